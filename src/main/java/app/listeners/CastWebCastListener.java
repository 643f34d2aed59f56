/*
 * Passing this where an x6.e_2.c_2 is expected makes every g call do nothing.
 */
package app.listeners;

/**
 * Subclass of x6.e_2.c_2 whose only override, g(), has no effect.
 */
public final class CastWebCastListener extends x6.e_2.c_2 {
    @Override
    public final void g() {
        // Intentionally left empty
    }
}
