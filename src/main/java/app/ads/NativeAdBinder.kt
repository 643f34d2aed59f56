/*
 * Implements two unrelated callbacks; their inputs arrive through the three untyped constructor
 * values, which each method casts to the types it needs. b binds a loaded native ad into a
 * NativeAdView inflated from a NativeAdLoader's layout and puts it into a FrameLayout. a runs SQL
 * maintenance on a database passed as its argument. The constructor values must match the method
 * that will be called, or the casts throw ClassCastException.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.apps.smartviewtv.casttv.screenmirroring.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

import audio.playback.h10

import app.callbacks.StoreCallback

/**
 * Holds three captured values; their meaning depends on which callback method is invoked:
 * binding a loaded native ad into its container, or cleaning up the event database.
 */
class NativeAdBinder(
    val first: Any?,
    val second: Any?,
    val third: Any?
) : o6.b_2.c_2, w5.t_2.a_2<Any?, Any?> {

    /**
     * Expects first to be an Activity, second a NativeAdLoader and third the container. Unlike
     * NativeAdCallback.b, no media view is registered here.
     */
    override fun b(nativeAd: o6.b_2) {
        val activity = first as Context
        val loader = second as NativeAdLoader
        val frameLayout = third as FrameLayout
        val adView = (activity as Activity).layoutInflater
            .inflate(loader.layoutId, null) as NativeAdView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView!! as TextView).text = nativeAd.d()
        // A social_context extra is written into the body first, but nativeAd.a() decides the
        // final body. A non-null value overwrites the extra, and a null hides the body as
        // INVISIBLE, so the extra text is never visible on its own.
        val extras = nativeAd.c()
        if (extras.containsKey("social_context")) {
            val socialContext = extras["social_context"] as String?
            (adView.bodyView as TextView).text = socialContext
        }
        adView.findViewById<Button>(R.id.ad_call_to_action)!!.setBackgroundColor(
            Color.parseColor(AdConfig.settings(activity).adBtnBGColor)
        )
        adView.findViewById<Button>(R.id.ad_call_to_action)!!
            .setTextColor(Color.parseColor(AdConfig.settings(activity).adBtnTxtColor))

        if (nativeAd.a() == null) adView.bodyView?.visibility = View.INVISIBLE
        else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.a()
        }

        if (nativeAd.b() == null) adView.callToActionView?.visibility = View.INVISIBLE
        else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.b()
        }

        // The icon is hidden when h10.c is null; otherwise the drawable in its b field is shown.
        val nativeAdImpl = nativeAd as h10
        if (nativeAdImpl.c == null)
            adView.iconView?.let { AdUtilsKt.hide(it) }
        else {
            (adView.iconView as ImageView).apply {
                setImageDrawable(nativeAdImpl.c!!.b)
            }
            adView.iconView?.visibility = View.VISIBLE
        }
        // All asset views are assigned before setNativeAd. The container is then cleared so the
        // placeholder is replaced.
        adView.setNativeAd(nativeAd)
        frameLayout.apply { removeAllViews(); addView(adView) }

        val bundle = Bundle()
        bundle.putString("ad_platform", "AdMob")
        bundle.putString("ad_format", "Native")
        FirebaseAnalytics.getInstance(activity).logEvent("AdMob_Native", bundle)
    }

    /**
     * Expects first to be the store, second and third SQL strings, and the argument a
     * SQLiteDatabase. The update runs before the select, so the select sees its changes.
     * Afterwards, events with num_attempts of 16 or more are deleted, while 15 is kept. Always
     * returns null.
     */
    override fun a(o: Any?): Any? {
        val store = first as w5.t_2
        val updateSql = second as String
        val selectSql = third as String
        val database = o as SQLiteDatabase
        database.compileStatement(updateSql).execute()
        w5.t_2.Q(database.rawQuery(selectSql, null), StoreCallback(store, 5))
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }
}
