/*
 * Feeds the playlist-name screen's adapter each time the observed names change. The owner is cast
 * to PlaylistNameActivity on every change, so only that activity may be passed as the owner.
 */
package listeners;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.playlist.PlaylistName;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;

/**
 * Observer of the playlist names on the playlist names screen (kind 2): the list shows
 * "Create Playlist" (id 0) first, then the stored names.
 */
public final class NameListObserver implements Observer<List<PlaylistName>> {
    public final Object owner;
    public final int kind;

    public NameListObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<PlaylistName> names) {
        PlaylistNameActivity activity = (PlaylistNameActivity) owner;
        // The copy is what gets edited, so the delivered list keeps its contents; an empty list
        // yields a single Create entry.
        List<PlaylistName> items = new ArrayList<>(names);
        items.add(0, new PlaylistName(0, "Create Playlist"));
        activity.playlistNameAdapter.setItems(items);
    }
}
