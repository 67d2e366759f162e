// Stand-in for AndroidX Media3 Transformer composition settings as a params object (outside library).
package monitor;

public final class LoadParams {
    public final int level;

    public LoadParams(int level) {
        this.level = level;
    }
}
