// Stand-in for a timed-out read of AndroidX Media3's DataReader (outside library; invented name).
package datasource;

import java.io.IOException;

public class TimeoutException extends IOException {
    public TimeoutException(String message) {
        super(message);
    }
}
