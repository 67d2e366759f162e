// Stand-in for the Transcoder library's UriDataSource under its obfuscated name (outside library, not served here).
package c5;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class d_2 {
    public final Context context;
    public final Uri uri;

    public d_2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    // A uri without a scheme, or a file uri, is read as a file path.
    public InputStream open() throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return stream;
    }
}
