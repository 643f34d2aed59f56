// Stand-in for Glide's RequestManagerRetriever under its obfuscated name, with the members that the
// inlined Glide.with(View) code in InterstitialAdManager uses: it finds the activity of a context
// (a), collects fragment views (b, c), and hands out request managers (d, e, f, g, j, D.a), each one
// the com.bumptech.glide.Glide stand-in's manager for that context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.k_2;
import androidx.fragment.app.q;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activities.HostActivity;
import frames.FrameWaitRegistry;

public final class b_2 {
    public final Map<View, k_2> z = new HashMap<>();
    public final Map<View, Fragment> A = new HashMap<>();
    public final FrameWaitRegistry C = new FrameWaitRegistry();
    public final Experiments y = new Experiments();
    public final Factory D = new Factory();

    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void c(List<k_2> fragments, Map<View, k_2> result) {
        if (fragments == null) {
            return;
        }
        for (k_2 fragment : fragments) {
            if (fragment != null && fragment.view != null) {
                result.put(fragment.view, fragment);
                c(fragment.j().L(), result);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void b(FragmentManager fragmentManager, Map<View, Fragment> result) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager(), result);
            }
        }
    }

    /**
     * Every getter here ignores the fragment, manager and visibility arguments and gives a plain
     * manager for the context, whereas Glide's retriever binds each manager to that fragment's or
     * activity's lifecycle.
     */
    @SuppressWarnings("deprecation")
    public RequestManager d(Activity activity, FragmentManager fragmentManager, Fragment fragment, boolean visible) {
        return Glide.with(activity);
    }

    public RequestManager e(Activity activity) {
        return Glide.with(activity);
    }

    public RequestManager f(Context context) {
        return Glide.with(context);
    }

    public RequestManager g(HostActivity activity) {
        return Glide.with(activity);
    }

    public RequestManager j(Context context, q fragmentManager, k_2 fragment, boolean visible) {
        return Glide.with(context);
    }

    /** Glide's experiment switches; none is on. */
    public static final class Experiments {
        public boolean a(Class<Object> experiment) {
            return false;
        }
    }

    /** Glide's lifecycle request-manager factory. */
    public static final class Factory {
        /**
         * The glide and lifecycle arguments are ignored, whereas Glide's factory builds the
         * manager on the given lifecycle.
         */
        public RequestManager a(Context context, com.bumptech.glide.a_2 glide, Object lifecycle, q fragmentManager, boolean visible) {
            return Glide.with(context);
        }
    }
}
