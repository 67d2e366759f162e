// Stand-in for the Transcoder library's MultiResizer under its obfuscated name; a holds its resizers.
package a5;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<Object> a = new ArrayList<>();
}
