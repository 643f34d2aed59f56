/*
 * Callback pair reporting a dismissal and a cancellation.
 */
package app.ads;

public interface DismissListener {
    void onDismiss();
    void onCancelled();
}
