// Stand-in for a read failure of AndroidX Media3's DataReader (outside library; invented name).
package datasource;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
