// Stand-in for AndroidX Media3 Transformer's ExportResult.Builder as DispatchTask sees it (outside
// library, not served here).
package app.imageloader;

import collections.ListBuilder;

public class ExportResultBuilder {
    public final ListBuilder processedInputs = new ListBuilder();
    public String audioEncoderName;
    public String videoEncoderName;
    public int optimizationResult;
}
