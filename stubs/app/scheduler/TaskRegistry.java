// Stand-in for an unidentified library scheduler (LIBRARY-INTERNAL): schedules a request and keeps the results.
package app.scheduler;

import java.util.ArrayList;
import java.util.List;

public class TaskRegistry {
    public final List<app.results.TaskResult> results = new ArrayList<>();

    public app.results.TaskResult scheduleWithCustomSchedule(app.requests.TaskRequest request) {
        return new app.results.TaskResult(request);
    }
}
