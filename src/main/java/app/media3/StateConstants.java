/*
 * Holds the NONE constant and, when the class loads, requests field keys 0 through 3.
 */
package app.media3;

import util.Util;

public abstract class StateConstants {
  public static final int NONE = 0;
    static {
        Util.toFieldKey(0);
        Util.toFieldKey(1);
        Util.toFieldKey(2);
        Util.toFieldKey(3);
    }
}
