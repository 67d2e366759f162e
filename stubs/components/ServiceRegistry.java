// Stand-in for Firebase's ComponentContainer (outside library, not served here).
package components;

public interface ServiceRegistry {
    <T> T get(Class<T> type);
}
