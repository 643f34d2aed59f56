// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger (an R8-merged holder: value and kind).
package support;

public class TaggedHolder {
    public final Object value;
    public final int kind;

    public TaggedHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
