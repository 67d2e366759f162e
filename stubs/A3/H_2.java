// Stand-in for Play services basement's GmsClientSupervisor connection (obfuscated; outside
// library, not served here): connections of this type are not tracked by ConnectionTracker.
package A3;

import android.content.ServiceConnection;

public abstract class H_2 implements ServiceConnection {
}
