// Stand-in for AndroidX Lifecycle's MediatorLiveData (outside library, not served here): a
// LiveData with its sources and the count of its active observers.
package livedata;

import androidx.lifecycle.B_2;
import maps.LinkedMap;

public class MediatorData extends B_2 {
    public final LinkedMap sources = new LinkedMap();
    public int activeCount;
}
