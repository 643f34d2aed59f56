// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport (Firebase Crashlytics, an AAR):
// the fields of a report as name/value pairs.
package report;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashReport {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
