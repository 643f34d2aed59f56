/*
 * Shows a banner for one named placement, but only when ads are enabled and the placement is
 * listed in the comma-separated bannerScreens setting; otherwise it hides root. A loading
 * placeholder is added first, an ad unit id is picked from bannerIds, and a size is worked out
 * from the width and screen height. The load-success callback swaps the placeholder for the ad
 * view and logs an analytics event. The failure callback does nothing, so the placeholder stays.
 * The context must be an Activity for the display lookup.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.apps.smartviewtv.casttv.screenmirroring.R
import com.google.firebase.analytics.FirebaseAnalytics
import audio.playback.uk1
import audio.playback.z60

class BannerAdLoader(
    val placementName: String
) {
    fun loadBanner(context: Context, bannerContainer: FrameLayout, root: View?) {
        if (!AdConfig.isAdsEnabled(context)) {
            root?.let{AdUtilsKt.hide(it) }
            return
        }
        val placements = AdConfig.settings(context).bannerScreens.orEmpty()
        // Matching is exact per entry, so "a, b" does not match "b" because the entry is " b".
        val index = placements.split(",").indexOf(placementName)
        if (index == -1) {
            // Don't load if this placement is not allowed
            root?.let{AdUtilsKt.hide(it) }
            return
        }

        val inflater = LayoutInflater.from(context)
        val loaderAdView = inflater.inflate(R.layout.loader_ad, bannerContainer, false) as LinearLayout

        loaderAdView.minimumHeight = AdUtilsKt.getDimensionPx(context, R.dimen._50sdp).toInt()
        bannerContainer.addView(loaderAdView)

        val adUnits = AdConfig.settings(context).bannerIds!!
        val adUnitId = if (AdConfig.settings(context).bannerRandom) {
            adUnits.random()
        } else {
            // The placement position wraps over the id list, e.g. index 5 with 3 ids gives 5 % 3 =
            // 2.
            val unitIndex = if (index >= adUnits.size) {
                index % adUnits.size
            } else {
                index
            }
            adUnits[unitIndex]
        }
        val adView = a6.g_2(context)
        adView.adUnitId = adUnitId

        // Calculate the adaptive ad size.
        val display = (context as Activity).windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // The width is 0 before the container is laid out, so the full screen width is used.
        var adWidthPixels = bannerContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // The width is turned into dp, e.g. 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()
        val presetSize = a6.f_2.i
        val configSource: uk1 = z60.b
        // Screen height in dp, or -1 when it cannot be determined
        val resources: Resources? = (context.applicationContext ?: context).resources
        var screenHeightDp = -1
        if (resources != null) {
            val displayMetrics = resources.displayMetrics
            if (displayMetrics != null && resources.configuration != null) {
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density)
            }
        }
        val adSize = if (screenHeightDp == -1) {
            a6.f_2.q
        } else {
            // The height is capped at 15% of the screen height and at 90 dp, e.g. 732 dp gives
            // round(109.8) = 110, so the cap is 90.
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            // The height scales with the width in bands, e.g. a width of 392 falls to the last
            // branch, which gives round(392 / 320 * 50) = 61.
            val adHeight = if (adWidth > 655) {
                Math.round(adWidth / 728.0f * 90.0f)
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                Math.round(adWidth / 468.0f * 60.0f)
            } else if (adWidth > 432) {
                68
            } else {
                Math.round(adWidth / 320.0f * 50.0f)
            }
            // Keep a min ad size
            a6.f_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        adSize.d = true
        adView.setAdSize(adSize)
        val adRequest: a6.e_2 = a6.e_2(a6.e_2.a_2())
        adView.setAdListener(object : a6.c_2() {
            override fun c(error: a6.k_2) {}

            override fun e() {
                // Removing the views drops the loading placeholder before the loaded ad view is
                // shown.
                bannerContainer.removeAllViews()
                bannerContainer.addView(adView)
                val bundle = Bundle()
                bundle.putString("ad_platform", "AdMob")
                bundle.putString("ad_format", "Banner")
                FirebaseAnalytics.getInstance(context).logEvent("AdMob_Banner", bundle)
            }
        })

        adView.a(adRequest)
    }
}
