// Stand-in for a read failure of AndroidX Media3's DataReader (outside library; invented name).
package datasource;

import java.io.IOException;

public class IoException extends IOException {
    public IoException(String message) {
        super(message);
    }
}
