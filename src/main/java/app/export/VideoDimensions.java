/*
 * Immutable width and height pair compared by value; it serves both as a video's displayed size
 * and as the merge canvas size.
 */
package app.export;

public final class VideoDimensions {
    public final int height;
    public final int width;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "VideoDimensions(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 1920x1080 hashes to 1920 * 31 + 1080 =
        // 60600.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDimensions)) {
            return false;
        }
        VideoDimensions videoDimensions = (VideoDimensions) obj;
        // Both fields must match, so (1080, 1920) and (1920, 1080) are different.
        return this.width == videoDimensions.width && this.height == videoDimensions.height;
    }
}
