// Stand-in for AndroidX core's Pools.SimplePool (outside library, not served here).
package app.pool;

public final class SimplePool {
    public final Object[] items;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }
}
