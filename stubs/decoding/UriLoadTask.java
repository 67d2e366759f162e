// Stand-in for the load task of AndroidX Media3's DataSourceBitmapLoader: reads and decodes one image.
package decoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Opens the URI only through the ContentResolver, unlike Media3's loader, which reads through a
 * DataSource.
 */
public final class UriLoadTask implements Callable<Bitmap> {
    public final ExecutorBitmapLoader loader;
    public final Uri uri;

    public UriLoadTask(ExecutorBitmapLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override
    public Bitmap call() throws IOException {
        try (InputStream in = loader.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Could not open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Could not decode image data");
            }
            return bitmap;
        }
    }
}
