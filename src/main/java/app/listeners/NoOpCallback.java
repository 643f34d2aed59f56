package app.listeners;

/**
 * Overrides g() of x6.e_2.c_2 with an empty body, so that callback does nothing.
 */
public final class NoOpCallback extends x6.e_2.c_2 {

    @Override
    public final void g() {

    }

}
