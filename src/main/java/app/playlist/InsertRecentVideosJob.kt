/*
 * Suspends while the view model's repository inserts one recent video, passing the callback along.
 */
package app.playlist

internal class InsertRecentVideosJob(
    private val viewModel: CastViewModel,
    private val videos: RecentVideo,
    private val callback: PlayListCallback
) {

    suspend fun run() {
        viewModel.repository.insertRecentVideos(videos, callback)
    }
}
