// Stand-in for Firebase Performance's RemoteConfigManager (an AAR): a(manager, activated) is its fetch-success
// lambda, which records whether the fetched config was activated.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public volatile Boolean lastFetchActivated;

    public volatile Exception lastFetchError;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.lastFetchActivated = activated;
    }

    /** Fetch-failure lambda: records the error. */
    public static void b(RemoteConfigManager manager, Exception error) {
        manager.lastFetchError = error;
    }
}
