// Stand-in for com.google.android.datatransport.TransportScheduleCallback.
package events;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
