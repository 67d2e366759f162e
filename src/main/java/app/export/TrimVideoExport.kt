/*
 * Exports the part of one local video between startMs and endMs by setting clip bounds on the
 * media item rather than by adding an effect. The millisecond bounds are converted and checked
 * before the media item is built. Unlike the other exports, the transformer is built before the
 * EditedMediaItem, because the item's Effects come from the transformer's own audioProcessors and
 * videoEffects.
 */
package app.export

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableList
import app.imageloader.EditedMediaItem
import app.imageloader.Effects
import app.imageloader.TextureHolder
import app.imageloader.TransformerBuilder
import app.media.ClippingConfiguration
import app.media.ClippingConfigurationBuilder
import app.media.ClippingProperties
import app.media.LiveConfiguration
import app.media.LiveConfigurationBuilder
import app.media.LocalConfiguration
import app.media.MediaItem
import app.media.MediaMetadata
import app.media.RequestMetadata
import app.util.Checks
import app.util.TimeUnits
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.Collections

suspend fun trimVideoExport(
    inputPath: String,
    startMs: Long,
    endMs: Long,
    appContext: Context,
    outputFile: File,
): Unit = suspendCancellableCoroutine { cont ->
    val liveBuilder = LiveConfigurationBuilder()
    val uri = Uri.fromFile(File(inputPath))
    // Clipping bounds, converted to microseconds.
    val clipping = ClippingConfigurationBuilder(0)
    val startUs = TimeUnits.msToUs(startMs)
    Checks.checkArgument(startUs >= 0L)
    clipping.startPositionUs = startUs
    val endUs = TimeUnits.msToUs(endMs)
    // Long.MIN_VALUE is accepted alongside non-negative values, so the end bound may be that
    // constant without failing the check. Any other negative value fails it.
    Checks.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
    clipping.endPositionUs = endUs
    // The filled builder is turned into a ClippingConfiguration and opened again with buildUpon().
    // That second builder, not the original clipping, is what goes into ClippingProperties.
    val clippingBuilder = ClippingConfiguration(clipping).buildUpon()
    val localConfiguration = if (uri != null) {
        LocalConfiguration(uri, null, null, Collections.emptyList(), ImmutableList.of(), -9223372036854775807L)
    } else {
        null
    }
    val mediaItem = MediaItem(
        "",
        ClippingProperties(clippingBuilder),
        localConfiguration,
        LiveConfiguration(liveBuilder),
        MediaMetadata.EMPTY,
        RequestMetadata.EMPTY,
    )
    val transformerBuilder = TransformerBuilder(appContext)
    transformerBuilder.listeners.add(TempFileRequest(cont, outputFile, 7))
    val transformer = transformerBuilder.build()
    // This read needs the built transformer, which is why build() comes before the EditedMediaItem
    // here. Whatever processors and effects the transformer reports are applied to the trimmed
    // item.
    val effects = Effects(transformer.audioProcessors, transformer.videoEffects)
    val editedMediaItem = EditedMediaItem(
        mediaItem,
        false,
        false,
        -9223372036854775807L,
        -2147483647,
        effects,
    )
    // The transformer starts only after the clip bounds and effects are fixed in editedMediaItem.
    // The poller and the cancellation handler follow, as in the other exports.
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val textureHolder = TextureHolder(1, false)
    val main = Handler(Looper.getMainLooper())
    main.post(ExportPoller(transformer, textureHolder, main, 7))
    cont.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 6))
}
