/*
 * Exposes the repository's playlist-name and recent-video flows as LiveData and forwards each
 * write or lookup to the repository in a coroutine on viewModelScope. Each method returns the
 * launched Job so callers can wait for or cancel it, and all such work is cancelled when the
 * ViewModel is cleared. Lookup and insert results come back through the supplied callbacks, not
 * return values.
 */
package app.playlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CastViewModel constructor(application: Application) : ViewModel() {
    @JvmField
    val repository = CastRepository(application)
    @JvmField
    val playListNames: LiveData<List<PlaylistName>> = repository.playListNamesFlow.asLiveData()
    @JvmField
    val recentVideos: LiveData<List<RecentVideo>> = repository.recentVideosFlow.asLiveData()

    // Removes the playlist name and then the entries belonging to it.
    fun deletePlayListNameById(id: Int): Job {
        // Both run sequentially in one coroutine, so entries go only after the name delete
        // completes, and not at all if it throws.
        return viewModelScope.launch {
            repository.deletePlayListName(id)
            repository.deletePlayListsByNameId(id)
        }
    }

    fun hasPlayList(path: String, nameId: Int, callback: ExistsCallback): Job {
        return viewModelScope.launch {
            repository.hasPlayList(path, nameId, callback)
        }
    }

    fun hasPlayListName(name: String, callback: ExistsCallback): Job {
        return viewModelScope.launch {
            repository.hasPlayListName(name, callback)
        }
    }

    fun insertPlayList(playlist: Playlist, callback: PlayListCallback): Job {
        return viewModelScope.launch {
            repository.insertPlayList(playlist, callback)
        }
    }

    fun insertPlayListName(playlistName: PlaylistName, callback: PlayListCallback): Job {
        return viewModelScope.launch {
            repository.insertPlayListName(playlistName, callback)
        }
    }

    fun updatePlayListNameById(name: String, id: Int): Job {
        return viewModelScope.launch {
            repository.updatePlayListName(name, id)
        }
    }

    // Removes one video from the recent list (RecentVideoActivity's "Remove"), every row with that path.
    fun deleteRecentVideosByPath(path: String): Job {
        return viewModelScope.launch {
            repository.deleteRecentVideosByPath(path)
        }
    }
}
