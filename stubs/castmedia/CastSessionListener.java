// Stand-in for Google Cast's ImageHints (misnamed by the decompiler): the kind and size of image wanted.
package castmedia;

public final class CastSessionListener {
    public final int type;
    public final int widthInPixels;
    public final int heightInPixels;

    public CastSessionListener(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }
}
