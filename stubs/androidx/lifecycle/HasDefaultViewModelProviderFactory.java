// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (AAR-only).
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
