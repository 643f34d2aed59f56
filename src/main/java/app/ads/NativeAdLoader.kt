/*
 * Fills an ad slot for the screen key adId. When ads are enabled and the key is listed in the
 * small native screen setting, it shows a loader view or a promo card at once. It then requests a
 * native ad, whose result goes to NativeAdBinder along with this loader and the same placeholder.
 * When ads are off, only the promo card can appear. When neither applies, the outer
 * placeholderLayout is hidden. A failed request leaves any promo card in place and clears the slot
 * only when no promo exists.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.MenuOpenListener
import com.apps.smartviewtv.casttv.screenmirroring.R
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.button.MaterialButton

/**
 * Loads a native ad into a placeholder, or falls back to an in-house promo card, depending on the
 * ad config and the promo list.
 */
class NativeAdLoader(val adId: String) {
    val layoutId = R.layout.admob_small_native

    /**
     * placeholderLayout is optional; when it is null, each hide step is skipped.
     */
    fun loadAd(context: Context, adPlaceholder: FrameLayout, placeholderLayout: View?) {
        val adConfig = AdConfig.Companion
        if (adConfig.isAdsEnabled(context)) {
            val adIdsList: List<String> =
                adConfig.settings(context).smallNativeScreens.orEmpty().split(",")
            // The key's position in the comma-separated list picks the ad unit below; -1 means
            // this screen gets no ad and the slot is hidden.
            val position: Int = adIdsList.indexOf(adId)
            if (position != -1) {
                // Show loading
                if (!adConfig.hasMoreApps(context)) {
                    // This branch runs when there is no promo to show. The loader view is appended
                    // to the placeholder, not swapped in.
                    val loading: LinearLayout = LayoutInflater.from(context)
                        .inflate(R.layout.loader_ad, adPlaceholder, false) as LinearLayout
                    // Keeps the slot at least _60sdp tall while the request runs.
                    loading.minimumHeight = AdUtilsKt.getDimensionPx(context, R.dimen._60sdp).toInt()
                    adPlaceholder.addView(loading)
                } else {
                    showMoreApps(context, adPlaceholder)
                }
                // The !! makes a null id array throw, and both selection modes below need the
                // array to be non-empty.
                val ids: Array<String> = adConfig.settings(context).smallNativeIds!!
                val id: String = if (adConfig.settings(context).smallNativeRandom) {
                    ids.random()
                } else {
                    // Positions past the end wrap around: with 3 ids, position 4 uses ids[1],
                    // while position 1 uses ids[1] directly.
                    val index = if (position >= ids.size) position % ids.size else position
                    ids[index]
                }

                val builder = AdLoader.Builder(context, id)
                // NativeAdBinder receives this loader and the placeholder, so the loaded ad is
                // handled there rather than in this method.
                builder.forNativeAd(NativeAdBinder(context, this, adPlaceholder))
                val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // With no promo card in its place, the loader goes and the slot is hidden.
                        if (!adConfig.hasMoreApps(context)) {
                            adPlaceholder.removeAllViews()
                            placeholderLayout?.let { AdUtilsKt.hide(it) }
                        }
                    }
                })

                val adLoader = builder.build()
                // The request is asynchronous, so this method returns with the loader or promo
                // card still showing.
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                placeholderLayout?.let { AdUtilsKt.hide(it) }
            }
        } else if (adConfig.hasMoreApps(context)) {
            // When ads are not allowed, the promo card is still shown if there is one. Otherwise
            // the placeholder is hidden.
            showMoreApps(context, adPlaceholder)
        } else {
            placeholderLayout?.let { AdUtilsKt.hide(it) }
        }
    }

    fun showMoreApps(context: Context, adPlaceholder: FrameLayout) {
        // The cast throws ClassCastException when the context is not an Activity.
        val adView = (context as Activity).layoutInflater.inflate(R.layout.more_small_native, null) as ConstraintLayout
        val icon: AppCompatImageView = adView.findViewById(R.id.ad_app_icon)!!
        val headline: TextView = adView.findViewById(R.id.ad_headline)!!
        val body: TextView = adView.findViewById(R.id.ad_body)!!
        val callToAction: MaterialButton = adView.findViewById(R.id.ad_call_to_action)!!

        // Clearing first replaces a loader view or an earlier card, so repeated calls leave one
        // card in the slot.
        adPlaceholder.removeAllViews()
        adPlaceholder.addView(adView)

        val adConfig = AdConfig.Companion
        // One app is picked at random, then its icon, title and description are each picked at
        // random on their own, so a card can mix any of that app's entries; random() throws on an
        // empty list.
        val apps: MoreApps.Apps = adConfig.getMoreApps(context).apps.random()

        // The icon URL is baseUrl with the chosen icon name appended directly, with no separator
        // added.
        AdUtilsKt.loadImage(icon, apps.baseUrl + apps.icons.random())
        headline.setText(apps.titles.random())
        body.setText(apps.descriptions.random())
        callToAction.setText("Install Now")
        // Color.parseColor throws IllegalArgumentException if a configured color string is not a
        // valid color.
        callToAction.setBackgroundColor(Color.parseColor(AdConfig.settings(context).adBtnBGColor))
        callToAction.setTextColor(Color.parseColor(AdConfig.settings(context).adBtnTxtColor))
        // The card body and the button get different listeners; the body uses MenuOpenListener
        // with the app and 2.
        adView.findViewById<ConstraintLayout>(R.id.main)!!.setOnClickListener(MenuOpenListener(context, apps, 2))
        callToAction.setOnClickListener(OpenMarketClickListener(context, apps))
    }
}
