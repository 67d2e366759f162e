// Stand-in for a seek failure of AndroidX Media3's DataReader (outside library; invented name).
package datasource;

import java.io.IOException;

public class SeekException extends IOException {
    public SeekException(String message) {
        super(message);
    }
}
