/*
 * Callbacks for activity creation, restoring and saving instance state.
 */
package app.ui.lifecycle;

import android.os.Bundle;

public interface LifecycleListener {

    void onCreate(final Bundle savedInstanceState);

    void onRestoreInstanceState(final Bundle savedInstanceState);

    void onSaveInstanceState(final Bundle outState);
}
