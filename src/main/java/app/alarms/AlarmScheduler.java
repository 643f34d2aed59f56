/*
 * Schedules exact wake-up alarms for work items, keeping one alarm id per work id. scheduleAlarm
 * first looks up a stored id for the work id. If one exists, it cancels that alarm and sets it
 * again under the same id. Otherwise it takes a new id from a counter kept in the preference
 * store, records the work-id-to-alarm-id pair and sets the alarm. cancelAlarm and setExactAlarm
 * build the intent through the same call with the work id and pass the alarm id as the request
 * code, so a cancel matches the PendingIntent that an earlier set created.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import logging.WorkLog;

import model.AlarmIdInfo;
import model.AlarmIdInfoStore;
import model.PreferenceEntry;
import model.PreferenceStoreImpl;

import utils.IdAllocator;

import work.WorkContext;

public final class AlarmScheduler {
    public static final String TAG = WorkLog.createTag("Alarms");

    /**
     * triggerAt is passed straight to AlarmManager.setExact with RTC_WAKEUP, so it is a wall-clock
     * time in milliseconds.
     */
    public static void scheduleAlarm(Context context, WorkContext workContext, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workContext.workDatabase;
        AlarmIdInfoStore alarmIdStore = (AlarmIdInfoStore) workDatabase.s();
        AlarmIdInfo alarmInfo = alarmIdStore.getAlarmIdInfo(workSpecId);
        // A work id that already has an alarm keeps its id, so rescheduling replaces that alarm
        // instead of adding a second one.
        if (alarmInfo != null) {
            cancelAlarm(context, workSpecId, alarmInfo.systemId);
            setExactAlarm(context, workSpecId, alarmInfo.systemId, triggerAt);
            return;
        }
        int alarmId;
        // takes the stored counter as the new id and saves its successor, wrapping to 0
        synchronized (IdAllocator.class) {
            workDatabase.c();
            try {
                Long id = ((PreferenceStoreImpl) workDatabase.r()).getLongValue("next_alarm_manager_id");
                if (id != null) {
                    alarmId = id.intValue();
                } else {
                    alarmId = 0;
                }
                // For example, a stored 5 gives alarmId 5 and saves 6. A missing counter gives 0
                // and saves 1. A stored Integer.MAX_VALUE gives that id and saves 0.
                int nextAlarmId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                ((PreferenceStoreImpl) workDatabase.r()).insertPreference(new PreferenceEntry("next_alarm_manager_id", nextAlarmId));
                workDatabase.o();
            } finally {
                workDatabase.k();
            }
        }
        // Storing the pair lets the next call for the same work id take the reuse path above.
        alarmIdStore.insertAlarmIdInfo(new AlarmIdInfo(workSpecId, alarmId));
        setExactAlarm(context, workSpecId, alarmId, triggerAt);
    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancel only runs for
     * an alarm that was set earlier with this work id and request code.
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        PendingIntent pendingIntent;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = a_2.c(context, workSpecId);
        // FLAG_IMMUTABLE is only added from API 23 (M) upward, the level this check tests for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_NO_CREATE);
        }
        if (pendingIntent != null && alarmManager != null) {
            WorkLog.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(alarmId)));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT reuses any PendingIntent with the same request code and intent,
     * replacing its extras with the new ones.
     */
    public static void setExactAlarm(Context context, String workSpecId, int alarmId, long triggerAt) {
        int pendingIntentFlags;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent intent = a_2.c(context, workSpecId);
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, pendingIntentFlags);
        // Without an alarm service nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
