// Stand-in for a Google Mobile Ads internal interface (obfuscated): attaching a delegate and binding a reward.
package audio.playback;

public interface DelegateTarget {
    void attach(DelegateTarget delegate);

    void bind(ListenerSource source, String name, String data);
}
