package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;

import app.adapters.AudioAlbumAdapter;
import app.ads.AdUtilsKt;
import app.databinding.DialogRateusBinding;
import app.media.model.AudioAlbum;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Dispatches a click by classId to one of three unrelated cases, each of which casts first and
 * second to its own types, so those types must match classId. With 0 it updates StartActivity's
 * rate-us dialog: it finds the tapped star from the view's resource name, records ratingIndex,
 * redraws all five stars and sets the title, message, emoji and rate button to match. With 1 it
 * forwards an AudioAlbum to the adapter's listener. With any other value it passes a MoreApps
 * entry's package name to AdUtilsKt.openMarketPage.
 */
public final class StarRatingClickListener implements View.OnClickListener {
    public final int classId;
    public final Object first;
    public final Object second;

    public StarRatingClickListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                StartActivity startActivity = (StartActivity) this.first;
                DialogRateusBinding binding = (DialogRateusBinding) this.second;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(view, "v");

                String resourceEntryName = startActivity.getResources().getResourceEntryName(view.getId());
                Intrinsics.checkNotNullExpressionValue(resourceEntryName, "viewId");
                // Resource names are expected to be imgStar followed by a number, so imgStar3
                // gives 3; any other id name makes parseInt throw NumberFormatException.
                String starNumber = StringsKt.replace(resourceEntryName, "imgStar", "", false);
                int parseInt = Integer.parseInt(starNumber);
                // Tapping the highest selected star again removes it
                if (Boolean.parseBoolean(view.getTag().toString()) && parseInt == startActivity.ratingIndex) parseInt--;

                startActivity.ratingIndex = parseInt;
                // Stars with an index below parseInt are filled and the rest are emptied, so
                // rating 2 fills emojiViews[0] and [1]. The tags written here drive the toggle
                // check on the next tap.
                for (int i2 = 0; i2 < 5; i2 = (i2 / 1) + 1) {
                    ImageView imgStar;
                    if (i2 < parseInt) {
                        imgStar = startActivity.emojiViews[i2];
                        if (imgStar != null) {
                            imgStar.setImageResource(R.drawable.star_filled);
                            imgStar.setTag("true");
                        }
                    } else {
                        imgStar = startActivity.emojiViews[i2];
                        if (imgStar != null) {
                            imgStar.setImageResource(R.drawable.star_unfilled);
                            imgStar.setTag("false");
                        }
                    }
                }

                // The arrays are indexed by ratingIndex - 1, so rating 1 uses entry 0; rating 0
                // falls back to the default prompt and emoji.
                if (startActivity.ratingIndex > 0) {
                    binding.txt1.setText(startActivity.ratingTitles[startActivity.ratingIndex - 1]);
                    binding.txt2.setText(startActivity.ratingMessages[startActivity.ratingIndex - 1]);
                    binding.imgEmoji.setImageDrawable(AdUtilsKt.getDrawableById(startActivity, startActivity.emojiIcons[startActivity.ratingIndex - 1]));
                } else {
                    binding.txt1.setText("We are working hard for a better user experience");
                    binding.txt2.setText("We'd greatly appreciate if you can rate us.");
                    binding.imgEmoji.setImageDrawable(AdUtilsKt.getDrawableById(startActivity, R.drawable.emoji));
                }

                binding.imgEmoji.startAnimation(AnimationUtils.loadAnimation(startActivity, R.anim.anim_star));
                // The rate button is disabled at 0 stars, and only a rating of 5 changes its label
                // to point to Google Play.
                binding.btnRate.setEnabled(startActivity.ratingIndex > 0);
                binding.btnRate.setText(startActivity.ratingIndex == 5 ? "Rate on Google Play" : "Rate");

                // Every tap replaces the button's listener with a new ClickHandler using code 6,
                // so the button keeps exactly one listener.
                binding.btnRate.setOnClickListener(new ClickHandler(startActivity, 6));
                break;
            case 1:
                AudioAlbumAdapter adapter = (AudioAlbumAdapter) this.first;
                AudioAlbum audioAlbum = (AudioAlbum) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(audioAlbum, "$audioAlbum");
                AudioAlbumAdapter.OnAlbumClickListener listener = adapter.listener;
                // With no listener set, the album click is ignored.
                if (listener != null) {
                    listener.onAlbumClick(audioAlbum);
                }
                break;
            default:
                Context context = (Context) this.first;
                MoreApps.Apps app = (MoreApps.Apps) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(app, "$moreApp");
                AdUtilsKt.openMarketPage(context, app.getPackageName());
                break;
        }
    }
}
