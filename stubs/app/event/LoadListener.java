// Stand-in for Google datatransport's Priority, the type of Event.priority (outside library, not served here).
package app.event;

public enum LoadListener {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
