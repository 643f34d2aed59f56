// Stand-in for com.google.firebase.perf.v1.ApplicationProcessState (Firebase Performance, an AAR).
package metrics;

public enum AppState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
