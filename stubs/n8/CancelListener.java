// Stand-in for Play services Tasks' OnCompleteListener under the name the app's merged listeners use.
package n8;

public interface CancelListener {
    void onCancel(Task task);
}
