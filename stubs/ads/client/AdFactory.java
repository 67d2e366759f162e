// Stand-in for GMA's ClientApiBroker route base (zzax; outside library, not served here): the
// three ways an ad manager is made. The choice between them is not part of this stand-in.
package ads.client;

public abstract class AdFactory {
    public abstract Object createFallback();

    public abstract Object createLocally();

    public abstract Object createRemotely(AdCreator adCreator);
}
