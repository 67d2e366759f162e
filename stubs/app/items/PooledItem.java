// Stand-in for RecyclerView's AdapterHelper.UpdateOp (outside library, not served here).
package app.items;

public final class PooledItem {
}
