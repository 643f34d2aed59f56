// Stand-in for androidx.work.impl.utils.IdGenerator (WorkManager, an AAR); its class is the lock of id allocation.
package utils;

public final class IdAllocator {
    private IdAllocator() {
    }
}
