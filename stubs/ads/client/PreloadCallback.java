// Stand-in for GMA's IPreloadCallback (outside library, not served here); AppEventService is the
// same interface under the name its proxy uses.
package ads.client;

public interface PreloadCallback extends AppEventService {
}
