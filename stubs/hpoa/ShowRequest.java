// Stand-in for Play HSDP's HpoaClientImpl (outside library, not served here).
package hpoa;

public class ShowRequest {
    public final HpoaSession session;

    public ShowRequest(HpoaSession session) {
        this.session = session;
    }
}
