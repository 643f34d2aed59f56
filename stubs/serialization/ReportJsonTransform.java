// Stand-in for Crashlytics' CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER: encodes a report's
// fields as a JSON object with Gson.
package serialization;

import com.google.gson.Gson;

import report.CrashReport;

public final class ReportJsonTransform {
    public static final Encoder ENCODER = new Encoder();

    private ReportJsonTransform() {
    }

    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(CrashReport report) {
            return gson.toJson(report.fields);
        }
    }
}
