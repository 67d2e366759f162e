// Stand-in for ML Kit's MlKitContext (outside library, not served here); it keeps the context.
package mlcommon;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
