// Stand-in for the AdServices system service's Measurement API (the com.android.adservices.api
// package; not served here): it accepts every registration and keeps a list of them.
package adservices;

import android.adservices.common.CallerMetadata;
import android.adservices.measurement.DeletionParam;
import android.adservices.measurement.IMeasurementApiStatusCallback;
import android.adservices.measurement.IMeasurementCallback;
import android.adservices.measurement.IMeasurementService;
import android.adservices.measurement.RegistrationRequest;
import android.adservices.measurement.SourceRegistrationRequestInternal;
import android.adservices.measurement.StatusParam;
import android.adservices.measurement.WebSourceRegistrationRequestInternal;
import android.adservices.measurement.WebTriggerRegistrationRequestInternal;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementService extends IMeasurementService.Stub {
    public final List<String> registrations = new ArrayList<>();

    @Override
    public void register(RegistrationRequest request, CallerMetadata metadata, IMeasurementCallback callback) throws RemoteException {
        String kind = request.getRegistrationType() == RegistrationRequest.REGISTER_SOURCE ? "source " : "trigger ";
        registrations.add(kind + request.getRegistrationUri());
        // Every registration succeeds in this stub, and nothing about the caller or the URI is
        // checked; the real service can answer through the callback's onFailure instead.
        callback.onResult();
    }

    @Override
    public void registerWebSource(WebSourceRegistrationRequestInternal request, CallerMetadata metadata, IMeasurementCallback callback) throws RemoteException {
        callback.onResult();
    }

    @Override
    public void registerWebTrigger(WebTriggerRegistrationRequestInternal request, CallerMetadata metadata, IMeasurementCallback callback) throws RemoteException {
        callback.onResult();
    }

    @Override
    public void registerSource(SourceRegistrationRequestInternal request, CallerMetadata metadata, IMeasurementCallback callback) throws RemoteException {
        callback.onResult();
    }

    // 1 is MeasurementManager.MEASUREMENT_API_STATE_ENABLED.
    @Override
    public void getMeasurementApiStatus(StatusParam param, CallerMetadata metadata, IMeasurementApiStatusCallback callback) throws RemoteException {
        callback.onResult(1);
    }

    @Override
    public void deleteRegistrations(DeletionParam param, CallerMetadata metadata, IMeasurementCallback callback) throws RemoteException {
        // Every recorded registration is dropped whatever the DeletionParam holds, unlike the real
        // service, which deletes only what its filters select.
        registrations.clear();
        callback.onResult();
    }
}
