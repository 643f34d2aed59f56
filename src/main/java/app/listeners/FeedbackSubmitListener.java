package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

import app.ads.AdConfig;
import app.databinding.DialogViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click in StartActivity's feedback dialog. It reads the typed text and rejects an empty
 * text with a toast. Otherwise it dismisses the dialog and opens an email app with the feedback id
 * from AdConfig settings as the recipient. The subject is the app name followed by App Feedback,
 * and the body is the typed text.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {

    public final DialogViewBinding binding;
    public final StartActivity activity;
    public final AlertDialog dialog;

    public FeedbackSubmitListener(DialogViewBinding binding, StartActivity activity, AlertDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogViewBinding dialogFeedbackBinding = this.binding;
        StartActivity startActivity = this.activity;
        AlertDialog dialog = this.dialog;

        Intrinsics.checkNotNullParameter(dialogFeedbackBinding, "$dialogFeedbackBinding");
        Intrinsics.checkNotNullParameter(startActivity, "this$0");

        // String.valueOf turns a null Editable into the text "null", which passes the empty check;
        // text made only of spaces passes as well.
        String obj = String.valueOf(((AppCompatEditText) dialogFeedbackBinding.layFeedback).getText());
        if (obj.length() == 0) {
            Toast.makeText(startActivity, "Please write feedback", 0).show();
            return;
        }

        // dialog may be null; dismissing it first keeps it off screen while the email app is open.
        if (dialog != null) {
            dialog.dismiss();
        }

        String email = AdConfig.Companion.settings(startActivity).getFeedBackId();
        // Throws if the settings return a null feedback id, before any intent is built.
        Intrinsics.checkNotNullParameter(email, "email");
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the
        // recipient is passed in EXTRA_EMAIL instead of the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, startActivity.getResources().getString(R.string.app_name) + " App Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, obj);
        try {
            startActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no email app the dialog opens again, still holding the text.
            Toast.makeText(startActivity, "No email app found", 0).show();
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
