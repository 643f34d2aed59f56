package app.playlist

/**
 * Calls the DAO directly and reports nothing back to the caller.
 */
suspend fun deleteAllRecentVideos(viewModel: CastViewModel) {
    viewModel.repository.dao.deleteAllRecentVideos()
}

/**
 * deleteAllRecentVideos as a coroutine block, for launch(scope, null, block, 3) from Java.
 */
class DeleteAllRecentVideosCoroutine(
    private val viewModel: CastViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteAllRecentVideos(viewModel)
}
