// Stand-in for AndroidX Media3's GlUtil.GlException under a second name; app.render.GlException is the class.
package mediautil;

public class RenderException extends app.render.GlException {
    public RenderException(String message) {
        super(message);
    }
}
