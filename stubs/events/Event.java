// Stand-in for the event that dispatch.EventSource delivers (outside library, not served here).
package events;

public interface Event {}
