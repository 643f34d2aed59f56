/*
 * Checks the parts that outside code calls into: the Firebase messaging service, the Cast options
 * the Cast framework reads, the expanded controls activity those options name, and the home
 * screen's cast button with its device chooser. Each test finds its component the way the
 * framework would, from the manifest or from the options, rather than by naming a class. A wrong
 * manifest entry or option therefore fails here. Only the last test needs ad and device setup, and
 * it clears the device property itself in a finally block.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MenuItem;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.ExpandedControlsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import mediaroute.CustomMediaRouteButton;

/** The entry points that Android and the Cast framework call. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessagePostsNotificationThatOpensSplash() throws Exception {
        // Firebase finds the app's service by the manifest's messaging intent filter.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Exactly one service in the app answers the messaging action.
        assertEquals(1, found.size());
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // A new token and a data-only message carry no notification fields, and neither posts
        // anything.
        deliver(type, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"));
        deliver(type, new Intent().putExtra("promo", "1"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // Title and body in the notification fields post one notification on the default channel.
        deliver(type, new Intent().putExtra("gcm.notification.title", "New shows")
                .putExtra("gcm.notification.body", "Cast tonight's news"));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Smart Cast TV", manager.getNotificationChannel(notification.getChannelId()).getName());
        assertEquals("New shows", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Cast tonight's news", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens the splash screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void castOptionsComeFromTheManifestProvider() {
        y6.c_2 options = CastContext.getSharedInstance(app).getCastOptions();
        // The receiver id comes from the app's resources, and a saved session is resumed when
        // possible.
        assertEquals(app.getString(R.string.app_id), options.getReceiverApplicationId());
        assertTrue(options.getResumeSavedSession());
        // The expanded controller and the media notification both point at
        // ExpandedControlsActivity.
        assertEquals(ExpandedControlsActivity.class.getName(),
                options.getCastMediaOptions().getExpandedControllerActivityClassName());
        assertEquals(ExpandedControlsActivity.class.getName(),
                options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
    }

    @Test
    public void expandedControlsShowTheCastButton() {
        // The Cast notification opens the options' target activity.
        String target = CastContext.getSharedInstance(app).getCastOptions().getNotificationTargetActivity();
        // Started by the class name the options give. The new-task flag is added because the start
        // comes from outside an activity.
        Activity controls = AppRun.start(new Intent().setComponent(new ComponentName(app, target))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(controls instanceof ExpandedControlsActivity);
        // The menu's route item is visible and uses CustomMediaRouteButton as its view.
        MenuItem item = shadowOf(controls).getOptionsMenu().findItem(R.id.media_route_menu_item);
        assertTrue(item.isVisible());
        assertTrue(item.getActionView() instanceof CustomMediaRouteButton);
        assertEquals(View.VISIBLE, item.getActionView().getVisibility());
    }

    @Test
    public void screenCastButtonOpensTheDeviceChooser() {
        AppRun.freshAds();
        // The chooser is expected to list these two devices in this order.
        System.setProperty("cast.devices", "Living Room TV,Bedroom TV");
        try {
            // Launches the app and takes the screen the launch screen opens, waiting up to ten
            // seconds.
            StartActivity home = (StartActivity) AppRun.next(AppRun.launch(), 10000);
            CustomMediaRouteButton button = (CustomMediaRouteButton) home.castMenuItem.getActionView();
            assertEquals("Cast", button.getText().toString());
            button.performClick();
            AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(Arrays.asList("Living Room TV", "Bedroom TV"), Arrays.asList(shadowOf(chooser).getItems()));
            // Item 1 is Bedroom TV. Choosing it starts a session with that device.
            shadowOf(chooser).clickOnItem(1);
            AppRun.settle(200);
            assertEquals("Bedroom TV", CastContext.getSharedInstance(home).getSessionManager().getCurrentCastSession()
                    .getCastDevice().getFriendlyName());
        } finally {
            System.clearProperty("cast.devices");
        }
    }

    /** Hands a message to the service as Firebase delivers it. */
    private static void deliver(Class<? extends Service> type, Intent message) {
        // Each message gets a new service instance, which is created and then given one start
        // command with start id 1.
        Robolectric.buildService(type, message).create().startCommand(0, 1);
    }
}
