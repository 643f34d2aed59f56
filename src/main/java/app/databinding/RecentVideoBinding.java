/*
 * Inflates the recent-videos screen and binds its list and empty-state text, failing fast with the
 * resource name of the first required view not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.smartviewtv.casttv.screenmirroring.R;

/**
 * View binding of layout activity_recent_video (RecentVideoActivity).
 */
public final class RecentVideoBinding {
    public final ConstraintLayout root;
    public final RecyclerView recRecent;
    public final AppCompatTextView txtNoData;

    public RecentVideoBinding(ConstraintLayout root, RecyclerView recRecent, AppCompatTextView txtNoData) {
        this.root = root;
        this.recRecent = recRecent;
        this.txtNoData = txtNoData;
    }

    public static RecentVideoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must attach the root itself, and
        // no parent layout params are applied.
        View view = inflater.inflate(R.layout.activity_recent_video, null, false);
        // missingId is moved ahead before each lookup, so a failure names the id that was being
        // looked for. If recRecent is found but txtNoData is not, the message names txtNoData.
        int missingId = R.id.recRecent;
        RecyclerView recRecent = ViewBindings.findChildViewById(view, R.id.recRecent);
        if (recRecent != null) {
            missingId = R.id.txtNoData;
            AppCompatTextView txtNoData = ViewBindings.findChildViewById(view, R.id.txtNoData);
            if (txtNoData != null) {
                // The cast throws ClassCastException if the layout's top view is not a
                // ConstraintLayout.
                return new RecentVideoBinding((ConstraintLayout) view, recRecent, txtNoData);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
