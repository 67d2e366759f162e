// Stand-in for CameraX's DualOpenGlRenderer (outside library, not served here): an OpenGlRenderer
// with a primary and a secondary input texture.
package dual;

import processing.GlRenderer;

public class DualRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
