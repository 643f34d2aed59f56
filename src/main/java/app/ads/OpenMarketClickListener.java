/*
 * Click listener that opens the store page of the more-apps entry it was built with.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;

import checks.Checks;

public final class OpenMarketClickListener implements View.OnClickListener {
    public final Context context;
    public final MoreApps.Apps moreApp;

    public OpenMarketClickListener(Context context, MoreApps.Apps moreApp) {
        this.context = context;
        this.moreApp = moreApp;
    }

    /**
     * The clicked view is ignored; the package name is read from the stored app each time a click
     * happens.
     */
    @Override
    public final void onClick(View it) {
        Checks.checkParameter(context, "$context");
        Checks.checkParameter(moreApp, "$moreApp");
        AdUtilsKt.openMarketPage(context, moreApp.getPackageName());
    }
}
