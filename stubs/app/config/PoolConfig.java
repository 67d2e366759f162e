// Stand-in for RecyclerView's AdapterHelper.Callback (outside library, not served here).
package app.config;

public interface PoolConfig {
}
