// Stand-in for Guava's MoreObjects.ToStringHelper and the ads plugins' holders that share its
// invented name (outside library, not served here): holder is the last value holder added,
// or the object a holder keeps; toString lists the added values.
package control;

import com.google.android.gms.internal.ads.Mu;

public class EventController {
    public final int kind;
    private final String className;
    private final Mu head;
    public Object holder;
    public Object windowManager;

    public EventController(String className, int kind) {
        this.kind = kind;
        this.className = className;
        this.head = new Mu(10, false);
        this.holder = head;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (Mu value = head.Z; value != null; value = value.Z) {
            builder.append(separator).append(value.Y);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
