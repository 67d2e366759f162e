/*
 * Single-method contract for turning an IBinder into an interface object.
 */
package app.ui.lifecycle;

import android.os.IBinder;

public interface BinderInterface {
    Object asInterface(IBinder binder);
}
