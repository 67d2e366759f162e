/*
 * invoke branches on kind, which only the constructors set, and reads argument and callback with
 * types that depend on it. Kind 0 expects a path and a MethodResult; kind 1 expects a CameraInfo
 * and a List of StreamConfig. Kind 0 replies through a main-thread Handler, while kind 1 returns
 * its answer directly to the caller.
 */
package app.task;

import cameracore.Lookup;
import cameracore.StreamConfig;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.channel.ErrorReplier;
import cameracompat.Characteristics;
import camerainterop.CameraCompat;
import camerainterop.CameraInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import reply.MethodResult;

/**
 * kind 0 replies with a path's audio info; kind 1 checks camera stream use cases and returns a
 * Boolean instead of Unit.
 */
public final class CameraTask implements Function0 {
    public final Object argument;
    public final Object callback;
    public final int kind;

    public CameraTask(StorageHelper plugin, String path, MethodResult result) {
        kind = 0;
        argument = path;
        callback = result;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String path = (String) argument;
                MethodResult result = (MethodResult) callback;
                try {
                    new Handler(Looper.getMainLooper()).post(new MapResultRunnable(result, StorageHelper.getAudioInfo(path), 0));
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new ErrorReplier(result, e, 1));
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so the casts below require the CameraInfo and List
            // constructor.
            default: {
                CameraInfo cameraInfo = (CameraInfo) argument;
                List list = (List) callback;
                Characteristics characteristics = cameraInfo.characteristics;
                Lookup lookup = CameraCompat.lookup;
                Intrinsics.checkNotNullParameter(characteristics, "characteristicsCompat");
                // The stream use case key is read only on API level 33 and above; older devices
                // always get false.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] jArr = (long[])characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // A null or empty array also yields false, even when the requested list is
                    // empty.
                    if (jArr != null && jArr.length != 0) {
                        HashSet hashSet = new HashSet();
                        for (long j : jArr) {
                            hashSet.add(j);
                        }
                        Iterator iterator = list.iterator();
                        // Gives true only if every requested use case is in the camera's set,
                        // stopping with false at the first missing one; an empty list gives true.
                        // Example: the camera reports {1, 3}; requests 1 and 3 give true, and
                        // adding 4 gives false.
                        do {
                            if (!iterator.hasNext()) {
                                return true;
                            }
                        } while (hashSet.contains(((StreamConfig)iterator.next()).useCase.get()));
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
    }

    public CameraTask(final CameraInfo argument, final List callback) {
        kind = 1;
        this.argument = argument;
        this.callback = callback;
    }
}
