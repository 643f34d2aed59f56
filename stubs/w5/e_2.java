// Stand-in for datatransport's EventStoreConfig under its R8 name: a = DEFAULT, b_4 = maximum storage size in bytes.
package w5;

public final class e_2 {
    public static final e_2 a = new e_2(10L * 1024 * 1024);

    public final long b_4;

    private e_2(long maxStorageSizeInBytes) {
        this.b_4 = maxStorageSizeInBytes;
    }
}
