// Stand-in for androidx.room.TransactionElement (Room runtime, an AAR): the coroutine-context element of a
// Room transaction, looked up by KEY.
package database;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TransactionElement extends AbstractCoroutineContextElement {
    public static final Key KEY = new Key();

    public static final class Key implements CoroutineContext.Key<TransactionElement> {
        private Key() {
        }
    }

    public TransactionElement() {
        super(KEY);
    }
}
