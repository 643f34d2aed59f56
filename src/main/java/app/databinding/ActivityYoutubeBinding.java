/*
 * Holds the views of the web page screen, passed in already found. The root field is named
 * rootView here, unlike root in the list bindings, and getRoot covers that difference for callers.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of activity_youtube: the web page, its progress bar, the stream button and the
 * banner slot.
 */
public final class ActivityYoutubeBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adMobBanner;
    public final ConstraintLayout conAdBanner;
    public final FloatingActionButton fabDownload;
    public final ProgressBar progressBar;
    public final WebView webPage;

    /**
     * Six views are stored as given, without null checks. adMobBanner and conAdBanner are separate
     * arguments, so they are kept as two distinct views.
     */
    public ActivityYoutubeBinding(ConstraintLayout rootView, FrameLayout adMobBanner, ConstraintLayout conAdBanner,
            FloatingActionButton fabDownload, ProgressBar progressBar, WebView webPage) {
        this.rootView = rootView;
        this.adMobBanner = adMobBanner;
        this.conAdBanner = conAdBanner;
        this.fabDownload = fabDownload;
        this.progressBar = progressBar;
        this.webPage = webPage;
    }

    /**
     * Callers that use getRoot do not depend on the field being named rootView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
