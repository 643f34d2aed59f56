// Stand-in for a Google Cast framework internal image-loaded listener (obfuscated); no member is called.
package castcallback;

public interface ImageCallback {
}
