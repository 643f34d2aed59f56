// Stand-in for datatransport's TransportFactory under its R8 name.
package m5;

public interface g_2 {
}
