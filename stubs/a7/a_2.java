// Stand-in for Google Cast's CastMediaOptions under its R8 name (media intent receiver, expanded controller activity,
// image picker, notification options, and two switches).
package a7;

public class a_2 {
    private final String mediaIntentReceiverClassName;
    private final String expandedControllerActivityClassName;
    private final f_2 notificationOptions;

    /**
     * The image picker and both switches are dropped; CastMediaOptions returns its picker from
     * getImagePicker.
     */
    public a_2(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, Object imagePicker,
            f_2 notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.notificationOptions = notificationOptions;
    }

    public final String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public final f_2 getNotificationOptions() {
        return notificationOptions;
    }
}
