/*
 * Suspends while the shared repository deletes recent-video rows for one path.
 */
package app.playlist

internal class DeleteRecentVideosByPathJob(
    private val viewModel: CastViewModel,
    private val path: String,
) {

    suspend fun run() {
        viewModel.repository.deleteRecentVideosByPath(path)
    }
}
