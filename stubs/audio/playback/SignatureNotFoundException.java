// Stand-in for the APK signature verifier's SignatureNotFoundException (Play Core internal).
package audio.playback;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
