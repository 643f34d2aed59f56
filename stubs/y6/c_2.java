// Stand-in for Google Cast's CastOptions under its R8 name: what the app's OptionsProvider gives CastContext
// (receiver application id, launch options, media options with the expanded controller and notification target).
package y6;

import java.util.List;

public class c_2 {
    private final String receiverApplicationId;
    private final x6.g_2 launchOptions;
    private final boolean resumeSavedSession;
    private final a7.a_2 castMediaOptions;

    public c_2(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            x6.g_2 launchOptions, boolean resumeSavedSession, a7.a_2 castMediaOptions, boolean enableReconnectionService,
            double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support, boolean outputSwitcherEnabled,
            boolean remoteToLocalEnabled, List<String> routeDiscoveryNamespaces, boolean sessionTransferEnabled,
            int castConnectionRetryCount) {
        // Only the receiver id, launch options, resume flag and media options are kept; every
        // other argument is ignored here, while Cast's CastOptions stores them and returns them
        // through its getters.
        this.receiverApplicationId = receiverApplicationId;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
    }

    public final String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public final x6.g_2 getLaunchOptions() {
        return launchOptions;
    }

    public final boolean getResumeSavedSession() {
        return resumeSavedSession;
    }

    public final a7.a_2 getCastMediaOptions() {
        return castMediaOptions;
    }

    /** The activity the media notification opens: the notification's target, else the expanded controller. */
    public final String getNotificationTargetActivity() {
        if (castMediaOptions == null) {
            return null;
        }
        a7.f_2 notification = castMediaOptions.getNotificationOptions();
        if (notification != null && notification.getTargetActivityClassName() != null) {
            return notification.getTargetActivityClassName();
        }
        return castMediaOptions.getExpandedControllerActivityClassName();
    }
}
