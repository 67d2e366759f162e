// Stand-in for AndroidX Media3 Transformer's ExportResult.Builder (outside library, not served here).
package app.imageloader;

import com.google.common.collect.ImmutableList;

public class ExportResultBuilder {
    public ImmutableList.Builder processedInputs = new ImmutableList.Builder();
    public String audioEncoderName;
    public String videoEncoderName;
    // Media3's OPTIMIZATION_* values: 0 none, 1 succeeded, 6 failed on a format mismatch.
    public int optimizationResult;
    public LoadException error;

    public void reset() {
        processedInputs = new ImmutableList.Builder();
        audioEncoderName = null;
        videoEncoderName = null;
        optimizationResult = 0;
        error = null;
    }
}
