package app.playlist

/**
 * Calls the DAO directly. No callback signals completion.
 */
suspend fun deletePlayListById(viewModel: CastViewModel, playListId: Int) {
    viewModel.repository.dao.deletePlayListById(playListId)
}
