// Stand-in for AndroidX Media3's DefaultMediaSourceFactory (outside library, not served here).
package app.source;

import android.content.Context;

import app.extractor.ExtractorsFactory;

public final class MediaSourceFactory {
    public final Context context;
    public final ExtractorsFactory extractorsFactory;

    public MediaSourceFactory(Context context, ExtractorsFactory extractorsFactory) {
        this.context = context;
        this.extractorsFactory = extractorsFactory;
    }
}
