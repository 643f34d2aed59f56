// Stand-in for androidx.work.impl.WorkManagerImpl (WorkManager, an AAR): holds its WorkDatabase.
package work;

import androidx.work.impl.WorkDatabase;

public class WorkContext {
    public final WorkDatabase workDatabase;

    public WorkContext(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
