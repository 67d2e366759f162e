/*
 * Exports the video at inputPath to outputFile with its playback speed changed by speed, and
 * suspends the caller until the export ends. The speed goes into one EditedMediaItem twice: into a
 * RateAudioProcessor for the audio and into a RateChangeEffect for the video. Only the
 * TempFileRequest listener and the cancellation handler receive cont, so one of them must end the
 * suspension. After the transformer starts, an ExportPoller is posted to the main thread with its
 * own TextureHolder.
 */
package app.export

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.audio.RateAudioProcessor
import com.google.common.collect.ImmutableList
import app.effect.RateChangeEffect
import app.imageloader.EditedMediaItem
import app.imageloader.Effects
import app.imageloader.TextureHolder
import app.imageloader.TransformerBuilder
import app.media.ClippingConfigurationBuilder
import app.media.ClippingProperties
import app.media.LiveConfiguration
import app.media.LiveConfigurationBuilder
import app.media.LocalConfiguration
import app.media.MediaItem
import app.media.MediaMetadata
import app.media.RequestMetadata
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.Collections

suspend fun adjustSpeedExport(inputPath: String, speed: Float, appContext: Context, outputFile: File): Unit =
    suspendCancellableCoroutine { cont ->
    // Media item for the local input file, without clipping.
    val clipping = ClippingConfigurationBuilder(0)
    val liveBuilder = LiveConfigurationBuilder()
    val uri = Uri.fromFile(File(inputPath))
    val localConfiguration = if (uri != null) {
        LocalConfiguration(uri, null, null, Collections.emptyList(), ImmutableList.of(), -9223372036854775807L)
    } else {
        null
    }
    val mediaItem = MediaItem(
        "",
        ClippingProperties(clipping),
        localConfiguration,
        LiveConfiguration(liveBuilder),
        MediaMetadata.EMPTY,
        RequestMetadata.EMPTY,
    )
    // The speed is passed to a RateChangeEffect on the video side.
    val speedEffect = RateChangeEffect(speed)
    val audioRate = RateAudioProcessor()
    // The rate is written and rateChanged is set only when speed differs from the processor's
    // starting rate. For example, a speed of 2.0 sets rate to 2.0 and rateChanged to true. A speed
    // equal to the starting rate leaves both fields as they were after construction.
    if (audioRate.rate != speed) {
        audioRate.rate = speed
        audioRate.rateChanged = true
    }
    // Audio processors go in the first Effects list and video effects go in the second, so
    // audioRate and speedEffect apply the same factor to their own tracks.
    val editedMediaItem = EditedMediaItem(
        mediaItem,
        false,
        false,
        -9223372036854775807L,
        -2147483647,
        Effects(listOf(audioRate), listOf(speedEffect)),
    )
    val transformerBuilder = TransformerBuilder(appContext)
    transformerBuilder.listeners.add(TempFileRequest(cont, outputFile, 0))
    val transformer = transformerBuilder.build()
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val textureHolder = TextureHolder(1, false)
    // A Handler on the main Looper makes ExportPoller run on the main thread, whichever thread
    // called this function. The poller also receives that same handler.
    val main = Handler(Looper.getMainLooper())
    main.post(ExportPoller(transformer, textureHolder, main, 0))
    // This handler is registered after startTransformation, so it is handed a transformer that has
    // already been started, along with outputFile.
    cont.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 0))
}
