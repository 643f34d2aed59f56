/*
 * Static store split between memory and shared preferences. saveSettings and saveMoreApps parse
 * with Gson, write the raw JSON to the ad_config preferences and cache the parsed object. settings
 * and getMoreApps read the cache first, then the stored JSON, and otherwise fall back to a fresh
 * empty object. Every switch below is derived from these on each call. The flags and the three
 * per-screen maps live only in memory and start empty with each process.
 */
package app.ads

import android.content.Context
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AppData
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Holds the remote configuration fetched at the splash screen (the ad and app settings, and the
 * in-house "more apps" list) for the rest of the app, and the per-screen interstitial counters.
 * The JSON is also kept in shared preferences, so a later process start reads the last values.
 * Before any configuration arrives every switch is off.
 */
class AdConfig {
    companion object {
        private const val PREFS = "ad_config"
        private const val KEY_SETTINGS = "settings"
        private const val KEY_MORE_APPS = "more_apps"

        /** Set while a full-screen ad of the app's own flow is up, so no app-open ad shows over it. */
        @JvmField var skipNextAd = false
        /** False until the first ON_START, so a cold start shows no app-open ad. */
        @JvmField var hasStarted = false
        @JvmField var isShowingAd = false

        /** Per screen: true (or absent) until its first interstitial request. */
        @JvmField val firstShow: MutableMap<String, Boolean> = HashMap()
        /** Per screen: requests skipped since the last shown interstitial. */
        @JvmField val skipCounts: MutableMap<String, Int> = HashMap()
        /** Per screen: interstitials shown in this process. */
        @JvmField val showCounts: MutableMap<String, Int> = HashMap()

        private var appData: AppData? = null
        private var moreApps: MoreApps? = null

        /** Stores the app configuration (JSON of [AppData]) and returns it; throws JsonParseException if it is none. */
        @JvmStatic
        fun saveSettings(context: Context, json: String): AppData {
            // Gson returns null for empty input, which is turned into a JsonParseException, so
            // callers catch a single type. Malformed JSON throws JsonSyntaxException, a subclass
            // of JsonParseException.
            val data = Gson().fromJson(json, AppData::class.java)
                ?: throw JsonParseException("empty app configuration")
            // The JSON is written only after a successful parse, so a bad body never replaces the
            // last good configuration. apply writes to disk asynchronously.
            prefs(context).edit().putString(KEY_SETTINGS, json).apply()
            appData = data
            return data
        }

        /** Stores the in-house promo list (JSON of [MoreApps]) and returns it; throws JsonParseException if it is none. */
        @JvmStatic
        fun saveMoreApps(context: Context, json: String): MoreApps {
            val data = Gson().fromJson(json, MoreApps::class.java)
                ?: throw JsonParseException("empty promo list")
            prefs(context).edit().putString(KEY_MORE_APPS, json).apply()
            moreApps = data
            return data
        }

        /** The app configuration; an all-off [AppData] while none has arrived. */
        @JvmStatic
        fun settings(context: Context): AppData {
            // Memory is checked first. After a process restart, the stored JSON is parsed once and
            // then cached.
            appData?.let { return it }
            // With nothing stored, a fresh AppData is returned but not cached, so a later
            // saveSettings still takes effect.
            val json = prefs(context).getString(KEY_SETTINGS, null) ?: return AppData()
            return Gson().fromJson(json, AppData::class.java).also { appData = it }
        }

        /** The in-house promo list; empty while none has arrived. */
        @JvmStatic
        fun getMoreApps(context: Context): MoreApps {
            moreApps?.let { return it }
            // Same order as settings: cache, then stored JSON, then an uncached empty MoreApps.
            val json = prefs(context).getString(KEY_MORE_APPS, null) ?: return MoreApps()
            return Gson().fromJson(json, MoreApps::class.java).also { moreApps = it }
        }

        /** The global ad switch. */
        @JvmStatic
        fun isAdsEnabled(context: Context): Boolean = settings(context).adEnabled

        /** True when in-house promos are switched on and there is at least one app to show. */
        @JvmStatic
        fun hasMoreApps(context: Context): Boolean =
            settings(context).inHouseEnabled && getMoreApps(context).apps.isNotEmpty()

        /** True when the list screen or adapter [name] is among the small native ad screens. */
        @JvmStatic
        fun isAdEnabled(context: Context, name: String): Boolean =
            (settings(context).smallNativeScreens ?: "").split(",").contains(name)

        /** True when an ad row of a list can be filled: by an ad or by an in-house promo. */
        @JvmStatic
        fun shouldShowAds(context: Context): Boolean = isAdsEnabled(context) || hasMoreApps(context)

        /** True when app-open ads may show. */
        @JvmStatic
        fun isAppOpenEnabled(context: Context): Boolean =
            isAdsEnabled(context) && settings(context).appOpenEnabled

        /** Skip interval of the screen at [index] of the interstitial screens list; 0 when unset. */
        @JvmStatic
        fun getInterval(context: Context, index: Int): Int =
            (settings(context).intSkips ?: "").split(",").getOrNull(index)?.trim()?.toIntOrNull() ?: 0

        /**
         * Returns 0 for a screen that has never shown an interstitial.
         */
        @JvmStatic
        fun getShowCount(screenName: String): Int = showCounts[screenName] ?: 0

        /** A screen was closed: its next interstitial request counts as a first one again. */
        @JvmStatic
        fun recordClose(screenName: String) {
            // Only firstShow is reset. skipCounts and showCounts keep their values.
            firstShow.remove(screenName)
        }

        private fun prefs(context: Context) =
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
}
