// Stand-in for GMA's IMuteThisAdReason (outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface MuteThisAdReason extends IInterface {
    String getDescription();

    String getReason();
}
