// Stand-in for datatransport's WorkInitializer (outside library, not served here).
package app.work;

public class WorkInitializer {
}
