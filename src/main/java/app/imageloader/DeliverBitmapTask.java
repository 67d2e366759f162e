/*
 * Runnable that re-enters BitmapLoader.processBitmap with a stored bitmap and target; the loader
 * schedules it on its executor for a delayed first delivery or a retry.
 */
package app.imageloader;

import android.graphics.Bitmap;

import format.BitmapTarget;

public final class DeliverBitmapTask implements Runnable {
    /**
     * The owner is also the object whose processBitmap runs, so each run may schedule a further
     * task through it.
     */
    public final BitmapLoader owner;
    public final Bitmap bitmap;
    public final BitmapTarget callback;

    public DeliverBitmapTask(final BitmapLoader owner, final Bitmap bitmap, final BitmapTarget callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
        this.callback = callback;
    }
    public final int kind;

    @Override
    public final void run() {
        // The first attempt and a retry both resume the same processing step.
        switch (kind) {
            default:
                this.owner.processBitmap(this.bitmap, this.callback);
                break;
        }
    }
}
