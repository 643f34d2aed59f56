// Stand-in for datatransport's Encoding under its R8 name.
package m5;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
