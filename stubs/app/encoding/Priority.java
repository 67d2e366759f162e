// Stand-in for datatransport's Priority (outside library, not served here); app.event.LoadListener
// is its other name.
package app.encoding;

import app.event.LoadListener;

public enum Priority implements LoadListener {
    DEFAULT, VERY_LOW, HIGHEST
}
