package app.listeners;

/**
 * The x6.e_2.c_2 listener that CastPlaylistActivity adds to its cast session; its g() has no effect.
 */
public final class CastPlaylistCastListener extends x6.e_2.c_2 {
    @Override
    public final void g() {
        // Intentionally left empty
    }
}
