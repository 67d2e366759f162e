// Stand-in for AndroidX Media3's ExoPlayerAssetLoader (outside library, not served here); no player runs here, so once started its progress is unavailable.
package app.render;

import android.content.Context;
import android.os.Looper;

import app.imageloader.LoaderSettings;
import app.imageloader.TextureHolder;
import app.imageloader.AssetLoader;
import app.imageloader.PlayerListener;
import app.imageloader.SourceFactory;
import app.source.MediaSourceFactory;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

public final class PlayerAssetLoader implements AssetLoader {
    public final Context context;
    public final LoaderSettings settings;
    public final MediaSourceFactory mediaSourceFactory;
    public final SourceFactory decoderFactory;
    public final int forceInterpretHdrAsSdr;
    public final Looper looper;
    public final PlayerListener listener;
    public final FrameTimer clock;
    // Media3's progress states: 0 not started, 3 unavailable.
    public int state;

    public PlayerAssetLoader(Context context, LoaderSettings settings, MediaSourceFactory mediaSourceFactory, SourceFactory decoderFactory, int forceInterpretHdrAsSdr, Looper looper, PlayerListener listener, FrameTimer clock) {
        this.context = context;
        this.settings = settings;
        this.mediaSourceFactory = mediaSourceFactory;
        this.decoderFactory = decoderFactory;
        this.forceInterpretHdrAsSdr = forceInterpretHdrAsSdr;
        this.looper = looper;
        this.listener = listener;
        this.clock = clock;
    }

    @Override
    public int getProgress(TextureHolder progressHolder) {
        // The holder is never filled, unlike Media3, which writes a percentage into it once
        // progress is available.
        return state;
    }

    @Override
    public ImmutableCollection getSupportedKinds() {
        return ImmutableList.of();
    }

    @Override
    public void release() {
        state = 0;
    }

    @Override
    public void start() {
        state = 3;
    }
}
