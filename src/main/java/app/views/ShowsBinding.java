/*
 * Holds the inflated layout's root and its two views, so a screen can use them without looking
 * them up itself.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;

/**
 * View binding of activity_shows: the shows list and the progress bar shown while it loads.
 */
public final class ShowsBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ShowsBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must pass getRoot to
     * setContentView or to a parent. The root must be a ConstraintLayout or the cast throws, and a
     * missing id leaves that field null.
     */
    public static ShowsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_shows, null, false);
        return new ShowsBinding((ConstraintLayout) view, view.findViewById(R.id.progressBar),
                view.findViewById(R.id.recyclerView));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
