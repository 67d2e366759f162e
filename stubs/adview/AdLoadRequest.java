// Stand-in for Google Mobile Ads' AdRequest (outside library, not served here): the request
// parcel it carries.
package adview;

public class AdLoadRequest {
    public final Object adRequest;

    public AdLoadRequest(Object adRequest) {
        this.adRequest = adRequest;
    }
}
