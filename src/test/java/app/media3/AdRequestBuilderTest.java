/*
 * Fills an AdRequestBuilder with a category, a parameter whose value holds a comma, a content URL
 * at the length limit and AdMob network extras, then checks what reaches the built RequestData. A
 * content URL one character past 512 is rejected with IllegalArgumentException, and the URL
 * accepted before it stays in place.
 */
package app.media3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import ads.client.AdRequestBuilder;
import ads.client.RequestData;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBuilderTest {
    @Test
    public void buildsRequestAndRefusesCommaAndLongContentUrl() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.addCategory("cooking");
        builder.addParameter("tags", "bread,cake");
        builder.setContentUrl("u".repeat(512));
        // 513 characters is one past the limit; the failed call leaves the 512-character URL set
        // just before, as the later check on contentUrl shows.
        assertThrows(IllegalArgumentException.class, () -> builder.setContentUrl("v".repeat(513)));
        Bundle liveAds = new Bundle();
        liveAds.putBoolean("_emulatorLiveAds", true);
        builder.addNetworkExtras(AdMobAdapter.class, liveAds);
        RequestData request = builder.build();

        assertTrue(request.categories.contains("cooking"));
        // A ',' is warned about, not dropped.
        assertEquals("bread,cake", request.parameters.getString("tags"));
        // The warning is written under the "Ads" log tag and read back through Robolectric's
        // ShadowLog.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("invalid character ','"));
        assertEquals("u".repeat(512), request.contentUrl);
        // No test device ids were added, so the built request carries an empty list.
        assertTrue(request.deviceIds.isEmpty());
    }
}
