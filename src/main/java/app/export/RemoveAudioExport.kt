/*
 * Exports one local video to outputFile with the same setup as the other single-file exports,
 * except for the EditedMediaItem. Its second flag is true, and it carries Effects.EMPTY, so no
 * audio processor or video effect is added. The caller stays suspended until the TempFileRequest
 * listener or the cancellation handler ends it; these are the only two holders of cont.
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

suspend fun removeAudioExport(inputPath: String, appContext: Context, outputFile: File): Unit =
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
    // The second argument being true is the only flag that differs from the edited items built in
    // this package's other exports.
    val editedMediaItem = EditedMediaItem(
        mediaItem,
        true,
        false,
        -9223372036854775807L,
        -2147483647,
        Effects.EMPTY,
    )
    val transformerBuilder = TransformerBuilder(appContext)
    transformerBuilder.listeners.add(TempFileRequest(cont, outputFile, 5))
    val transformer = transformerBuilder.build()
    // startTransformation is called before the poller is posted and before the cancellation
    // handler is registered, so both receive a transformer that has already been started.
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val textureHolder = TextureHolder(1, false)
    val main = Handler(Looper.getMainLooper())
    main.post(ExportPoller(transformer, textureHolder, main, 5))
    // ExportCancelCleanup receives outputFile, so the cleanup on cancellation works with the same
    // path that the export writes to.
    cont.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 4))
}
