// Stand-in for appcompat's Toolbar.ExpandedActionViewMenuPresenter under its R8 name (outside library, not served here).
package j;

import i.k_2;

public final class w0_2 {
    // The item whose action view is expanded, if any.
    public k_2 Y;
}
