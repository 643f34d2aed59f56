/*
 * Writes and one-shot lookups are suspend functions, and each insert returns a Long, which Room
 * gives as the new row id. The three get functions are not suspend: they return a Flow of the
 * whole list, so callers collect them instead of awaiting one answer.
 */
package app.playlist

import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of the three tables; CastDatabase_Impl hands out PlaylistDaoImpl for it.
 */
interface PlaylistDao {
    suspend fun insertPlaylistName(playlistName: PlaylistName): Long

    suspend fun insertPlaylist(playlist: Playlist): Long

    suspend fun insertRecentVideo(recentVideo: RecentVideo): Long

    suspend fun deletePlaylistName(id: Int)

    suspend fun deletePlaylist(id: Int)

    suspend fun deletePlaylistsByNameId(nameId: Int)

    suspend fun deleteAllRecentVideos()

    suspend fun deleteRecentVideoByPath(path: String)

    suspend fun updatePlaylistName(name: String, id: Int)

    suspend fun findPlaylist(path: String, nameId: Int): List<Playlist>

    fun getPlaylistsByNameId(nameId: Int): Flow<List<Playlist>>

    fun getRecentVideos(): Flow<List<RecentVideo>>

    fun getPlaylistNames(): Flow<List<PlaylistName>>

    suspend fun findPlaylistNameByName(name: String): List<PlaylistName>
}
