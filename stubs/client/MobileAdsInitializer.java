// Stand-in for GMA's MobileAds initializer singleton (client zzej) under the name DispatchRunnable uses; the class itself is ads.client.AdsCoordinator.
package client;

public final class MobileAdsInitializer extends ads.client.AdsCoordinator {}
