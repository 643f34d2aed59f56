// Stand-in for androidx.work.impl.model.SystemIdInfoDao (WorkManager, an AAR).
package model;

public interface AlarmIdInfoStore {
    AlarmIdInfo getAlarmIdInfo(String workSpecId);

    void insertAlarmIdInfo(AlarmIdInfo info);
}
