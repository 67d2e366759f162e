package ads.client;

import android.os.IInterface;

import objectwrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.od;

import java.util.List;

/**
 * Binder interface for global ads settings; MobileAdsSettingManagerStub assigns each method its
 * own transaction code from 1 to 19.
 */
public interface MobileAdsSettingManager extends IInterface {
    void clearSettings();

    List getAdUnits();

    float getAppVolume();

    String getVersionString();

    void initialize();

    /**
     * The callback may be null when the caller sent no binder.
     */
    void initializeWithCallback(Bc callback);

    boolean isAppMuted();

    void openAdInspector(ObjectWrapper objectWrapper, String argument);

    void openDebugMenu();

    void setAdIdentifier(String adIdentifier);

    /**
     * The listener may be null when the caller sent no binder.
     */
    void setAdInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener);

    void setAppMuted(boolean muted);

    void setAppName(String appName);

    void setAppVolume(float volume);

    void setDebugMode(boolean debugMode);

    void setEventListener(od eventListener);

    void setMobileAdsAppId(ObjectWrapper objectWrapper, String appId);

    void setPluginVersion(String pluginVersion);

    void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel);
}
