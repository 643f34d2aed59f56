/*
 * Builds CastViewModel instances from a stored Application for ViewModelProvider; any other
 * requested class is rejected with an IllegalArgumentException.
 */
package app.playlist;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PlaylistViewModelFactory implements ViewModelProvider.Factory {
	
	public final Application application;
	
	public PlaylistViewModelFactory(Application application) {
		this.application = application;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// isAssignableFrom also accepts supertypes of CastViewModel, so asking for ViewModel.class
		// returns a new CastViewModel, while a subclass of it throws.
		if (modelClass.isAssignableFrom(CastViewModel.class)) {
			return (T) new CastViewModel(application);
		}
		throw new IllegalArgumentException("Unknown ViewModel class");
	}

	@Override
	@SuppressWarnings("unchecked")
	public final ViewModel create(Class modelClass, CreationExtras extras) {
		return create(modelClass);
	}

}
