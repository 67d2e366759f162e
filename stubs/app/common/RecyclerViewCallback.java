// Stand-in for RecyclerView's ChildHelper.Callback (outside library, not served here).
package app.common;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewCallback {
    public final RecyclerView recyclerView;

    public RecyclerViewCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
