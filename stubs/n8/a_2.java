// Stand-in for Play services Tasks' Continuation under its R8 name (p = then).
package n8;

public interface a_2 {
    Object p(i_2 task);
}
