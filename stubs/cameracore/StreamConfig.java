// Stand-in for CameraX's SurfaceConfig (outside library, not served here): its stream use case value.
package cameracore;

import java.util.function.Supplier;

public final class StreamConfig {
    public final Supplier<Long> useCase;

    public StreamConfig(Supplier<Long> useCase) {
        this.useCase = useCase;
    }
}
