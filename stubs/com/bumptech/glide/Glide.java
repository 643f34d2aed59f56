// Stand-in for com.bumptech.glide.Glide (AAR-only image loader): with(...) gives a RequestManager whose
// requests really decode the image (see RequestBuilder).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    /**
     * Takes the view's context only, whereas Glide ties the request to the lifecycle of the view's
     * fragment or activity.
     */
    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
