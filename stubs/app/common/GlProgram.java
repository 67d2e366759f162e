// Stand-in for AndroidX Media3's GlProgram and FrameConsumptionManager, merged under one name (outside library, not served here).
package app.common;

import android.content.Context;
import android.util.Pair;

import app.effects.FrameConsumer;
import app.effects.FrameExecutor;
import app.video.GlObjectsProvider;
import app.video.TextureInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * As a frame consumption manager it hands frames to the consumer while the consumer has room and
 * queues the rest. As a program it keeps its shader sources and the uniform and attribute values
 * set on it; no GL program is compiled here, so programId stays 0.
 */
public final class GlProgram {
    public final GlObjectsProvider glObjectsProvider;
    public final FrameConsumer consumer;
    public final FrameExecutor executor;
    private final ArrayDeque<Pair<TextureInfo, Long>> availableFrames = new ArrayDeque<>();
    private int consumerCapacity;

    public String vertexShader;
    public String fragmentShader;
    public int programId;
    public float[] vertexPositions;
    public final Map<String, Object> uniforms = new HashMap<>();
    public boolean bound;

    public GlProgram(GlObjectsProvider glObjectsProvider, FrameConsumer consumer, FrameExecutor executor) {
        this.glObjectsProvider = glObjectsProvider;
        this.consumer = consumer;
        this.executor = executor;
    }

    public GlProgram(Context context, String vertexShaderPath, String fragmentShaderPath) throws IOException {
        this.glObjectsProvider = null;
        this.consumer = null;
        this.executor = null;
        this.vertexShader = loadAsset(context, vertexShaderPath);
        this.fragmentShader = loadAsset(context, fragmentShaderPath);
    }

    private static String loadAsset(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }

    public synchronized void resume() {
        Pair<TextureInfo, Long> frame = availableFrames.poll();
        if (frame == null) {
            consumerCapacity++;
            return;
        }
        executor.submit(() -> consumer.queueInputFrame(glObjectsProvider, frame.first, frame.second));
    }

    public synchronized void flush() {
        consumerCapacity = 0;
        availableFrames.clear();
    }

    public synchronized void queueFrame(TextureInfo texture, long presentationTimeUs) {
        if (consumerCapacity > 0) {
            executor.submit(() -> consumer.queueInputFrame(glObjectsProvider, texture, presentationTimeUs));
            consumerCapacity--;
        } else {
            availableFrames.add(Pair.create(texture, presentationTimeUs));
        }
    }

    public void setVertexPositions(float[] positions) {
        this.vertexPositions = positions;
    }

    /**
     * These setters accept any name; Media3's program looks each one up among the uniforms its
     * shaders declare and fails on an unknown name.
     */
    public void setFloatsUniform(String name, float[] values) {
        uniforms.put(name, values.clone());
    }

    public void setFloatUniform(String name, float value) {
        uniforms.put(name, value);
    }

    public void setSamplerTexIdUniform(int texId, String name, int texUnitIndex) {
        uniforms.put(name, new int[]{texId, texUnitIndex});
    }

    /**
     * Only records the call; Media3 binds the attribute buffers and uploads each uniform to GL
     * here.
     */
    public void bindAttributesAndUniforms() {
        bound = true;
    }
}
