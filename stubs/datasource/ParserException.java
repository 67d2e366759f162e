// Stand-in for AndroidX Media3's ParserException (outside library, not served here).
package datasource;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
