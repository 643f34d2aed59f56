// Stand-in for a Google Mobile Ads AdErrorParcel-like message (obfuscated): its error code.
package model;

public class StatusMessage {
    public final int code;

    public StatusMessage(int code) {
        this.code = code;
    }
}
