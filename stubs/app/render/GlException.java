// Stand-in for AndroidX Media3's GlUtil.GlException (outside library, not served here).
package app.render;

public class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
