// Stand-in for kotlin.jvm.internal.Intrinsics under an R8-renamed name: same class as checks.Checks.
package checks;

public final class Intrinsics extends Checks {
    private Intrinsics() {
    }
}
