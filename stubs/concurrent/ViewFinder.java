// Stand-in for a protobuf-lite Internal.EnumVerifier singleton that ConfigMessage lists in its message info (the
// enum it checks is not known; it is not the app's views.ViewFinder).
package concurrent;

public final class ViewFinder {
    public static final ViewFinder INSTANCE = new ViewFinder();

    private ViewFinder() {
    }
}
