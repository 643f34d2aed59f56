/*
 * Gives callers suspend access to the playlist DAO of the shared database instance. Lookups report
 * through ExistsCallback whether any row matched, and inserts signal PlayListCallback after the
 * DAO call returns. Updates and deletes forward directly. The two flows are taken from the DAO
 * once, at construction.
 */
package app.playlist

import android.app.Application
import com.apps.smartviewtv.casttv.screenmirroring.database.CastDatabase
import kotlinx.coroutines.flow.Flow

class CastRepository(application: Application) {

    /**
     * Exposed as a JVM field so other code, such as the delete coroutine helpers, can call the DAO
     * directly through the repository.
     */
    @JvmField
    val dao = CastDatabase.getInstance(application).playlistDao()

    /**
     * Reports true when one or more rows match both path and nameId; with a null callback the
     * query still runs and the answer is dropped.
     */
    suspend fun hasPlayList(path: String, nameId: Int, response: ExistsCallback?) {
        val list: List<Playlist> = dao.findPlaylist(path, nameId)
        if (list.isEmpty()) {
            response?.onResult(false)
        } else {
            response?.onResult(true)
        }
    }

    suspend fun hasPlayListName(name: String, response: ExistsCallback?) {
        val list: List<PlaylistName> = dao.findPlaylistNameByName(name)
        if (list.isEmpty()) {
            response?.onResult(false)
        } else {
            response?.onResult(true)
        }
    }

    /**
     * If the insert throws, onComplete is not called.
     */
    suspend fun insertPlayList(playlist: Playlist, response: PlayListCallback?) {
        dao.insertPlaylist(playlist)
        response?.onComplete()
    }

    suspend fun insertPlayListName(playlistName: PlaylistName, response: PlayListCallback?) {
        dao.insertPlaylistName(playlistName)
        response?.onComplete()
    }

    suspend fun insertRecentVideos(recentVideo: RecentVideo, response: PlayListCallback?) {
        dao.insertRecentVideo(recentVideo)
        response?.onComplete()
    }

    val playListNamesFlow: Flow<List<PlaylistName>> = dao.getPlaylistNames()
    val recentVideosFlow: Flow<List<RecentVideo>> = dao.getRecentVideos()

    suspend fun deletePlayListName(id: Int) {
        dao.deletePlaylistName(id)
    }

    suspend fun deletePlayListsByNameId(nameId: Int) {
        dao.deletePlaylistsByNameId(nameId)
    }

    suspend fun updatePlayListName(name: String, id: Int) {
        dao.updatePlaylistName(name, id)
    }

    suspend fun deleteRecentVideosByPath(path: String) {
        dao.deleteRecentVideoByPath(path)
    }
}
