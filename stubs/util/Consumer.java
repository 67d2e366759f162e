// Stand-in for AndroidX Media3's common.util.Consumer (outside library, not served here).
package util;

public interface Consumer {
    void accept(Object value);
}
