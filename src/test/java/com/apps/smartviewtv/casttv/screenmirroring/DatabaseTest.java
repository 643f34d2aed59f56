/*
 * Tests the playlist database through CastViewModel, covering playlist names, their entries and
 * recent videos. The view model is built by PlaylistViewModelFactory in a ViewModelStore the test
 * owns. Writes report completion through callbacks or a Job, and reads arrive as LiveData. Both
 * complete on Room's background threads, so every step waits with await, which idles the main
 * looper until a condition holds or five seconds pass. observe keeps each LiveData active and
 * queues its removal. clear runs those removals and then clears the store, ending the view model
 * after each test.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.apps.smartviewtv.casttv.screenmirroring.database.CastDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.playlist.CastViewModel;
import app.playlist.DeleteAllRecentVideosCoroutine;
import app.playlist.InsertRecentVideosJob;
import app.playlist.PlayListCallback;
import app.playlist.ExistsCallback;
import app.playlist.Playlist;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.playlist.RecentVideo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The playlists database as the screens reach it: CastViewModel from PlaylistViewModelFactory, its
 * CastRepository on CastDatabase.getInstance, and the LiveData the screens observe.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Owned by the test instead of an activity, so clearing it in clear() is what ends the view
     * model and its scope.
     */
    private final ViewModelStore store = new ViewModelStore();
    /**
     * Removal actions queued by observe, run in clear().
     */
    private final List<Runnable> unobserve = new ArrayList<>();
    private CastViewModel vm;

    @Before
    public void makeViewModel() {
        CastDatabase.instance = null; // each Robolectric test has its own files
        Application app = RuntimeEnvironment.getApplication();
        // The provider's store supplier returns this test's store, so the factory builds one
        // CastViewModel per test.
        vm = new ViewModelProvider(() -> store, new PlaylistViewModelFactory(app)).get(CastViewModel.class);
    }

    @After
    public void clear() {
        // Removes every observer added through observe before the view model is cleared.
        unobserve.forEach(Runnable::run);
        store.clear();
    }

    @Test
    public void playlistNameIsFoundAsDuplicateAndRenamed() {
        LiveData<List<PlaylistName>> names = observe(vm.playListNames);
        // Waits for the first emission so that later checks compare real lists rather than null.
        await(() -> names.getValue() != null);
        // The null id lets the database assign one, which the rename below reads back from the
        // list.
        done(cb -> vm.insertPlayListName(new PlaylistName(null, "Party"), cb));
        await(() -> names(names.getValue()).equals(Arrays.asList("Party")));
        assertTrue(exists(cb -> vm.hasPlayListName("Party", cb)));
        assertFalse(exists(cb -> vm.hasPlayListName("Road trip", cb)));

        // Renames by the id assigned to Party. This call takes no callback, so the test waits on
        // the name list instead.
        vm.updatePlayListNameById("Road trip", names.getValue().get(0).id);
        await(() -> names(names.getValue()).equals(Arrays.asList("Road trip")));
        assertFalse(exists(cb -> vm.hasPlayListName("Party", cb)));
        // The database lives in the app's database folder under the name cast_database.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("cast_database").exists());
    }

    @Test
    public void entriesAreFoundPerPlaylistAndGoWithTheirName() {
        LiveData<List<PlaylistName>> names = observe(vm.playListNames);
        done(cb -> vm.insertPlayListName(new PlaylistName(null, "Mine"), cb));
        done(cb -> vm.insertPlayListName(new PlaylistName(null, "Other"), cb));
        // The test relies on insertion order in the list: Mine at index 0, Other at 1.
        await(() -> names.getValue() != null && names.getValue().size() == 2);
        int mine = names.getValue().get(0).id;
        int other = names.getValue().get(1).id;
        // The other playlist's entry comes first, so its row id equals the id of "Mine".
        done(cb -> vm.insertPlayList(new Playlist(null, other, "/m/b.mp4", "1000", "video/mp4", "video"), cb));
        done(cb -> vm.insertPlayList(new Playlist(null, mine, "/m/a.mp4", "2000", "video/mp4", "video"), cb));
        done(cb -> vm.insertPlayList(new Playlist(null, mine, "/m/c.mp3", "3000", "audio/mpeg", "audio"), cb));
        // Queries the DAO directly by name id and turns its Flow into LiveData so await can read
        // it.
        LiveData<List<Playlist>> mineEntries = observe(
                FlowLiveDataConversions.asLiveData(vm.repository.dao.getPlaylistsByNameId(mine)));
        LiveData<List<Playlist>> otherEntries = observe(
                FlowLiveDataConversions.asLiveData(vm.repository.dao.getPlaylistsByNameId(other)));
        await(() -> mineEntries.getValue() != null && otherEntries.getValue() != null);
        assertEquals(Arrays.asList("/m/a.mp4", "/m/c.mp3"), paths(mineEntries.getValue()));
        // hasPlayList matches the path and the playlist together: /m/b.mp4 is stored but belongs
        // to Other, so the check for Mine is false.
        assertTrue(exists(cb -> vm.hasPlayList("/m/a.mp4", mine, cb)));
        assertFalse(exists(cb -> vm.hasPlayList("/m/b.mp4", mine, cb)));

        // Deleting Mine also removes its entries: Mine's list goes empty while Other's entry
        // stays.
        Job delete = vm.deletePlayListNameById(mine);
        await(() -> delete.isCompleted() && mineEntries.getValue().isEmpty());
        await(() -> names(names.getValue()).equals(Arrays.asList("Other")));
        assertEquals(Arrays.asList("/m/b.mp4"), paths(otherEntries.getValue()));
    }

    @Test
    public void recentVideosNewestFirstDeletedByPathAndAll() {
        LiveData<List<RecentVideo>> recent = observe(vm.recentVideos);
        // Inserting a, b, a and expecting [a, b] shows that newest comes first and that a repeated
        // path does not add a second row.
        for (String path : new String[] {"/v/a.mp4", "/v/b.mp4", "/v/a.mp4"}) {
            // As CastVideoActivity records a cast video.
            done(cb -> {
                // The job runs from a coroutine launched in the view model's scope, the way the
                // screen runs it. Its callback ends done's wait.
                InsertRecentVideosJob job = new InsertRecentVideosJob(vm, new RecentVideo(null, path, "5000", "video/mp4"), cb);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
            });
        }
        await(() -> recentPaths(recent).equals(Arrays.asList("/v/a.mp4", "/v/b.mp4")));

        // Removes the row with that path, leaving only /v/b.mp4.
        vm.deleteRecentVideosByPath("/v/a.mp4");
        await(() -> recentPaths(recent).equals(Arrays.asList("/v/b.mp4")));
        // The coroutine object is launched as the coroutine body itself. Completion is read from
        // the LiveData going empty.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DeleteAllRecentVideosCoroutine(vm, null));
        await(() -> recent.getValue().isEmpty());
    }

    private <T> LiveData<T> observe(LiveData<T> data) {
        // A do-nothing observer is enough, because observeForever keeps the LiveData active so
        // getValue stays current.
        androidx.lifecycle.Observer<T> observer = value -> { };
        data.observeForever(observer);
        unobserve.add(() -> data.removeObserver(observer));
        return data;
    }

    private static boolean exists(Consumer<ExistsCallback> lookup) {
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // The callback stores the answer. It stays null until the query returns, and await waits
        // that out.
        lookup.accept(answer::set);
        await(() -> answer.get() != null);
        return answer.get();
    }

    private static void done(Consumer<PlayListCallback> insert) {
        AtomicBoolean done = new AtomicBoolean();
        // The callback only marks completion, and await returns once it has.
        insert.accept(() -> done.set(true));
        await(done::get);
    }

    private static List<String> names(List<PlaylistName> list) {
        List<String> out = new ArrayList<>();
        list.forEach(name -> out.add(name.name));
        return out;
    }

    private static List<String> paths(List<Playlist> list) {
        List<String> out = new ArrayList<>();
        list.forEach(entry -> out.add(entry.path));
        return out;
    }

    private static List<String> recentPaths(LiveData<List<RecentVideo>> recent) {
        List<String> out = new ArrayList<>();
        // Before the first emission the value is null, which reads as an empty list.
        if (recent.getValue() != null) {
            recent.getValue().forEach(video -> out.add(video.path));
        }
        return out;
    }

    /** Runs the main looper until the condition holds (the queries run on Room's executors). */
    private static void await(BooleanSupplier condition) {
        // Five-second limit, after which the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling delivers main-thread posts such as LiveData updates. The short sleep leaves
            // time for work on Room's other threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
