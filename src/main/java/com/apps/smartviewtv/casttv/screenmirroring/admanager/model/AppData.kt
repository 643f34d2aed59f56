/*
 * Holds the app's ad and display settings as a mutable object that Gson fills from JSON keys of
 * the same names, each bound through the SerializedName annotation imported as b_2. A key missing
 * from the JSON leaves its property at the declared default: false for flags, 0 for counts and
 * null for strings and ID arrays. The class overrides toString, equals and hashCode so that its
 * array properties are printed and compared by their elements rather than by array identity.
 */
package com.apps.smartviewtv.casttv.screenmirroring.admanager.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is a var with a default, so instances come from the no-argument constructor and
 * are then filled in; readers must handle the null string and array defaults.
 */
class AppData {

    @b_2("splashTime")
    var splashTime: Int = 0

    @b_2("adEnabled")
    var adEnabled: Boolean = false

    @b_2("inHouseEnabled")
    var inHouseEnabled: Boolean = false

    @b_2("iapEnabled")
    var iapEnabled: Boolean = false

    @b_2("appOpenEnabled")
    var appOpenEnabled = false

    @b_2("splashAppOpenEnabled")
    var splashAppOpenEnabled = false

    @b_2("backPressEnabled")
    var backPressEnabled = false

    @b_2("rewardVideoEnabled")
    var rewardVideoEnabled = false

    @b_2("rewardIntEnabled")
    var rewardIntEnabled = false

    @b_2("intRandom")
    var intRandom = false

    @b_2("nativeRandom")
    var nativeRandom = false

    @b_2("smallNativeRandom")
    var smallNativeRandom = false

    @b_2("bannerRandom")
    var bannerRandom = false

    @b_2("adBtnBGColor")
    var adBtnBGColor: String? = null

    @b_2("adBtnTxtColor")
    var adBtnTxtColor: String? = null

    @b_2("ppLink")
    var ppLink: String? = null

    @b_2("feedBackId")
    var feedBackId: String? = null

    @b_2("appOpenId")
    var appOpenId: String? = null

    /**
     * A null array means the key was missing, which differs from an empty array parsed from [].
     */
    @b_2("intIds")
    var intIds: Array<String>? = null

    @b_2("nativeIds")
    var nativeIds: Array<String>? = null

    @b_2("smallNativeIds")
    var smallNativeIds: Array<String>? = null

    @b_2("bannerIds")
    var bannerIds: Array<String>? = null

    @b_2("rewardIntIds")
    var rewardIntIds: Array<String>? = null

    @b_2("rewardVideoIds")
    var rewardVideoIds: Array<String>? = null

    /**
     * These screen and count settings stay as raw strings, and nothing in this class parses them.
     */
    @b_2("intScreensCount")
    var intScreensCount: String? = null

    @b_2("intSkips")
    var intSkips: String? = null

    @b_2("intScreens")
    var intScreens: String? = null

    @b_2("nativeScreens")
    var nativeScreens: String? = null

    @b_2("smallNativeScreens")
    var smallNativeScreens: String? = null

    @b_2("bannerScreens")
    var bannerScreens: String? = null

    @b_2("inlineBannerScreens")
    var inlineBannerScreens: String? = null

    @b_2("rewardIntScreens")
    var rewardIntScreens: String? = null

    @b_2("rewardVideoScreens")
    var rewardVideoScreens: String? = null

    @b_2("youtube")
    var youtube = false

    @b_2("shows")
    var shows = false

    @b_2("showTitle")
    var showTitle: String? = null

    /**
     * These counts are parsed as Int, so a missing key yields 0.
     */
    @b_2("numberBetweenAds")
    var numberBetweenAds: Int = 0

    @b_2("photoNumberBetweenAds")
    var photoNumberBetweenAds: Int = 0

    override fun toString(): String {
        // contentToString lists each array's elements, or prints null for an absent array, instead
        // of an identity hash.
        return "AppData(splashTime=$splashTime, adEnabled=$adEnabled, inHouseEnabled=$inHouseEnabled, iapEnabled=$iapEnabled, appOpenEnabled=$appOpenEnabled, splashAppOpenEnabled=$splashAppOpenEnabled, backPressEnabled=$backPressEnabled, rewardVideoEnabled=$rewardVideoEnabled, rewardIntEnabled=$rewardIntEnabled, intRandom=$intRandom, nativeRandom=$nativeRandom, smallNativeRandom=$smallNativeRandom, bannerRandom=$bannerRandom, adBtnBGColor=$adBtnBGColor, adBtnTxtColor=$adBtnTxtColor, ppLink=$ppLink, feedBackId=$feedBackId, appOpenId=$appOpenId, intIds=${intIds.contentToString()}, nativeIds=${nativeIds.contentToString()}, smallNativeIds=${smallNativeIds.contentToString()}, bannerIds=${bannerIds.contentToString()}, rewardIntIds=${rewardIntIds.contentToString()}, rewardVideoIds=${rewardVideoIds.contentToString()}, intScreensCount=$intScreensCount, intSkips=$intSkips, intScreens=$intScreens, nativeScreens=$nativeScreens, smallNativeScreens=$smallNativeScreens, bannerScreens=$bannerScreens, inlineBannerScreens=$inlineBannerScreens, rewardIntScreens=$rewardIntScreens, rewardVideoScreens=$rewardVideoScreens, youtube=$youtube, shows=$shows, showTitle=$showTitle, numberBetweenAds=$numberBetweenAds, photoNumberBetweenAds=$photoNumberBetweenAds)"
    }


    /**
     * Equality looks only at the six ID arrays; the flags, strings and counts take no part in it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using is means an instance of a subclass never equals a
        // plain AppData.
        if (javaClass != other?.javaClass) return false

        other as AppData

        // contentEquals on nullable arrays treats two nulls as equal and a null against a non-null
        // array as unequal.
        if (!intIds.contentEquals(other.intIds)) return false
        if (!nativeIds.contentEquals(other.nativeIds)) return false
        if (!smallNativeIds.contentEquals(other.smallNativeIds)) return false
        if (!bannerIds.contentEquals(other.bannerIds)) return false
        if (!rewardIntIds.contentEquals(other.rewardIntIds)) return false
        if (!rewardVideoIds.contentEquals(other.rewardVideoIds)) return false

        return true
    }

    /**
     * Mixes the same six arrays that equals compares, so equal objects get equal hashes; each null
     * array adds 0, so an instance whose six arrays are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = intIds.contentHashCode()
        result = 31 * result + nativeIds.contentHashCode()
        result = 31 * result + smallNativeIds.contentHashCode()
        result = 31 * result + bannerIds.contentHashCode()
        result = 31 * result + rewardIntIds.contentHashCode()
        result = 31 * result + rewardVideoIds.contentHashCode()
        return result
    }


}
