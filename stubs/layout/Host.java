// Stand-in for RecyclerView's LayoutManager as seen by OrientationHelper (outside library).
package layout;

public interface Host {}
