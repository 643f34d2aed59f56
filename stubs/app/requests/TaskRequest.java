// Stand-in for an unidentified library's scheduled request (LIBRARY-INTERNAL).
package app.requests;

public class TaskRequest {
}
