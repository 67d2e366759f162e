// Stand-in for appcompat's MenuItemImpl under its R8 name (outside library, not served here).
package i;

public final class k_2 {
    public boolean actionViewExpanded;

    // Collapses an expanded action view; false when there was none to collapse.
    public boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }
}
