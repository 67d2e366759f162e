// Stand-in for AndroidX Media3's GlTextureInfo (outside library, not served here): a value type.
package app.video;

/**
 * Has no renderbuffer id, which Media3's GlTextureInfo also carries.
 */
public final class TextureInfo {
    public final int texId;
    public final int fboId;
    public final int width;
    public final int height;

    public TextureInfo(int texId, int fboId, int width, int height) {
        this.texId = texId;
        this.fboId = fboId;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextureInfo)) {
            return false;
        }
        TextureInfo other = (TextureInfo) o;
        return texId == other.texId && fboId == other.fboId && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return ((texId * 31 + fboId) * 31 + width) * 31 + height;
    }
}
