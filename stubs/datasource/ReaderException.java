// Stand-in for a read failure of AndroidX Media3's DataReader (outside library; invented name).
package datasource;

import java.io.IOException;

public class ReaderException extends IOException {
    public ReaderException(String message) {
        super(message);
    }
}
