// Stand-in for Google datatransport's Priority, the type of Event.priority (outside library, not
// served here); the class is app.encoding.Priority.
package app.event;

public interface LoadListener {
}
