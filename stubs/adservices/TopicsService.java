// Stand-in for the AdServices system service's Topics API (the com.android.adservices.api
// package; not served here): it answers the topics this device was given.
package adservices;

import android.adservices.topics.GetTopicsParam;
import android.adservices.topics.GetTopicsResult;
import android.adservices.topics.IGetTopicsCallback;
import android.adservices.topics.ITopicsService;
import android.adservices.common.CallerMetadata;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TopicsService extends ITopicsService.Stub {
    public final List<Integer> deviceTopics;
    public final List<String> callers = new ArrayList<>();

    public TopicsService(List<Integer> deviceTopics) {
        this.deviceTopics = deviceTopics;
    }

    @Override
    public void getTopics(GetTopicsParam param, CallerMetadata metadata, IGetTopicsCallback callback) throws RemoteException {
        callers.add(param.getAppPackageName() + "/" + param.getSdkName());
        int count = deviceTopics.size();
        // Every caller gets the same topics with fixed versions and result code 0, ignoring the
        // metadata; the real service chooses topics per caller.
        callback.onResult(new GetTopicsResult.Builder()
                .setResultCode(0)
                .setTaxonomyVersions(Collections.nCopies(count, 2L))
                .setModelVersions(Collections.nCopies(count, 5L))
                .setTopics(deviceTopics)
                .setEncryptedTopics(List.of())
                .setEncryptionKeys(List.of())
                .setEncapsulatedKeys(List.of())
                .build());
    }
}
