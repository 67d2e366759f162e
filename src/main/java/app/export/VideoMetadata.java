/*
 * Immutable record of one video's properties: duration, pixel size, rotation, file size and three
 * nullable text fields. Equality, hashing and the text form cover all eight fields, so two
 * instances are equal only when every field matches.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMetadata {
    public final String author;
    public final String date;
    public final long duration;
    public final long fileSize;
    public final int height;
    public final int rotation;
    public final String title;
    public final int width;

    /**
     * Parameter order differs from field order, with rotation and fileSize placed between author
     * and date, so positional calls must follow this list.
     */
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
        // A 31-multiplier chain over the fields in constructor order, starting with duration,
        // width and height.
        int hashCode = ((((Long.hashCode(this.duration) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31;
        String title = this.title;
        // A null title, author or date adds 0 instead of throwing.
        int authorHash = 0;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String author = this.author;
        if (author != null) {
            authorHash = author.hashCode();
        }
        int withAuthor = (hashCode2 + authorHash) * 31;
        int hashCode3 = (withAuthor + Integer.hashCode(this.rotation)) * 31;
        int hashCode4 = (hashCode3 + Long.hashCode(this.fileSize)) * 31;
        String date = this.date;
        // date is the last term, so it is added without a further multiplication.
        return hashCode4 + (date != null ? date.hashCode() : 0);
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
        // areEqual accepts nulls and treats two null titles, authors or dates as equal, while the
        // numeric fields must match exactly.
        return this.duration == videoMetadata.duration && this.width == videoMetadata.width && this.height == videoMetadata.height && Intrinsics.areEqual(this.title, videoMetadata.title) && Intrinsics.areEqual(this.author, videoMetadata.author) && this.rotation == videoMetadata.rotation && this.fileSize == videoMetadata.fileSize && Intrinsics.areEqual(this.date, videoMetadata.date);
    }
}
