/*
 * A single method makes this a Kotlin fun interface, so a lambda taking a Boolean can stand in for
 * it.
 */
package app.playlist

/**
 * Gets the answer of an "already exists?" lookup.
 */
fun interface ExistsCallback {
    fun onResult(exists: Boolean)
}
