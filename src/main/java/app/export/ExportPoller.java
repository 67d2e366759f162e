/*
 * Polls a running MediaPipeline and forwards its progress to the shared ProgressReporter. Each run
 * steps the pipeline once with the shared TextureHolder, then reads holder.value, divides it by
 * 100 and reports the fraction. The run then reschedules itself on the same Handler until the step
 * returns zero. The kind field selects a branch, but every branch does the same work, so the kind
 * does not change behaviour. Nothing here posts the first run; after that, the poller keeps itself
 * going.
 */
package app.export;

import app.imageloader.MediaPipeline;
import app.imageloader.TextureHolder;

import android.os.Handler;

public final class ExportPoller implements Runnable {
    public final int kind;
    public final MediaPipeline pipeline;
    /**
     * Reused on every run; its value is read right after each step, so the reported figure always
     * belongs to the latest step.
     */
    public final TextureHolder holder;
    /**
     * Handler the poller reposts itself to, so every later run happens on that handler's thread.
     */
    public final Handler handler;

    public ExportPoller(MediaPipeline pipeline, TextureHolder holder, Handler handler, int kind) {
        this.kind = kind;
        this.pipeline = pipeline;
        this.holder = holder;
        this.handler = handler;
    }

    // Reports the current percentage and polls again every 200 ms while the state is non-zero
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaPipeline pipeline = this.pipeline;
                TextureHolder holder = this.holder;
                // The return value decides whether polling continues, and holder.value is read
                // only after this call.
                int state = pipeline.step(holder);
                // A negative value is skipped, which leaves the last reported progress as it was.
                if (holder.value >= 0) {
                    // Dividing by 100 turns a percentage into a fraction: 45 becomes 0.45, and 130
                    // becomes 1.3, which reportProgress clamps to 1.0.
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder.value) / 100.0d);
                }
                // A zero state ends polling for good, because nothing is reposted; polling resumes
                // only if this runnable is posted again.
                if (state != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            case 1:
                MediaPipeline pipeline2 = this.pipeline;
                TextureHolder holder2 = this.holder;
                int state2 = pipeline2.step(holder2);
                if (holder2.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder2.value) / 100.0d);
                }
                if (state2 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            case 2:
                MediaPipeline pipeline3 = this.pipeline;
                TextureHolder holder3 = this.holder;
                int state3 = pipeline3.step(holder3);
                if (holder3.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder3.value) / 100.0d);
                }
                if (state3 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            case 3:
                MediaPipeline pipeline4 = this.pipeline;
                TextureHolder holder4 = this.holder;
                int state4 = pipeline4.step(holder4);
                if (holder4.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder4.value) / 100.0d);
                }
                if (state4 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            case 4:
                MediaPipeline pipeline5 = this.pipeline;
                TextureHolder holder5 = this.holder;
                int state5 = pipeline5.step(holder5);
                if (holder5.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder5.value) / 100.0d);
                }
                if (state5 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            case 5:
                MediaPipeline pipeline6 = this.pipeline;
                TextureHolder holder6 = this.holder;
                int state6 = pipeline6.step(holder6);
                if (holder6.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder6.value) / 100.0d);
                }
                if (state6 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            case 6:
                MediaPipeline pipeline7 = this.pipeline;
                TextureHolder holder7 = this.holder;
                int state7 = pipeline7.step(holder7);
                if (holder7.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder7.value) / 100.0d);
                }
                if (state7 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
            // Kinds above 6 and negative kinds land here and run the same steps as the numbered
            // cases.
            default:
                MediaPipeline pipeline8 = this.pipeline;
                TextureHolder holder8 = this.holder;
                int state8 = pipeline8.step(holder8);
                if (holder8.value >= 0) {
                    ProgressReporter.mutex.getInstance().reportProgress(((double) holder8.value) / 100.0d);
                }
                if (state8 != 0) {
                    this.handler.postDelayed(this, 200);
                    return;
                }
                return;
        }
    }
}
