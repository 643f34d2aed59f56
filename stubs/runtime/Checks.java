// Stand-in for kotlin.jvm.internal.Intrinsics under an R8-renamed name: same class as checks.Checks.
package runtime;

public final class Checks extends checks.Checks {
    private Checks() {
    }
}
