// Stand-in for Firebase Performance's AndroidLogger.
package logs;

public class TaskLog {
}
