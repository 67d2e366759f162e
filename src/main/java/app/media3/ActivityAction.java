/*
 * Abstract base whose behaviour depends on the integer type tag and the untyped target object.
 * Each concrete helper method casts target to the class it expects (RequestData, Request,
 * ActionScheduler or Integer), so a method works only on an instance whose constructor stored that
 * class. The int constructor picks target from the type: 3 builds a RequestData seeded with a
 * fixed device id, 7 a Request, 8 a boxed zero, 6 leaves it null, and any other value a
 * DefaultState. Request-building calls such as addParameter, addCategory, setContentUrl and
 * addNetworkExtras all mutate that one RequestData, while setValue and toString treat target as an
 * observed Integer.
 */
package app.media3;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import ads.client.RequestData;
import common.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import layout.Host;
import layout.HostImpl;
import app.ui.lifecycle.LifecycleListener;
import logging.Log2;
import playback.Event;
import playback.LifecycleCallbacks;
import playback.TrackSelector;
import kotlin.reflect.KProperty;
import requests.Request;
import app.imageloader.ActionScheduler;
import session.SessionData;
import app.tasks.AdRequestConfig;
import util.Consumer;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.kg;

import java.util.List;

public abstract class ActivityAction implements LifecycleCallbacks, LifecycleListener {
  /**
   * Selects which role this instance plays; it is fixed at construction and read again by
   * toString.
   */
  public final int type;
  /**
   * Holds the role-specific object; its runtime class must match what the calling method casts it
   * to, or that method fails with ClassCastException.
   */
  public Object target;

  public ActivityAction(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  public abstract void start();

  public abstract void stop();

  /**
   * Maps mode 0 or 1 to a HostImpl carrying that same mode; any other value, for example 2, throws
   * IllegalArgumentException.
   */
  public static ActivityAction forOrientation(Host host, int orientationMode) {
    switch (orientationMode) {
      case 0:
        return new HostImpl(host, 0);
      case 1:
        return new HostImpl(host, 1);
      default:
        throw new IllegalArgumentException("invalid orientation");
    }
  }

  /**
   * Host-based constructor: it fixes type at 1 and keeps the host as target.
   */
  public ActivityAction(Host host) {
    type = 1;
    // The rectangle is created but not kept.
    new Rect();
    target = host;
  }

  /**
   * Rejects a null property before touching target, then swaps in the new value and passes old and
   * new to onValueChanged. For example, the first call on a type-8 instance reports an old value
   * of 0.
   */
  public void setValue(KProperty property, Integer value) {
    Intrinsics.checkNotNullParameter(property, "property");
    Integer oldValue = (Integer) target;
    target = value;
    onValueChanged(property, oldValue, value);
  }

  public abstract void onValueChanged(KProperty property, Integer oldValue, Integer newValue);

  /**
   * Requires target to be a Request, as stored by the type-7 constructor.
   */
  public AdRequestConfig createRequest() {
    Request request = (Request) target;
    return kg.a.a(request);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
            // The three state callbacks pass the Bundle unchanged to an ActionScheduler held in
            // target.
            ActionScheduler actionScheduler = (ActionScheduler) target;

            actionScheduler.onCreate(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
            ActionScheduler actionScheduler = (ActionScheduler) target;
            actionScheduler.onSaveInstanceState(savedInstanceState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
            ActionScheduler actionScheduler = (ActionScheduler) target;
            actionScheduler.onRestoreInstanceState(savedInstanceState);
  }
    /**
     * A value that contains a comma is still stored, and the warning only notes that the server
     * splits it, so "a,b" is read as two values. Null or empty values skip the check and are
     * stored as given.
     */
    public void addParameter(String key, String value) {
        if (!TextUtils.isEmpty(value) && value.contains(",")) {
            Log2.warn(
                    "Value "
                            + value
                            + " contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.");
        }
        RequestData requestData = (RequestData) target;
        Bundle b = requestData.parameters;
        b.putString(key, value);
    }
    public void addCategory(String category) {
        // Requires a RequestData target, which only the type-3 constructor creates here.
        RequestData requestData = (RequestData) target;
        requestData.categories.add(category);
    }
      /**
       * Type-dispatching constructor. Each case returns right after setting target, so no case
       * falls through.
       */
      public ActivityAction(int type) {
        this.type = type;
        switch (type) {
            case 3:
                {
                    // A new RequestData starts with the fixed device id in deviceIds;
                    // addNetworkExtras can later remove it.
                    RequestData requestData = new RequestData();
                    target = requestData;
                    requestData.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
            // Type 6 leaves target null until setValue or a subclass assigns it.
            case 6:
                return;
            case 7:
                target = new Request(23, this);
                return;
            case 8:
                {
                    // Type 8 starts the observed value at 0, which toString prints as
                    // ObservableProperty(value=0).
                    Integer initialValue = 0;
                    target = initialValue;
                    return;
                }
            default:
                target = new DefaultState();
                return;
        }
  }
    /**
     * Stores the extras under the class name, so a second call with the same class replaces the
     * earlier bundle. When the class is AdMobAdapter and the bundle sets _emulatorLiveAds to true,
     * the fixed device id is dropped from deviceIds. The method returns copy() rather than this,
     * so what the caller gets back depends on the subclass.
     */
    public ActivityAction addNetworkExtras(Class networkExtrasClass,
                                      Bundle networkExtras) {
        RequestData requestData = (RequestData) target;
        requestData.networkExtras.putBundle(networkExtrasClass.getName(), networkExtras);
        if (networkExtrasClass.equals(AdMobAdapter.class) && networkExtras.getBoolean("_emulatorLiveAds")) {
            requestData.deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
      return this.copy();
    }
    public abstract void setSessionData(SessionData sessionData);

    /**
     * Ignores the listener unless a subclass overrides it.
     */
    public void setListener(Callback listener) {}

    public abstract void setOnEventListener(Event listener);

    /**
     * The checks run in order: null, then empty, then a length over 512. A 513-character URL
     * therefore throws IllegalArgumentException and leaves contentUrl unchanged.
     */
    public void setContentUrl(String contentUrl) {
        RequestData requestData = (RequestData) target;
        Preconditions.checkNotNull(contentUrl, "Content URL must be non-null.");
        Preconditions.checkNotEmpty(contentUrl, "Content URL must be non-empty.");
        final short CONTENT_URL_MAX_LENGTH = 512;
        int contentUrlLength = contentUrl.length();
        if (contentUrlLength > CONTENT_URL_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format(
                    "Content URL must not exceed %d in length.  Provided length was %d.",
                    512,
                    contentUrl.length()));
        }
        requestData.contentUrl = contentUrl;
    }
    /**
     * A null list is only logged and leaves the stored URLs intact. Otherwise the stored list is
     * cleared and refilled, skipping null or empty entries, so ["a", "", "b"] stores ["a", "b"].
     */
    public void setNeighboringContentUrls(List<String> contentUrls) {
        if (contentUrls == null) {
            Log2.warn("neighboring content URLs list should not be null");
            return;
        }
        RequestData requestData = (RequestData) target;
        List<String> urls = requestData.neighboringContentUrls;
        urls.clear();
        for (String contentUrl : contentUrls) {
            if (TextUtils.isEmpty(contentUrl)) {
                Log2.warn("neighboring content URL should not be null or empty");
            } else {
                urls.add(contentUrl);
            }
        }
    }

    public abstract void flush();

    /**
     * Like getSurface, seekTo, renderBitmap and setCallback, this throws
     * UnsupportedOperationException unless a subclass overrides it.
     */
    public void setEventListener(TrackSelector eventListener) {
            throw new UnsupportedOperationException();
    }

    public abstract int getPageCount();

    public abstract String getName();

    public abstract int measureHeight(View host);
    public Surface getSurface() {
            throw new UnsupportedOperationException();
    }
    public abstract int getPosition();
    public abstract int getCount();
    public abstract int getIndex();
    public void seekTo(int position, long duration) {
            throw new UnsupportedOperationException();
    }

    public void renderBitmap(Bitmap bitmap, Callback targetCallback, Consumer errorConsumer) {
            throw new UnsupportedOperationException();
    }
    public abstract ActivityAction copy();
    public abstract int measureWidth(View host);
    public void setCallback(Callback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Only type 8 gets the property-style text, so a target of 5 prints
        // ObservableProperty(value=5); every other type falls back to Object.toString.
        switch (type) {
            case 8:
                return "ObservableProperty(value=" + (Integer) target + ")";
            default:
                return super.toString();
        }
    }
}
