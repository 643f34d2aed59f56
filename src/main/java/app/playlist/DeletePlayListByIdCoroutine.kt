/*
 * Deletes one playlist row by id through the view model's repository DAO. It also wraps that call
 * as a suspend lambda taking a CoroutineScope, so Java code can pass it as a coroutine block.
 */
package app.playlist

suspend fun deletePlayListById(viewModel: CastViewModel, playListId: Int) {
    viewModel.repository.dao.deletePlaylist(playListId)
}

/**
 * deletePlayListById as a coroutine block, for launch(scope, null, block, 3) from Java.
 */
class DeletePlayListByIdCoroutine(
    private val viewModel: CastViewModel,
    private val playListId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deletePlayListById(viewModel, playListId)
}
