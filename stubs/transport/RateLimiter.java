// Stand-in for com.google.firebase.perf.transport.RateLimiter (Firebase Performance, an AAR): a trace limiter and
// a network limiter whose rate follows whether the app is in the foreground.
package transport;

public final class RateLimiter {
    public final Limiter traceLimiter = new Limiter();
    public final Limiter networkLimiter = new Limiter();

    public static final class Limiter {
        public volatile boolean foreground;

        public void setForeground(boolean foreground) {
            this.foreground = foreground;
        }
    }
}
