// Stand-in for Firebase's ComponentFactory (outside library, not served here).
package components;

public interface ServiceFactory {
    Object create(ServiceRegistry registry);
}
