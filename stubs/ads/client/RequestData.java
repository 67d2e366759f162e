// Stand-in for the data behind GMA's AdRequest.Builder (outside library, not served here).
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

public final class RequestData {
    public final Bundle parameters = new Bundle();
    public final HashSet<String> categories = new HashSet<>();
    public final HashSet<String> deviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final ArrayList<String> neighboringContentUrls = new ArrayList<>();
    public String contentUrl;
}
