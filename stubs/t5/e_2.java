// Stand-in for datatransport's StorageMetrics under its R8 name (bytes used, maximum bytes).
package t5;

public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.a = currentCacheSizeBytes;
        this.b = maxCacheSizeBytes;
    }
}
