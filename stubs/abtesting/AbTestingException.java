// Stand-in for Firebase ABT's AbtException.
package abtesting;

public class AbTestingException extends Exception {
    public AbTestingException(String message) {
        super(message);
    }
}
