package app.playlist

/**
 * Calls the DAO directly and reports nothing back to the caller.
 */
suspend fun deleteAllRecentVideos(viewModel: CastViewModel) {
    viewModel.repository.dao.deleteAllRecentVideos()
}
