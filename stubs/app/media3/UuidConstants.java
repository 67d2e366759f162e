// Stand-in for AndroidX Media3's C.UUID_NIL (outside library, not served here).
package app.media3;

import java.util.UUID;

public final class UuidConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private UuidConstants() {}
}
