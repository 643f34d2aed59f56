// Stand-in for a library Supplier-like interface (Play services internal, obfuscated).
package suppliers;

public interface VersionSupplier {
    Object getVersionCode();
}
