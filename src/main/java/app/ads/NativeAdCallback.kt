/*
 * Implements three unrelated callbacks whose inputs come from the three untyped constructor
 * values, cast in each method. b binds a loaded native ad, including its media, into the layout of
 * the AdSlot passed by AdSlot.loadNativeAd, then swaps it into the slot's FrameLayout. a turns a
 * cursor of dropped-event counts into per-log-source entries on a metrics builder. It adds a time
 * window and storage sizes read from the store's database and returns the built result. f saves a
 * new string value in FirebaseMessaging's preference store and broadcasts it when it differs from
 * the cached one.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.apps.smartviewtv.casttv.screenmirroring.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import h6.u2_2

import java.util.Collections

import audio.playback.c70
import audio.playback.h10

import a8.i2_2

import util.StringBuilders

/**
 * Holds three captured values; their meaning depends on which callback method is invoked.
 */
class NativeAdCallback(val first: Any?, val second: Any?, val third: Any?) :
    o6.b_2.c_2, w5.t_2.a_2<Any?, Any?>, n8.h_2<String, String> {
    /**
     * first is the Activity, second the AdSlot whose layoutId is inflated, and third the
     * container, matching the constructor call in AdSlot.loadNativeAd.
     */
    override fun b(nativeAd: o6.b_2) {
        (first as Context).apply {
            val adView =
                (this as Activity).layoutInflater.inflate((second as AdSlot).layoutId, null) as NativeAdView
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            val extras = nativeAd.c()
            if (extras.containsKey("social_context")) {
                val socialContext = extras["social_context"] as String
                (adView.bodyView as TextView).text = socialContext
            }
            adView.findViewById<Button>(R.id.ad_call_to_action)!!.setBackgroundColor(
                Color.parseColor(AdConfig.settings(this).adBtnBGColor)
            )
            adView.findViewById<Button>(R.id.ad_call_to_action)!!
                .setTextColor(Color.parseColor(AdConfig.settings(this).adBtnTxtColor))

            // hasVideoContent stays null when there is no media content, and becomes false when
            // the j() call throws RemoteException. Any value other than true sets CENTER_CROP, so
            // only media reporting true keeps the media view's default scale type.
            val mediaContent = nativeAd.e()
            var hasVideoContent: Boolean? = null
            if (mediaContent != null) {
                hasVideoContent = try {
                    (mediaContent as u2_2).a.j()
                } catch (e: RemoteException) {
                    c70.e("", e)
                    false
                }
            }
            if (hasVideoContent != true) adView.mediaView
                ?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            (adView.headlineView as TextView).text = nativeAd.d()

            // Media content is attached only when present. Body and button views set to INVISIBLE
            // still take layout space, while a missing icon goes through AdUtilsKt.hide.
            val content = nativeAd.e()
            if (content != null) adView.mediaView?.setMediaContent(content)

            if (nativeAd.a() == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.text = nativeAd.a()
            }

            if (nativeAd.b() == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button?)!!.text = nativeAd.b()
            }

            val nativeAdImpl = nativeAd as h10
            if (nativeAdImpl.c == null) {
                adView.iconView?.let { AdUtilsKt.hide(it) }
            } else {
                (adView.iconView as ImageView).apply {
                    setImageDrawable(nativeAdImpl.c!!.b)
                }
                adView.iconView?.visibility = View.VISIBLE
            }
            adView.setNativeAd(nativeAd)
            (third as FrameLayout).apply {
                removeAllViews(); addView(adView)
            }
        }

        // Logged after the ad is bound, once per b call.
        val bundle = Bundle()
        bundle.putString("ad_platform", "AdMob")
        bundle.putString("ad_format", "Native")
        FirebaseAnalytics.getInstance((first as Context)).logEvent("AdMob_Native", bundle)
    }

    /**
     * first is the store, second a caller-owned map filled in place, and third the builder being
     * completed. o is a cursor whose columns are log source, reason code and dropped count.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(o: Any?): Any? {
        val store = first as w5.t_2
        val droppedByLogSource = second as MutableMap<String, MutableList<t5.c_2>>
        val metricsBuilder = third as t5.a_2.a_3

        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val reasonCode = cursor.getInt(1)
            // Codes 0 to 6 map to fixed reasons. Any other code, for example 9, is logged and
            // counted as REASON_UNKNOWN, so no row is skipped.
            val reason: t5.c_2.a_2 = when (reasonCode) {
                0 -> t5.c_2.a_2.REASON_UNKNOWN
                1 -> t5.c_2.a_2.MESSAGE_TOO_OLD
                2 -> t5.c_2.a_2.CACHE_FULL
                3 -> t5.c_2.a_2.PAYLOAD_TOO_BIG
                4 -> t5.c_2.a_2.MAX_RETRIES_REACHED
                5 -> t5.c_2.a_2.INVALID_PAYLOD
                6 -> t5.c_2.a_2.SERVER_ERROR
                else -> {
                    i2_2.f(
                        "SQLiteEventStore",
                        "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        reasonCode
                    )
                    t5.c_2.a_2.REASON_UNKNOWN
                }
            }
            val droppedCount = cursor.getLong(2)
            // Rows with the same log source append to one list, created the first time that source
            // appears. For example, two rows for one source yield a single entry with two items.
            if (!droppedByLogSource.containsKey(logSource)) droppedByLogSource.put(
                logSource,
                ArrayList()
            )
            droppedByLogSource.get(logSource)!!
                .add(t5.c_2(droppedCount, reason))
        }
        // Every map entry is added, including any the caller put in beforehand, each with its list
        // wrapped as unmodifiable.
        for ((key, value) in droppedByLogSource.entries) {
            metricsBuilder.b.add(t5.d_2(key, Collections.unmodifiableList(value)))
        }
        val now = store.u.a()
        val database = store.x()
        database.beginTransaction()

        // The read runs inside a transaction, and endTransaction in finally always closes it. It
        // is marked successful only when Q returns and the cast to t5.f_2 succeeds; otherwise the
        // exception propagates.
        val timeWindow = try {
            val window = w5.t_2.Q(
                database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    emptyArray<String>()
                ),
                w5.l_2(now)
            ) as t5.f_2
            database.setTransactionSuccessful()
            window
        } finally {
            database.endTransaction()
        }
        metricsBuilder.a = timeWindow

        // Cache size is page_size times page_count; for example, 4096-byte pages and 250 pages
        // give 1,024,000 bytes. It is paired with w5.e_2.a.b_4 in the storage entry.
        val pageCount = store.x().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val cacheSize = store.x().compileStatement("PRAGMA page_size")
            .simpleQueryForLong() * pageCount
        val maxCacheSize = w5.e_2.a.b_4
        val storageMetrics = t5.e_2(cacheSize, maxCacheSize)
        metricsBuilder.c = t5.b_2(storageMetrics)
        metricsBuilder.d = store.x.get()

        // Built from the builder's fields once all four are set, with the dropped list wrapped as
        // unmodifiable.
        return t5.a_2(
            metricsBuilder.a,
            Collections.unmodifiableList(metricsBuilder.b),
            metricsBuilder.c,
            metricsBuilder.d
        )
    }

    /**
     * first is the FirebaseMessaging instance, second the authorized entity used in the preference
     * key, and third the previously cached entry or null. o is the new value.
     */
    override fun f(o: String?): n8.i_2<String> {
        val messaging = (first as FirebaseMessaging)
        val authorizedEntity = (second as String)
        val cachedToken = (third as com.google.firebase.messaging.a_2.a_3?)

        val newToken = o as String
        val store = FirebaseMessaging.c(messaging.d)
        val subtype = messaging.d()
        val appVersion = messaging.j.a()
        // Locking on store keeps concurrent writes to it from interleaving. Nothing is written
        // when the serialised entry is null, and commit writes synchronously.
        synchronized(store) {
            val tokenJson = com.google.firebase.messaging.a_2.a_3.a(
                newToken,
                appVersion,
                System.currentTimeMillis()
            )
            if (tokenJson != null) {
                val edit = store.a.edit()
                edit.putString(store.a(subtype, authorizedEntity), tokenJson)
                edit.commit()
            }
        }
        // The broadcast happens only when there was no cached entry or its value differs; for
        // example, cached "abc" and new "abc" sends nothing. It is further limited to the app
        // named "[DEFAULT]", and log level 3 is Log.DEBUG.
        if (cachedToken == null || newToken != cachedToken.a) {
            val app = messaging.a
            app.a()
            if ("[DEFAULT]" == app.b) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    val builder = StringBuilders.create("Invoking onNewToken for app: ")
                    val currentApp = messaging.a
                    currentApp.a()
                    Log.d(
                        "FirebaseMessaging",
                        builder.append(currentApp.b).toString()
                    )
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", newToken)
                mb.p_2(messaging.d).b(intent)
            }
        }
        // The new value is returned through n8.l_2.e whether or not it changed.
        return n8.l_2.e(newToken)
    }
}
