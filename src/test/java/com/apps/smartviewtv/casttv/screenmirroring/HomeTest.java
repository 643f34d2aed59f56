/*
 * Launches the app to its home screen for each test and presses its cards: cast, screen mirroring,
 * privacy, share, rate and help. Each test reads what the card produced: the next activity, a
 * started intent, a toast, a dialog or the rating bottom sheet. For paths with ads it also reads
 * AdConfig's show count for the screen by name. setUp calls AppRun.freshAds first, and each such
 * count is then expected to be exactly 1 after one action. Some tests turn on
 * checkActivities(true) to stand for a device with no app to handle an intent.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;

/** The home screen's cards, each from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        AppRun.freshAds();
    }

    /**
     * Takes the activity the launch screen starts, waiting up to ten seconds.
     */
    private static StartActivity home() {
        return (StartActivity) AppRun.next(AppRun.launch(), 10000);
    }

    private static int drawableOf(ImageView view) {
        // Compares images by the drawable resource they were created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void castCardShowsInterstitialThenTvBrands() {
        StartActivity home = home();
        home.binding.btnCast.performClick();
        assertTrue(AppRun.next(home, 5000) instanceof TvBrandsActivity);
        // One interstitial was shown, counted under StartActivity.
        assertEquals(1, AdConfig.getShowCount("StartActivity"));
    }

    @Test
    public void screenMirroringOpensCastSettingsOrSaysNotSupported() {
        StartActivity home = home();
        home.binding.btnScreenMirroring.performClick();
        // By default Robolectric records the intent without checking for a handler.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
        // Nothing on this device handles the action.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With handler checks on, the start fails and a toast is shown instead.
        home.binding.btnScreenMirroring.performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyAndShareCards() {
        StartActivity home = home();
        home.binding.btnPrivacy.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        // The privacy card opens the policy page with a view intent.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://config.example/privacy-policy.html", view.getDataString());

        home.binding.btnShare.performClick();
        // Share goes through a titled chooser that wraps a send intent. Its text includes the
        // store link built from the package name.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose One", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
    }

    @Test
    public void rateSheetStarsFeedbackAndStore() {
        StartActivity home = home();
        home.binding.btnRate.performClick();
        AppRun.advance(2000); // the stars' intro animation, after which they take taps
        // The sheet's root is taken from any of its views, and the stars and texts are looked up
        // from it.
        View sheet = home.bottomSheetDialog.findViewById(R.id.btnRate).getRootView();
        assertTrue(home.bottomSheetDialog.isShowing());
        sheet.findViewById(R.id.imgStar4).performClick();
        // Four stars gives index 4, emoji_4, star 4 filled and star 5 empty.
        assertEquals(4, home.ratingIndex);
        assertEquals("We like you too!", ((TextView) sheet.findViewById(R.id.txt1)).getText().toString());
        assertEquals("Thanks for you feedback.", ((TextView) sheet.findViewById(R.id.txt2)).getText().toString());
        assertEquals(R.drawable.emoji_4, drawableOf(sheet.findViewById(R.id.imgEmoji)));
        assertEquals(R.drawable.star_filled, drawableOf(sheet.findViewById(R.id.imgStar4)));
        assertEquals(R.drawable.star_unfilled, drawableOf(sheet.findViewById(R.id.imgStar5)));
        // Tapping the highest chosen star again takes it back.
        sheet.findViewById(R.id.imgStar4).performClick();
        // The index goes from 4 to 3.
        assertEquals(3, home.ratingIndex);

        // Below five stars the button asks for feedback by mail.
        sheet.findViewById(R.id.btnRate).performClick();
        // The sheet closes before the feedback dialog opens.
        assertFalse(home.bottomSheetDialog.isShowing());
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) feedback.findViewById(R.id.layFeedback)).setText("Works well");
        feedback.findViewById(R.id.txtFeedback).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes to the configured feedback address, with the typed text as its body.
        assertEquals("feedback@config.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Five stars open the store page.
        home.binding.btnRate.performClick();
        AppRun.advance(2000);
        // The sheet is looked up again because it was reopened by the second press.
        sheet = home.bottomSheetDialog.findViewById(R.id.btnRate).getRootView();
        sheet.findViewById(R.id.imgStar5).performClick();
        // At five stars the button's text changes to the store prompt.
        assertEquals("Rate on Google Play", ((TextView) sheet.findViewById(R.id.btnRate)).getText().toString());
        sheet.findViewById(R.id.btnRate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store is opened through a market URI carrying the package name.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackWithoutAnEmailAppKeepsTheDialogAndItsText() {
        StartActivity home = home();
        home.binding.btnRate.performClick();
        AppRun.advance(2000);
        View sheet = home.bottomSheetDialog.findViewById(R.id.btnRate).getRootView();
        // Three stars is below five, so the button leads to the feedback dialog.
        sheet.findViewById(R.id.imgStar3).performClick();
        sheet.findViewById(R.id.btnRate).performClick();
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) feedback.findViewById(R.id.layFeedback)).setText("Works well");
        // Nothing on this device handles mail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        feedback.findViewById(R.id.txtFeedback).performClick();
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
        // The failed send leaves the dialog open with its text, so nothing typed is lost.
        assertTrue(feedback.isShowing());
        assertEquals("Works well", ((EditText) feedback.findViewById(R.id.layFeedback)).getText().toString());
    }

    @Test
    public void helpRowsToggleAndBackShowsAdThenCloses() {
        StartActivity home = home();
        home.binding.btnHelp.performClick();
        Activity help = AppRun.next(home, 5000);
        assertTrue(help instanceof HelpActivity);
        // Seven rows found by built names: consLayN is the row, txtDN its answer and imgN its
        // arrow.
        for (int n = 1; n <= 7; n++) {
            View row = help.findViewById(id(help, "consLay" + n));
            View answer = help.findViewById(id(help, "txtD" + n));
            ImageView arrow = help.findViewById(id(help, "img" + n));
            // The first tap opens the row and the second closes it. The arrow flips each time.
            row.performClick();
            assertEquals("row " + n, View.VISIBLE, answer.getVisibility());
            assertEquals("row " + n, R.drawable.ic_arrow_up, drawableOf(arrow));
            row.performClick();
            assertEquals("row " + n, View.GONE, answer.getVisibility());
            assertEquals("row " + n, R.drawable.ic_arrow_down, drawableOf(arrow));
        }
        ((HelpActivity) help).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(200);
        assertEquals(1, AdConfig.getShowCount("HelpActivity"));
        assertTrue(help.isFinishing());
    }

    private static int id(Activity activity, String name) {
        // The ids are looked up by name because the loop builds the names at run time.
        // getIdentifier returns 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
