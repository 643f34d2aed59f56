/*
 * A single method with no arguments, so an empty Kotlin lambda can serve as one.
 */
package app.playlist

/**
 * Told once an insert has finished.
 */
fun interface PlayListCallback {
    fun onComplete()
}
