// Stand-in for Google Mobile Ads' executors (obfuscated name): a and b run tasks on background threads.
package audio.playback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w60 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private w60() {
    }
}
