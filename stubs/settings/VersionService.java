// Stand-in for a library version-code supplier (Play services/Firebase internal, obfuscated): get() gives the
// version that was set, else VersionProvider.DEFAULT.
package settings;

import suppliers.Version;
import suppliers.VersionProvider;

public final class VersionService {
    public static final VersionService INSTANCE = new VersionService();

    private volatile Version version;

    public Version get() {
        Version current = version;
        return current != null ? current : VersionProvider.DEFAULT;
    }

    public void set(Version version) {
        this.version = version;
    }
}
