/*
 * Holds the parsed promo list as plain mutable properties, each with an empty default.
 */
package com.apps.smartviewtv.casttv.screenmirroring.admanager.model

/**
 * The in-house promo list (more_apps.json). Image and icon entries are paths appended to baseUrl;
 * each promo shows one of them, and one title and description, picked at random.
 */
class MoreApps {
    /**
     * Empty rather than null, so a new instance can be iterated without null checks.
     */
    var apps: List<Apps> = emptyList()

    class Apps {
        var packageName: String = ""
        var baseUrl: String = ""
        var images: Array<String> = emptyArray()
        var icons: Array<String> = emptyArray()
        var titles: Array<String> = emptyArray()
        var descriptions: Array<String> = emptyArray()
    }
}
