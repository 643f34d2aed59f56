package app.playlist

/**
 * Gets the answer of an "already exists?" lookup.
 */
fun interface PlayListNameEntity {
    fun onResult(exists: Boolean)
}
