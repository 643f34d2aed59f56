// Stand-in for com.google.android.datatransport.Transformer: turns an event payload into bytes.
package events;

public interface Transformer {
    Object apply(Object input);
}
