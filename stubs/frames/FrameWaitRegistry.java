// Stand-in for Glide's FrameWaiter (obfuscated as a registry): register() would wait for the first
// frame before loading; the stand-in loads at once.
package frames;

public final class FrameWaitRegistry {
    public void register() {
    }
}
