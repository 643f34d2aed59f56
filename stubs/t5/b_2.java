// Stand-in for datatransport's GlobalMetrics under its R8 name.
package t5;

public final class b_2 {
    public final e_2 a;

    public b_2(e_2 storageMetrics) {
        this.a = storageMetrics;
    }
}
