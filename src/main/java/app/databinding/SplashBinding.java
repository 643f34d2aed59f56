/*
 * Inflates or binds the splash screen, exposing the retry button and the Lottie loader. Both
 * inflate methods end in bind, which does the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.smartviewtv.casttv.screenmirroring.R;

/**
 * View binding of layout activity_splash: one field per id.
 */
public final class SplashBinding {
    public final ConstraintLayout rootView;
    public final Button btnRetry;
    public final LottieAnimationView lottieLoader;

    private SplashBinding(ConstraintLayout rootView, Button btnRetry, LottieAnimationView lottieLoader) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.lottieLoader = lottieLoader;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then adds the view itself when asked. parent must
     * be non-null when attachToParent is true, or addView throws.
     */
    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up without null checks, so a missing id leaves its field null instead of
     * throwing. The root must be a ConstraintLayout.
     */
    public static SplashBinding bind(View root) {
        return new SplashBinding((ConstraintLayout) root, root.findViewById(R.id.btnRetry),
                root.findViewById(R.id.lottieLoader));
    }

    public View getRoot() {
        return rootView;
    }
}
