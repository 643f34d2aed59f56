// Stand-in for Crashlytics' CrashlyticsReportWithSessionId.
package crashreports;

import java.io.File;

/**
 * Holds no CrashlyticsReport, unlike the Crashlytics class.
 */
public class SessionReport {
    public final String sessionId;
    public final File reportFile;

    public SessionReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
