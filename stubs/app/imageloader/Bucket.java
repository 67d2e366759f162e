// Stand-in for RecyclerView's ChildHelper.Bucket (outside library): a growable bit set of child flags.
package app.imageloader;

public final class Bucket {
    public final int kind;
    public long data;
    public Bucket next;

    public Bucket(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return next == null ? Long.toBinaryString(data) : next.toString() + "xx" + Long.toBinaryString(data);
    }
}
