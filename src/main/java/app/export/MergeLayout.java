/*
 * Value holder for the merge canvas size; its equality, hashing and text form all come from canvas
 * alone.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class MergeLayout {
    public final VideoDimensions canvas;

    public MergeLayout(VideoDimensions videoDimensions) {
        this.canvas = videoDimensions;
    }

    @Override
    public final String toString() {
        return "MergeLayout(canvas=" + this.canvas + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to VideoDimensions.hashCode, so two layouts with the same width and height
        // hash alike.
        return this.canvas.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeLayout)) {
            return false;
        }
        return Intrinsics.areEqual(this.canvas, ((MergeLayout) obj).canvas);
    }
}
