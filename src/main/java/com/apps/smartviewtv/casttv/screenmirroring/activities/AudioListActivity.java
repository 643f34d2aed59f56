/*
 * Lists audio tracks from MediaStore and lets the user cast a track or add it to a playlist. It
 * shows every external track, or one bucket when the launching intent carries a bucketId. onCreate
 * binds the layout, reads the intent extras, parses the query rows into CastAudio items, publishes
 * them to ToastHelper.audioList, inserts ad slots through loadNativeAd, and wires the adapter. A
 * tap stores selectedPosition and calls openActivity, which shows an interstitial and then either
 * starts device selection through activityResultLauncher or opens CastAudioActivity. The item
 * action opens a bottom sheet of playlist names fed by a CastViewModel.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import fd.ViewFinder;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActivityCallback;
import app.listeners.ActivityCallbacks;
import app.listeners.AddPlaylistClickListener;
import app.listeners.AudioPlaylistNameListener;
import app.listeners.ResultHandler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.adapters.AudioListAdapter;
import app.adapters.PlaylistNameAdapter;

import app.ads.AdCallback;
import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;

import app.databinding.DialogInputBinding;
import app.databinding.ActivityAudioListBinding;

import kotlin.Unit;

import common.AdItem;
import app.utils.ToastHelper;

import kotlin.collections.CollectionsKt;

import app.media.model.CastAudio;

import b0.Checks;

import app.databinding.BottomSheetDeviceBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import y6.CastButtonFactory;
import y6.CastContext;
import y6.CastSession;
import y6.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.DeviceDisconnectedEvent;

import java.util.ArrayList;

public final class AudioListActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityAudioListBinding binding;
    /**
     * Null unless the intent supplies it; when it is null the query has no selection and lists
     * every external audio track.
     */
    public String bucketId;
    public final String screenName = "AudioListActivity";
    /**
     * Holds the parsed CastAudio items plus the AdItem slots added by loadNativeAd; the adapter is
     * built on this same list.
     */
    public ArrayList audioItems = new ArrayList();
    /**
     * Registered in onCreate. openActivity launches device selection through it, and the result is
     * handed to ActivityCallbacks.
     */
    public ActivityResultLauncher activityResultLauncher;
    public AudioListAdapter audioListAdapter;
    public IntroductoryOverlay introOverlay;
    public androidx.appcompat.app.AlertDialog dialog;
    public BottomSheetDialog bottomSheetDialog;
    public CastContext castContext;
    /**
     * Set by onPositionClick just before openActivity, which later sends it as the "position"
     * extra.
     */
    public int selectedPosition;
    public ActivityCallback castStateListener;
    public MenuItem castMenuItem;

    /**
     * Shows a bottom-sheet input for a playlist name. When isNew is false the field is prefilled
     * with the entry's name, or left empty if playlistName is null; when isNew is true it starts
     * blank. Saving is left to AddPlaylistClickListener, which gets the binding, the activity, the
     * flag, the entry and the dialog so it can read the field and dismiss the sheet.
     */
    public static final void showEditDialog(AudioListActivity activity, boolean isNew, final PlaylistName playlistName) {
        DialogInputBinding binding = DialogInputBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.DialogStyle);
        dialog.setContentView((ConstraintLayout) binding.root);
        if (!isNew) {
            EditText editText = (EditText) binding.edtPlaylistName;
            editText.setText(playlistName != null ? playlistName.name : null);
        }
        ((MaterialButton) binding.btnSave).setOnClickListener(new AddPlaylistClickListener(binding, activity, isNew, playlistName, dialog));
        dialog.show();
    }

    /**
     * Must run after audioItems is filled, because both where the slots go and whether a native ad
     * is loaded depend on its size. It follows the same rules as the album screen, but loads a
     * native ad into admobNative instead of a banner.
     */
    public final void loadNativeAd() {
        AdConfig.Companion instance = AdConfig.Companion;
        if (instance.isAdEnabled(this, AudioListAdapter.class.getSimpleName())) {
            if (instance.shouldShowAds(this)) {
                // Insert an ad placeholder after every adInterval items
                int n = 0;
                // Each insert grows the list, so the bound moves with it. With adInterval 2 and 5
                // tracks, slots go to index 2 (size 6) and index 5 (size 7), then n = 8 ends the
                // loop, leaving two tracks before each slot.
                for (n = ToastHelper.adInterval; n < this.audioItems.size(); n += ToastHelper.adInterval + 1)
                    this.audioItems.add(n, new AdItem());
            }
            // The size includes the slots just added. A list longer than adInterval hides the
            // container; a shorter one requests a native ad into it.
            if (this.audioItems.size() > ToastHelper.adInterval) {
                ActivityAudioListBinding binding = this.binding;
                if (binding != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) binding.conAdBanner;
                    Checks.checkNotNullExpressionValue(constraintLayout, "binding.conAdBanner");
                    AdUtilsKt.hide((View) constraintLayout);
                } else {
                    Checks.fail("binding");
                    throw null;
                }
            } else {
                NativeAdLoader nativeAdLoader = new NativeAdLoader(this.screenName);
                ActivityAudioListBinding binding = this.binding;
                if (binding != null) {
                    FrameLayout frameLayout = binding.admobNative;
                    Checks.checkNotNullExpressionValue(frameLayout, "binding.admobNative");
                    ActivityAudioListBinding binding1 = this.binding;
                    if (binding1 != null) {
                        nativeAdLoader.loadAd(this, frameLayout, (ConstraintLayout) binding1.conAdBanner);
                    } else {
                        Checks.fail("binding");
                        throw null;
                    }
                } else {
                    Checks.fail("binding");
                    throw null;
                }
            }
        } else {
            // With ads disabled for this adapter, a native ad is requested whatever the length of
            // the list.
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this.screenName);
            ActivityAudioListBinding binding = this.binding;
            if (binding != null) {
                FrameLayout frameLayout = binding.admobNative;
                Checks.checkNotNullExpressionValue(frameLayout, "binding.admobNative");
                ActivityAudioListBinding binding1 = this.binding;
                if (binding1 != null) {
                    nativeAdLoader.loadAd(this, frameLayout, (ConstraintLayout) binding1.conAdBanner);
                } else {
                    Checks.fail("binding");
                    throw null;
                }
            } else {
                Checks.fail("binding");
                throw null;
            }
        }
    }

    /**
     * Reuses the shared InterstitialAdManager or creates it on first use. Navigation is deferred
     * to onAdClosed, so it runs only after the ad flow reports that it closed.
     */
    public final void openActivity() {
        InterstitialAdManager instance = InterstitialAdManager.instance;
        if (instance == null) {
            InterstitialAdManager.instance = instance = new InterstitialAdManager();
        }
        instance.showAd(this, this.screenName, new AdCallback() {
            @Override
            public final void onAdClosed() {
                CastSession castSession;
                CastContext castContext = AudioListActivity.this.castContext;
                SessionManager sessionManager;
                // Any missing link counts as not connected: no castContext, no session manager or
                // no current session.
                if (castContext != null && (sessionManager = castContext.getSessionManager()) != null) {
                    castSession = sessionManager.getCurrentCastSession();
                } else {
                    castSession = null;
                }
                // Without a session the user goes to CastDeviceActivity first, and its result
                // comes back through activityResultLauncher. With a session, CastAudioActivity
                // opens directly at selectedPosition.
                if (castSession == null) {
                    ActivityResultLauncher launcher = AudioListActivity.this.activityResultLauncher;
                    if (launcher != null) {
                        launcher.launch(new Intent(AudioListActivity.this, CastDeviceActivity.class));
                    } else {
                        Checks.fail("activityResultLauncher");
                        throw null;
                    }
                } else {
                    Intent intent = new Intent(AudioListActivity.this, CastAudioActivity.class);
                    intent.putExtra("position", AudioListActivity.this.selectedPosition);
                    AudioListActivity.this.startActivity(intent);
                }
            }

            @Override
            public final void onAdShown() {
            }
        });
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Checks.checkNotNullParameter(disconnected, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        View view = getLayoutInflater().inflate(R.layout.activity_audio_list, null, false);
        // missingId is set to the view being looked up before each lookup, so the exception at the
        // end names the first one that is missing.
        int missingId = R.id.admobNative;
        FrameLayout admobNative = (FrameLayout) ViewFinder.findChildViewById(view, R.id.admobNative);
        if (admobNative != null) {
            missingId = R.id.conAdBanner;
            ConstraintLayout conAdBanner = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.conAdBanner);
            if (conAdBanner != null) {
                missingId = R.id.recAudio;
                RecyclerView recAudio = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recAudio);
                if (recAudio != null) {
                    this.binding = new ActivityAudioListBinding((ConstraintLayout) view, admobNative, conAdBanner, recAudio);
                    actionBar = getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setElevation(0.0F);
                    actionBar = getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setTitle("Audio");
                    ActivityAudioListBinding audioAlbumBinding = this.binding;
                    if (audioAlbumBinding == null) {
                        Checks.fail("binding");
                        throw null;
                    }
                    setContentView((ConstraintLayout) audioAlbumBinding.root);
                    this.castStateListener = new ActivityCallback(this, 0);
                    this.castContext = CastContext.getSharedInstance(this);
                    Intent intent = getIntent();
                    if (intent != null) {
                        if (intent.hasExtra("bucketId"))
                            this.bucketId = intent.getStringExtra("bucketId");
                        // bucketName only changes the title; without it, the "Audio" title set
                        // above remains.
                        if (intent.hasExtra("bucketName")) {
                            actionBar = getSupportActionBar();
                            if (actionBar != null)
                                actionBar.setTitle(intent.getStringExtra("bucketName"));
                        }
                    }
                    Cursor cursor = null;
                    try {
                        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        ContentResolver contentResolver = getContentResolver();
                        String[] arrayOfString = { "_display_name", "_data", "artist", "mime_type", "duration" };
                        // Selection and argument are built together, so a bucketId of "12" gives
                        // "bucket_id = ?" with {"12"}. Passing the ID as an argument keeps it out
                        // of the SQL text itself.
                        String selection = (this.bucketId != null) ? "bucket_id = ?" : null;
                        String[] selectionArgs = (this.bucketId != null) ? new String[] { this.bucketId } : null;
                        // Sorted by display name, descending, so "b.mp3" comes before "a.mp3".
                        cursor = contentResolver.query(uri, arrayOfString, selection, selectionArgs, "_display_name DESC");
                        ArrayList arrayList = new ArrayList();
                        // A null cursor or an empty result skips parsing and leaves the list
                        // empty.
                        if (cursor != null && cursor.moveToFirst()) {
                            int n = 0;
                            while (true) {
                                String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                                Checks.checkNotNullExpressionValue(name, "it.getString(columnIndex)");
                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                Checks.checkNotNullExpressionValue(path, "it.getString(columnIndex)");
                                String artist = cursor.getString(cursor.getColumnIndex("artist"));
                                // A missing artist becomes an empty string; the other four columns
                                // have no fallback value.
                                if (artist == null) artist = "";
                                Checks.checkNotNullExpressionValue(artist, "it.getString(columnIndex)");
                                String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                                Checks.checkNotNullExpressionValue(mimeType, "it.getString(columnIndex)");
                                String duration = cursor.getString(cursor.getColumnIndex("duration"));
                                Checks.checkNotNullExpressionValue(duration, "it.getString(columnIndex)");
                                // n is the row's position in this sorted result, starting at 0,
                                // and is stored as the first CastAudio argument.
                                arrayList.add(new CastAudio(n, name, artist, path, mimeType, duration));
                                n++;
                                // Moving past the last row ends the loop.
                                if (!cursor.moveToNext()) {
                                    cursor.close();
                                    break;
                                }
                            }
                        }
                        // Set before any slots are added to audioItems, so ToastHelper.audioList
                        // holds only the parsed CastAudio items, in query order.
                        ToastHelper.audioList = CollectionsKt.toList(arrayList);
                        this.audioItems.addAll(arrayList);
                        // Called inside the try, so a failure while deciding or loading ads also
                        // ends in the "Unable to load audio" toast.
                        loadNativeAd();
                    } catch (Exception exception) {
                        ToastHelper.ToastInstance.showToast(this, "Unable to load audio");
                    } finally {
                        // Releases the cursor whether parsing finished, broke off early or threw.
                        if (cursor != null) cursor.close();
                    }
                    AudioListAdapter audioListAdapter = new AudioListAdapter(this, this.audioItems);
                    this.audioListAdapter = audioListAdapter;
                    audioListAdapter.listener = new AudioListAdapter.OnAudioActionListener() {
                        @Override
                        public final void onPositionClick(int position) {
                            AudioListActivity activity = AudioListActivity.this;
                            // Stored on the activity because openActivity reads it later, inside
                            // onAdClosed, once the ad has closed.
                            activity.selectedPosition = position;
                            activity.openActivity();
                        }

                        @Override
                        public final void onItemAction(CastAudio castAudio) {
                            // Each call builds a new bottom sheet and adapter and replaces
                            // bottomSheetDialog. Choosing a name is handled by
                            // AudioPlaylistNameListener, which holds the tapped castAudio.
                            Checks.checkNotNullParameter(castAudio, "castAudio");
                            AudioListActivity activity = AudioListActivity.this;
                            BottomSheetDeviceBinding sheetBinding = BottomSheetDeviceBinding.inflate(activity.getLayoutInflater());
                            activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
                            activity.bottomSheetDialog.setContentView((ConstraintLayout) sheetBinding.root);
                            PlaylistNameAdapter playlistNameAdapter = new PlaylistNameAdapter(activity);
                            playlistNameAdapter.listener = new AudioPlaylistNameListener(activity, castAudio);
                            RecyclerView recyclerView = (RecyclerView) sheetBinding.recyclerView;
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            recyclerView.setAdapter(playlistNameAdapter);
                            Application application = activity.getApplication();
                            Checks.checkNotNullExpressionValue(application, "application");
                            // The provider is scoped to this activity, so every sheet opened here
                            // gets the same CastViewModel and the same playListNames source.
                            CastViewModel viewModel = new ViewModelProvider(activity, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
                            if (viewModel == null) {
                                Checks.fail("ourInstance");
                                throw null;
                            }
                            // Drops the observers left by earlier sheets, so only the newest
                            // adapter is fed. Without this, each opening would add another
                            // observer that keeps updating an adapter no longer on screen.
                            viewModel.playListNames.removeObservers(activity);
                            viewModel.playListNames.observe(activity, new ResultHandler(playlistNameAdapter, 0));
                            Dialog dialog = activity.bottomSheetDialog;
                            if (dialog == null) {
                                Checks.fail("bottomSheetDialog");
                                throw null;
                            }
                            dialog.show();
                        }
                    };
                    audioAlbumBinding = this.binding;
                    if (audioAlbumBinding == null) {
                        Checks.fail("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) audioAlbumBinding.recAudio;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    audioListAdapter = this.audioListAdapter;
                    if (audioListAdapter == null) {
                        Checks.fail("audioListAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(audioListAdapter);
                    // registerForActivityResult has to be called before the activity reaches
                    // STARTED. That is why it is called here in onCreate and not in openActivity.
                    this.activityResultLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityCallbacks(this, 0));
                    // Shows the back-press ad before leaving the screen
                    final class BackPressedAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            if (InterstitialAdManager.instance == null) {
                                InterstitialAdManager.instance = new InterstitialAdManager();
                            }
                            InterstitialAdManager manager = InterstitialAdManager.instance;
                            Checks.checkNotNull(manager);
                            // What happens after the ad flow is left to AudioListCloseListener.
                            manager.showAdIfEnabled(AudioListActivity.this, AudioListActivity.this.screenName,
                                    new AudioListCloseListener(AudioListActivity.this));
                            return Unit.INSTANCE;
                        }

                        public BackPressedAction() {
                            super(0);
                        }
                    }
                    AdUtilsKt.addBackPressCallback(this, new BackPressedAction());
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message includes the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu paramMenu) {
        Checks.checkNotNullParameter(paramMenu, "menu");
        // Returning true from this method makes the inflated cast menu visible.
        getMenuInflater().inflate(R.menu.cast, paramMenu);
        this.castMenuItem = CastButtonFactory.a(getApplicationContext(), paramMenu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        Checks.checkNotNullParameter(paramMenuItem, "item");
        // The up arrow enabled in onCreate finishes this screen; other items go to the superclass.
        if (paramMenuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    @Override
    public final void onPause() {
        // Pairs with onResume, so cast-state callbacks reach this screen only while it is in the
        // foreground. If castContext is null, both methods skip the listener.
        super.onPause();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            ActivityCallback activityCallback = this.castStateListener;
            if (activityCallback != null) {
                castContext.removeCastStateListener(activityCallback);
            } else {
                Checks.fail("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            ActivityCallback activityCallback = this.castStateListener;
            if (activityCallback != null) {
                castContext.addCastStateListener(activityCallback);
            } else {
                Checks.fail("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so deviceDisconnected receives events only while
        // this screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
