/*
 * Holds one public, changeable timeout in milliseconds, six seconds by default.
 */
package app.media;

public final class TimeoutConfig {

    public static long TIMEOUT_MS = 6000;
}
