// Stand-in for AndroidX Media3 Transformer's ExportResult.Builder (outside library, not served here).
package app.imageloader;

import collect.ListBuilder;

public final class RemoteState {
    public ListBuilder items = new ListBuilder();
    public int status;
    public String primaryText;
    public String secondaryText;
    public LoadException error;

    public void reset() {
        items = new ListBuilder();
        status = 0;
        primaryText = null;
        secondaryText = null;
        error = null;
    }
}
