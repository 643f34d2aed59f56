package app.listeners;

/**
 * Another x6.e_2.c_2 subclass whose g() has no effect.
 */
public final class EmptyCastCallbackTwo extends x6.e_2.c_2 {
    @Override
    public final void g() {
        // Intentionally left empty
    }
}
