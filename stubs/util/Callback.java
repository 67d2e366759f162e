// Stand-in for AndroidX core's util.Consumer under the name the camera code uses (outside library, not served here).
package util;

public interface Callback {
    void accept(Object value);
}
