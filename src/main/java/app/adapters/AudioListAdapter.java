/*
 * Shows a list that mixes audio tracks with native ad slots, and picks a row layout for each item
 * by whether it is an AdItem. Track rows are inflated with a check that each required child view
 * exists. They are then bound with name and author and given click handlers that report back
 * through OnAudioActionListener. Ad rows start loading a native ad once, when their holder is
 * created, and binding leaves them alone. The listener field is public and may be null, and the
 * row-click path checks it before calling it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import common.AdItem;
import app.databinding.AdListNativeBinding;
import app.media.model.CastAudio;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

import app.databinding.ItemAudioListBinding;
import inflation.ViewInflater;
import views.ViewFinder;

public final class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public OnAudioActionListener listener;
    /**
     * Held as passed, not copied. Any entry that is not an AdItem must be a CastAudio, because
     * binding casts it without checking.
     */
    public final List<Object> items;
    /**
     * The simple class name, handed to NativeAdLoader for each ad slot.
     */
    public final String tag;

    public interface OnAudioActionListener {
        void onItemAction(CastAudio castAudio);

        void onPositionClick(int i);
    }

    public static final class AudioHolder extends RecyclerView.ViewHolder {
        public ItemAudioListBinding binding;

        public AudioHolder(ItemAudioListBinding binder) {
            super(binder.root);
            binding = binder;
        }
    }

    public static final class AudioAdHolder extends RecyclerView.ViewHolder {
        public AudioAdHolder(AdListNativeBinding binder) {
            super(binder.getRoot());
        }
    }

    public AudioListAdapter(Context context, List<Object> list) {
        this.context = context;
        items = list;
        tag = AudioListAdapter.class.getSimpleName();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Ad entries get view type 0 and all others get 1. onCreateViewHolder compares against
        // exactly this value, so the two must change together.
        return !(items.get(position) instanceof AdItem) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_audio_list, viewGroup, false);
            // id reported when a required child view is absent
            int missingId = R.id.imgIcon;
            // missingId is set to each id before that id is looked up, so the thrown message names
            // the first absent view. imgIcon and view1 are only checked for presence and are not
            // kept in the binding.
            if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgIcon) != null) {
                missingId = R.id.imgMore;
                AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgMore);
                if (imgMore != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = R.id.txtAuthor;
                    AppCompatTextView txtAuthor = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.txtAuthor);
                    if (txtAuthor != null) {
                        missingId = R.id.txtName;
                        AppCompatTextView txtName = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.txtName);
                        if (txtName != null) {
                            missingId = R.id.view1;
                            if ((MaterialDivider) ViewFinder.findChildViewById(view, R.id.view1) != null) {
                                // The root ConstraintLayout is passed twice, as the binding root
                                // and as itemLayout, so the whole row is the click target.
                                return new AudioHolder(new ItemAudioListBinding(layout, imgMore, layout, txtAuthor, txtName));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AdListNativeBinding inflate = AdListNativeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        String str = tag;
        // The ad request starts at holder creation rather than in onBindViewHolder, so a recycled
        // ad holder keeps the ad it already loaded instead of asking for another.
        new NativeAdLoader(str).loadAd(context, (FrameLayout) inflate.admobNative, null);
        return new AudioAdHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Ad holders need no per-position data.
        if (!(holder instanceof AudioHolder)) {
            return;
        }
        AudioHolder audioHolder = (AudioHolder) holder;
        // Reads the holder's current adapter position rather than the bound index i, and the entry
        // there must be a CastAudio.
        CastAudio castAudio = (CastAudio) items.get(audioHolder.getAdapterPosition());
        audioHolder.binding.txtName.setText(castAudio.name);
        audioHolder.binding.txtAuthor.setText(castAudio.author);
        // Kind 0 makes ItemClickListener hand the CastAudio's own position field to
        // onPositionClick, not this row's index.
        audioHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(this, castAudio, 0));
        audioHolder.binding.imgMore.setOnClickListener(new RowMenuOpenListener(this, holder, 0));
    }
}
