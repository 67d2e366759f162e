// Stand-in for AndroidX Media3 Transformer's ExportResult as DispatchTask sees it (outside library,
// not served here): how an export ended.
package app.imageloader;

public class CallOutcome {
    public ExportError error;
}
