/*
 * Lists the saved playlist names and lets the user open, create, rename or remove them. Names
 * arrive from CastViewModel's playListNames LiveData through a NameListObserver into
 * PlaylistNameAdapter, whose listener routes taps. An entry with id 0 opens the bottom-sheet name
 * dialog for a new playlist, and any other entry starts PlaylistActivity with the "nameId" and
 * "name" extras that PlaylistActivity reads. Renaming reuses the same dialog with isNew set to
 * false, and removal goes through a confirmation dialog. Cast listener registration follows
 * onResume and onPause, and EventBus registration follows onStart and onStop.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.adapters.PlaylistNameAdapter;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.databinding.ActivityPlaylistNameBinding;
import app.databinding.DialogInputBinding;
import events.DeviceDisconnectedEvent;
import app.listeners.CallbackDispatcher;
import app.listeners.PlaylistNameDismissListener;
import listeners.NameListObserver;
import app.listeners.PlaylistRemoveListener;
import app.listeners.PlaylistSaveClickListener;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class PlaylistNameActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityPlaylistNameBinding binding;
    public CallbackDispatcher castStateListener;
    public PlaylistNameAdapter playlistNameAdapter;
    public CastContext castContext;
    public MenuItem castMenuItem;
    public IntroductoryOverlay introOverlay;
    public AlertDialog removeDialog;

    /**
     * Static, with the activity passed in, so both the create path (isNew true, playlistName null)
     * and the rename path share one dialog. Saving is left entirely to PlaylistSaveClickListener,
     * which receives the dialog binding, activity, flag, entry and the sheet itself.
     */
    public static final void showNameDialog(PlaylistNameActivity activity, boolean isNew, PlaylistName playlistName) {
        DialogInputBinding dialogBinding = DialogInputBinding.inflate(activity.getLayoutInflater());
        // The bottom sheet uses the app's DialogStyle theme and shows the inflated input layout.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.DialogStyle);
        bottomSheetDialog.setContentView((ConstraintLayout) dialogBinding.root);
        // Renaming starts from the current name
        if (!isNew) {
            ((EditText) dialogBinding.edtPlaylistName).setText(playlistName != null ? playlistName.name : null);
        }
        ((MaterialButton) dialogBinding.btnSave).setOnClickListener(new PlaylistSaveClickListener(dialogBinding, activity, isNew, playlistName, bottomSheetDialog));
        bottomSheetDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar upActionBar = this.getSupportActionBar();
        if (upActionBar != null) {
            upActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Object obj;
        // Only recPlayList is required here; if it is missing, the else branch at the end throws a
        // NullPointerException that names the resource.
        final View rootView = this.getLayoutInflater().inflate(R.layout.activity_playlist_name, null, false);
        obj = ViewBindings.findChildViewById(rootView, R.id.recPlayList);
        if (obj != null) {
            this.binding = new ActivityPlaylistNameBinding((ConstraintLayout) rootView, (RecyclerView) obj, 0);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0.0f);
            }
            ActionBar actionBar2 = this.getSupportActionBar();
            if (actionBar2 != null) {
                // The title is fixed, whereas PlaylistActivity uses the chosen playlist's name.
                actionBar2.setTitle("Playlist");
            }
            ActivityPlaylistNameBinding activityPlaylistNameBinding = this.binding;
            if (activityPlaylistNameBinding != null) {
                this.setContentView((ConstraintLayout) activityPlaylistNameBinding.root);
                // Created here and attached to the cast context only in onResume.
                this.castStateListener = new CallbackDispatcher(this, 3);
                this.castContext = CastContext.getSharedInstance(this);
                this.playlistNameAdapter = new PlaylistNameAdapter(this);
                PlaylistNameAdapter playlistNameAdapter = this.playlistNameAdapter;
                playlistNameAdapter.listener = new PlaylistNameAdapter.PlaylistNameActionListener() {
                    @Override
                    public final void onItemClick(PlaylistName playlistName) {
                        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                        // Only an id exactly equal to 0 opens the create dialog. For example, id 5
                        // starts PlaylistActivity with nameId 5, while a null id also takes the
                        // open branch and then fails at checkNotNull with a NullPointerException.
                        Integer isCreate = playlistName.id;
                        // The entry with id 0 creates a new playlist
                        if (isCreate == null || isCreate.intValue() != 0) {
                            Context context = PlaylistNameActivity.this;
                            Intent intent = new Intent(context, PlaylistActivity.class);
                            Integer playlistId = playlistName.id;
                            Intrinsics.checkNotNull(playlistId);
                            intent.putExtra("nameId", playlistId.intValue());
                            // These keys must match the ones PlaylistActivity checks with
                            // hasExtra, otherwise that screen loads no entries and keeps its
                            // default title.
                            intent.putExtra("name", playlistName.name);
                            context.startActivity(intent);
                        } else {
                            PlaylistNameActivity.showNameDialog(PlaylistNameActivity.this, true, null);
                        }
                    }

                    @Override
                    public final void onRemoveRequested(final PlaylistName playlistName) {
                        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                        final PlaylistNameActivity playlistNameActivity = PlaylistNameActivity.this;
                        Dialog currentDialog = playlistNameActivity.removeDialog;
                        // Same guard as in PlaylistActivity: a new dialog is built only when none
                        // is showing.
                        if (currentDialog == null || (!currentDialog.isShowing() ? null : currentDialog) == null) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(playlistNameActivity);
                            // The message uses only the name, for example "Remove Trips?"; a null
                            // name appends the text "null".
                            StringBuilder sb = new StringBuilder("Remove ");
                            sb.append(playlistName.name);
                            sb.append('?');
                            builder.setMessage(sb.toString());
                            // PlaylistRemoveListener receives the activity and the entry to act on
                            // OK; CANCEL uses a shared listener instance.
                            builder.setPositiveButton("OK", new PlaylistRemoveListener(playlistNameActivity, playlistName));
                            builder.setNegativeButton("CANCEL", PlaylistNameDismissListener.INSTANCE);
                            playlistNameActivity.removeDialog = builder.create();
                            playlistNameActivity.removeDialog.show();
                        }
                    }

                    @Override
                    public final void onRenameRequested(PlaylistName playlistName) {
                        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                        PlaylistNameActivity.showNameDialog(PlaylistNameActivity.this, false, playlistName);
                    }
                };
                ActivityPlaylistNameBinding activityPlaylistNameBinding2 = this.binding;
                if (activityPlaylistNameBinding2 != null) {
                    RecyclerView recyclerView = (RecyclerView) activityPlaylistNameBinding2.recPlayList;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    PlaylistNameAdapter playlistNameAdapter2 = this.playlistNameAdapter;
                    if (playlistNameAdapter2 != null) {
                        recyclerView.setAdapter(playlistNameAdapter2);
                        Application application = this.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "application");
                        // The factory is given the Application; the provider scopes the view model
                        // to this activity.
                        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new PlaylistViewModelFactory(application));
                        CastViewModel viewModel = viewModelProvider.get(CastViewModel.class);
                        if (viewModel != null) {
                            // The observer is tied to this activity's lifecycle, so name lists are
                            // delivered only while the activity is started.
                            viewModel.playListNames.observe(this, new NameListObserver(this, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ourInstance");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistNameAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recPlayList)));
            throw nullPointerException;
        }
    }

    /**
     * Delivered by EventBus only while the activity is registered between onStart and onStop.
     */
    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent event) {
        Intrinsics.checkNotNullParameter(event, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.cast, menu);
        this.castMenuItem = CastButtonFactory.a(this.getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The up arrow finishes this activity rather than navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.castContext != null) {
            CastContext context = this.castContext;
            if (this.castStateListener != null) {
                context.removeCastStateListener(this.castStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.castContext != null) {
            CastContext context = this.castContext;
            if (this.castStateListener != null) {
                context.addCastStateListener(this.castStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
