// Thin class under the name RemovePlaylistListener uses (see app.async.CoroutineHelper).
package app.support;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHelper extends app.async.CoroutineHelper {
    private CoroutineHelper() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }
}
