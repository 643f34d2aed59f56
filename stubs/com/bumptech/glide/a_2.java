// Stand-in for Glide's Glide singleton under its obfuscated name, only as far as the Glide code that
// InterstitialAdManager carries inlined (Glide.with(View)) reads it: b(context).x = the request
// manager retriever. Requests go through the com.bumptech.glide.Glide stand-in.
package com.bumptech.glide;

import android.content.Context;

public final class a_2 {
    private static a_2 instance;

    public final com.bumptech.glide.manager.b_2 x = new com.bumptech.glide.manager.b_2();

    private a_2() {
    }

    public static synchronized a_2 b(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
