// Stand-in for androidx.work.impl.model.SystemIdInfo (WorkManager, an AAR): a work spec's system alarm id.
package model;

public class AlarmIdInfo {
    public final String workSpecId;
    public final int systemId;

    public AlarmIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
