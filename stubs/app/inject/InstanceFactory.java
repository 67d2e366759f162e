// Stand-in for javax.inject/dagger's Provider (outside library, not served here).
package app.inject;

public interface InstanceFactory {
    Object get();
}
