// Stand-in for Crashlytics' SessionReportingCoordinator (LIBRARY-INTERNAL; no reports are sent here).
package crashreports;

public class ReportSender {
}
