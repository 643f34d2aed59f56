// Stand-in for androidx.viewbinding.ViewBindings under an R8-renamed name.
package fd;

public final class ViewFinder extends androidx.viewbinding.ViewBindings {
    private ViewFinder() {
    }
}
