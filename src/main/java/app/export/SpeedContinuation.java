package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended adjustVideoSpeed (speed change) call, including the speed multiplier, between
 * resumptions.
 */
public final class SpeedContinuation extends ContinuationImpl {
    public float F$0;
    public Context L$0;
    public String L$1;
    public Object result;
    public int label;
    public final VideoEditorPlugin this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.adjustVideoSpeed(null, null, 0.0f, this);
    }

    public SpeedContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = videoEditorPlugin;
    }
}
