package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;

import java.util.Objects;

import app.adapters.ShowsAdapter;
import app.media.model.CastShows;
import app.utils.ToastHelper;
import app.views.ShowsBinding;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the Retrofit result of a CastShows request for ShowsActivity. A response with a body
 * builds a ShowsAdapter from its shows and routes item clicks to ShowsItemClickListener. That
 * adapter is attached to the activity's RecyclerView with a vertical LinearLayoutManager, and the
 * progress bar is hidden. A missing body goes to onFailure, which also hides the progress bar and
 * shows a toast, so both paths end the loading state.
 */
public final class ShowsCallback implements Callback<CastShows> {

    public final ShowsActivity activity;

    public ShowsCallback(ShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<CastShows> call, Response<CastShows> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // A response without a body is handled as a failed request.
        CastShows castShows = response.body();
        // Retrofit returns a null body for non-2xx responses, so HTTP errors also take this
        // failure path.
        if (castShows == null) {
            onFailure(call, new IllegalStateException("No shows in the response"));
        } else {
            ShowsActivity showsActivity = this.activity;
            Objects.requireNonNull(showsActivity);
            (showsActivity.showsAdapter = new ShowsAdapter(castShows.getShows())).listener = new ShowsItemClickListener(showsActivity);
            ShowsBinding binding = showsActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(showsActivity));
            ShowsAdapter showsAdapter = showsActivity.showsAdapter;
            if (showsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showsAdapter");
                throw null;
            }
            recyclerView.setAdapter(showsAdapter);
            ShowsBinding binding2 = showsActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = (ProgressBar) binding2.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A failure hides the progress bar and tells the user that the list could not be loaded.
     */
    @Override
    public final void onFailure(Call<CastShows> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // If the activity never set binding, this throws UninitializedPropertyAccessException and
        // the toast is never shown.
        ShowsBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ToastHelper.ToastInstance.showToast(this.activity, "Could not load the list");
    }
}
