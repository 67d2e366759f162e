// Stand-in for Play HSDP's client (outside library, not served here); hpoa.ShowRequest is the same class, with the manager as its session.
package connection;

public class SessionHolder extends hpoa.ShowRequest {
    public final ServiceConnectionManager manager;

    public SessionHolder(ServiceConnectionManager manager) {
        super(manager);
        this.manager = manager;
    }
}
