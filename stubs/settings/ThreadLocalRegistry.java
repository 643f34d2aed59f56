// Stand-in for an R8-merged library static of unknown origin that CoroutinesRoom keeps (no member is called).
package settings;

public final class ThreadLocalRegistry {
}
