/*
 * Extends ExpandedControllerActivity: after the superclass fills the options menu, it adds the
 * R.menu.cast items and passes the menu to CastButtonFactory.a, returning true so the menu shows.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.view.Menu;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import d7.ExpandedControllerActivity;

import y6.CastButtonFactory;

public final class ExpandedControlsActivity extends ExpandedControllerActivity {
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast, menu);
        CastButtonFactory.a(this, menu);

        return true;
    }
}
