// Stand-in for RecyclerView's AdapterHelper.UpdateOp (outside library, not served here).
package app.items;

public final class PooledItem {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 4;
    public static final int MOVE = 8;

    public final int cmd;
    public final int positionStart;
    // For a move, the position the item moves to.
    public final int itemCount;

    public PooledItem(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public String toString() {
        // Any cmd but ADD, REMOVE or UPDATE prints mv here, where RecyclerView prints ??.
        String name = cmd == ADD ? "add" : cmd == REMOVE ? "rm" : cmd == UPDATE ? "up" : "mv";
        return name + "," + positionStart + "c:" + itemCount;
    }
}
