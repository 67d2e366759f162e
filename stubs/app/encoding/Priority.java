// Stand-in for datatransport's Priority (outside library, not served here).
package app.encoding;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
