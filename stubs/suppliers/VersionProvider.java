// Stand-in for a library static (Play services/Firebase internal, obfuscated): the version before any is set.
package suppliers;

public final class VersionProvider {
    public static final Version DEFAULT = new Version(0L);

    private VersionProvider() {
    }
}
