// Stand-in for RecyclerView's ChildHelper.Bucket (outside library): a growable bit set of child flags.
package app.imageloader;

public final class Bucket {
    public final int kind;
    public long data;
    public Bucket next;

    public Bucket(int kind) {
        this.kind = kind;
    }

    // Marks the child at index (a hidden child, for the child helper).
    public void set(int index) {
        if (index >= 64) {
            if (next == null) {
                next = new Bucket(kind);
            }
            next.set(index - 64);
        } else {
            data |= 1L << index;
        }
    }

    @Override
    public String toString() {
        return next == null ? Long.toBinaryString(data) : next.toString() + "xx" + Long.toBinaryString(data);
    }
}
