// Stand-in for AndroidX Media3 Transformer's ExportResult.Builder (outside library, not served here).
package app.imageloader;

import collections.ListBuilder;

public class ExportResultBuilder {
    public ListBuilder processedInputs = new ListBuilder();
    public String audioEncoderName;
    public String videoEncoderName;
    // Media3's OPTIMIZATION_* values: 0 none, 1 succeeded, 6 failed on a format mismatch.
    public int optimizationResult;
    public LoadException error;

    public void reset() {
        processedInputs = new ListBuilder();
        audioEncoderName = null;
        videoEncoderName = null;
        optimizationResult = 0;
        error = null;
    }
}
