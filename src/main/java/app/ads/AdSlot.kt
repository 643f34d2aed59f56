/*
 * Fills a FrameLayout with an ad for one named placement. showAd looks up the placement's position
 * in the comma-separated native and inline-banner screen lists from AdConfig settings. It then
 * calls loadNativeAd or loadBannerAd, picking one at random when both lists match. Each loader
 * first puts a placeholder into the container, then picks an ad unit and starts a request. The
 * placeholder is a house ad from showMoreNativeAd when AdConfig reports more-apps data, and the
 * view from showLoader otherwise. A loaded ad later clears the container and takes its place; the
 * failure callbacks do nothing, so the placeholder remains.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.apps.smartviewtv.casttv.screenmirroring.R
import com.google.android.material.button.MaterialButton

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import com.google.firebase.analytics.FirebaseAnalytics

import app.adapters.DispatchClickListener
import app.adapters.PhotoClickListener

import kotlin.random.Random

import audio.playback.c70
import audio.playback.tr

/**
 * An ad placement shown in a [FrameLayout].
 *
 * @property placement name looked up in the configured native and banner placement lists.
 * @property layoutId layout inflated for the native ad; it must be a NativeAdView.
 */
class AdSlot(val placement: String, val layoutId: Int) {

    /**
     * Loads an AdMob native ad into [adMobNative].
     */
    fun loadNativeAd(activity: Context, adMobNative: FrameLayout, position: Int) {
        // The placeholder goes in before the request so the slot has content while loading.
        // NativeAdCallback.b later calls removeAllViews, so whichever placeholder was shown gets
        // replaced.
        if (AdConfig.hasMoreApps(activity))
            showMoreNativeAd(activity, adMobNative)
        else
            showLoader(activity, adMobNative)

        var adUnits =
            AdConfig.settings(activity).nativeIds!!

        // The placement's index in nativeScreens arrives as position. For example, three ad units
        // and position 5 give index 5 % 3 = 2, while position 1 stays 1. With nativeRandom set,
        // the position is ignored.
        val adUnitId =
            if (AdConfig.settings(activity).nativeRandom) {
                adUnits.random() //a random ad unit is picked
            } else {
                //wrap around when the position exceeds the number of ad units
                val index =
                    if (position >= adUnits.size) position % adUnits.size else position
                adUnits[index] //current ad is assigned index wise
            }

        val builder = AdLoader.Builder(activity, adUnitId).apply {
            // NativeAdCallback receives the activity, this slot (for layoutId) and the container,
            // in the order its b method casts them.
            this.forNativeAd(NativeAdCallback(activity, this@AdSlot, adMobNative))

            try {
                b.X1(
                    tr(
                        4,
                        false,
                        -1,
                        false,
                        1,
                        null,
                        true,
                        0
                    )
                )
            } catch (e: RemoteException) {
                c70.h("Failed to specify native ad options", e)
            }

            // Load failures reach NoOpAdListener, so the placeholder stays as the slot's final
            // content.
            this.withAdListener(NoOpAdListener())
        }
        val adLoader = builder.build()

        // Each call builds a new loader and request; the slot keeps no reference to either.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Overrides only the failure callback, with an empty body; other AdListener callbacks keep
     * their defaults.
     */
    private class NoOpAdListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // No-op
        }
    }

    /**
     * Loads a banner ad shown in a FrameLayout.
     */
    fun loadBannerAd(activity: Context, adMobBanner: FrameLayout, position: Int, line: View?) {
        // Same placeholder step as in loadNativeAd. The banner view is attached to adMobBanner
        // only inside the listener's e().
        if (AdConfig.hasMoreApps(activity))
            showMoreNativeAd(activity, adMobBanner)
        else
            showLoader(activity, adMobBanner)

        var adUnits = AdConfig.settings(activity).bannerIds!!

        // Same selection as for native units, but over bannerIds and bannerRandom. Here the
        // position is the placement's index in inlineBannerScreens.
        val adUnitId =
            if (AdConfig.settings(activity).bannerRandom) {
                adUnits.random() //a random ad unit is picked
            } else {
                //wrap around when the position exceeds the number of ad units
                val index =
                    if (position >= adUnits.size) position % adUnits.size else position
                adUnits[index] //current ad is assigned index wise
            }

        val adView = a6.g_2(activity)
        adView.setAdUnitId(adUnitId)
        // Width 300 goes to the constructor, and fields f and e are set afterwards. Only then is
        // the object passed to setAdSize.
        val size = a6.f_2(300, 0)
        size.f = 250
        size.e = true
        adView.setAdSize(size)

        val adRequest = a6.e_2(a6.e_2.a_2())
        adView.setAdListener(object : a6.c_2() {
            // When e() is called, the optional line view is switched to WRAP_CONTENT width. Then
            // the container is cleared so adView replaces the placeholder, and an AdMob_Banner
            // analytics event is logged on every such call.
            override fun e() {
                if (line != null) {
                    val layoutParams = line.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    line.layoutParams = layoutParams
                }
                adMobBanner.removeAllViews()
                adMobBanner.addView(adView)

                val bundle = Bundle()
                bundle.putString("ad_platform", "AdMob")
                bundle.putString("ad_format", "Banner")
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("AdMob_Banner", bundle)
            }

            // Empty body, so when c() is called the placeholder stays in adMobBanner.
            override fun c(adError: a6.k_2) {
            }
        })

        adView.a(adRequest)
    }

    /**
     * Example: nativeScreens "home,player" and placement "player" give indexNative 1. If
     * inlineBannerScreens lacks the placement, indexBanner is -1 and only loadNativeAd runs, with
     * position 1. When neither list matches, it is container, not adCon, that gets hidden.
     */
    fun showAd(activity: Context, adCon: FrameLayout, container: View?) {
        if (AdConfig.isAdsEnabled(activity)) {
            val indexNative = AdConfig.settings(activity)
                .nativeScreens.orEmpty().split(",")
                .indexOf(placement)
            val indexBanner = AdConfig.settings(activity)
                .inlineBannerScreens.orEmpty().split(",")
                .indexOf(placement)
            // When both lists match, a fresh coin flip on each call decides between native and
            // banner.
            if (indexNative > -1 && indexBanner > -1) {
                if (Random.nextBoolean()) loadNativeAd(
                    activity,
                    adCon,
                    indexNative
                ) else loadBannerAd(
                    activity,
                    adCon,
                    indexBanner,
                    container
                )
            } else if (indexNative > -1) loadNativeAd(
                activity,
                adCon,
                indexNative
            ) else if (indexBanner > -1) loadBannerAd(
                activity,
                adCon,
                indexBanner,
                container
            ) else container?.let { AdUtilsKt.hide(it) }
        } else {
            // With ads disabled, house ads from the more-apps data are still shown when available;
            // otherwise container is hidden.
            if (AdConfig.hasMoreApps(activity)) {
                showMoreNativeAd(activity, adCon)
            } else {
                container?.let { AdUtilsKt.hide(it) }
            }
        }
    }


    /**
     * Appends the loader without clearing layout. Its minimum height is R.dimen._180sdp converted
     * to pixels. The loaded ad's removeAllViews later takes it out.
     */
    fun showLoader(activity: Context, layout: FrameLayout) {
        val loader = LayoutInflater.from(activity).inflate(
            R.layout.loader_ad, layout, false
        ) as LinearLayout

        loader.minimumHeight = AdUtilsKt.getDimensionPx(activity, R.dimen._180sdp).toInt()

        layout.addView(loader)
    }

    @SuppressLint("InflateParams")
    fun showMoreNativeAd(activity: Context, adMobNative: FrameLayout) {
        // The context must be an Activity, because its layoutInflater is used. Inflating with a
        // null parent is what the InflateParams suppression covers.
        val nativeAd = (activity as Activity).layoutInflater
            .inflate(R.layout.more_native, null) as ConstraintLayout
        val adLayoutMedia = nativeAd.findViewById<AppCompatImageView>(R.id.ad_media)
        val adLayoutIcon = nativeAd.findViewById<AppCompatImageView>(R.id.ad_app_icon)
        val adLayoutTitle = nativeAd.findViewById<AppCompatTextView>(R.id.ad_headline)!!
        val adLayoutDesc = nativeAd.findViewById<AppCompatTextView>(R.id.ad_body)!!
        val adLayoutCta = nativeAd.findViewById<MaterialButton>(R.id.ad_call_to_action)!!

        // Any existing content, such as an earlier loader or ad, is replaced by the house ad.
        adMobNative.removeAllViews()
        adMobNative.addView(nativeAd)

        // One app is picked at random, then its image, icon, title and description are each picked
        // at random on their own, so their pairing varies between calls. Each image URL is baseUrl
        // concatenated with the chosen path.
        val adModel = AdConfig.getMoreApps(activity).apps.random()
        val baseUrl = adModel.baseUrl
        val mediaUrl = baseUrl + adModel.images.random()
        AdUtilsKt.loadImage(adLayoutMedia, mediaUrl)
        val iconUrl = baseUrl + adModel.icons.random()
        AdUtilsKt.loadImage(adLayoutIcon, iconUrl)

        adLayoutTitle.text = adModel.titles.random()
        adLayoutDesc.text = adModel.descriptions.random()
        adLayoutCta.text = "Install Now"

        // Color.parseColor throws IllegalArgumentException if a configured colour string cannot be
        // parsed.
        adLayoutCta.setBackgroundColor(Color.parseColor(AdConfig.settings(activity).adBtnBGColor))
        adLayoutCta.setTextColor(Color.parseColor(AdConfig.settings(activity).adBtnTxtColor))
        // The whole card and the button get different listeners, both built from the chosen app
        // and 2.
        nativeAd.findViewById<ConstraintLayout>(R.id.main)!!
            .setOnClickListener(DispatchClickListener(activity, adModel, 2))
        adLayoutCta.setOnClickListener(PhotoClickListener(activity, adModel, 2))
    }


}
