package app.export;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable summary of one video; title, author and date may be null.
 */
public final class VideoMetadata {
    public final String author;
    public final String date;
    public final long duration;
    public final long fileSize;
    public final int height;
    public final int rotation;
    public final String title;
    public final int width;

    public VideoMetadata(long duration, int width, int height, String title, String author, int rotation, long fileSize, String date) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.title = title;
        this.author = author;
        this.rotation = rotation;
        this.fileSize = fileSize;
        this.date = date;
    }

    @Override
    public final String toString() {
        return "VideoMetadata(duration=" + this.duration + ", width=" + this.width + ", height=" + this.height + ", title=" + this.title + ", author=" + this.author + ", rotation=" + this.rotation + ", fileSize=" + this.fileSize + ", date=" + this.date + ")";
    }

    @Override
    public final int hashCode() {
        // Each field in declaration order is folded in with multiplier 31, so reordering fields
        // changes every hash.
        int hashCode = ((((Long.hashCode(this.duration) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31;
        String str = this.title;
        int authorHash = 0;
        // A null title contributes 0, as do null author and date below.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.author;
        if (str2 != null) {
            authorHash = str2.hashCode();
        }
        int withAuthor = (hashCode2 + authorHash) * 31;
        int hashCode3 = (withAuthor + Integer.hashCode(this.rotation)) * 31;
        int hashCode4 = (hashCode3 + Long.hashCode(this.fileSize)) * 31;
        String str3 = this.date;
        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoMetadata)) {
            return false;
        }
        VideoMetadata videoMetadata = (VideoMetadata) obj;
        // Null strings compare equal to each other through areEqual.
        return this.duration == videoMetadata.duration && this.width == videoMetadata.width && this.height == videoMetadata.height && Intrinsics.areEqual((Object) this.title, (Object) videoMetadata.title) && Intrinsics.areEqual((Object) this.author, (Object) videoMetadata.author) && this.rotation == videoMetadata.rotation && this.fileSize == videoMetadata.fileSize && Intrinsics.areEqual((Object) this.date, (Object) videoMetadata.date);
    }
}
