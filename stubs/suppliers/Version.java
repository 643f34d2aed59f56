// Stand-in for a library version value (Play services/Firebase internal, obfuscated).
package suppliers;

public final class Version {
    private final long code;

    public Version(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}
