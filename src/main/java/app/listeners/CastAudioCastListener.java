/*
 * Overrides g of x6.e_2.c_2 with an empty body and adds no state.
 */
package app.listeners;

/**
 * Callback whose onEvent does nothing, for use where a dispatcher needs one.
 */
public final class CastAudioCastListener extends x6.e_2.c_2 {
    @Override // x6.e_2.c_2 (Cast.Listener)
    public final void g() {
    }
}
