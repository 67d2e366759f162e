// Stand-in for GMA's ClientApiBroker route base (zzax; outside library, not served here): the
// three ways an ad manager is made, tried in the broker's order.
package ads.client;

public abstract class AdFactory {
    public abstract Object createFallback();

    public abstract Object createLocally();

    public abstract Object createRemotely(AdCreator adCreator);

    // The ads module's client API first when there is one, then the local creator, and the
    // no-ads fallback when neither makes an ad manager.
    public final Object create(AdCreator clientApi) {
        Object adManager = clientApi != null ? createRemotely(clientApi) : null;
        if (adManager == null) {
            adManager = createLocally();
        }
        return adManager != null ? adManager : createFallback();
    }
}
