/*
 * Suspends until a crop export of the file at filePath into outputFile finishes. The media item
 * gets an unchanged scale-and-rotate followed by a Crop with the four bounds exactly as given. The
 * transformer is started with a TempFileRequest listener that is handed the continuation. Progress
 * is polled by an ExportPoller posted on the main looper.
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
import java.io.File
import java.util.Collections
import app.effect.Crop
import app.effect.GlEffect
import app.effect.ScaleAndRotate
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cropVideoExport(
    filePath: String, left: Float, right: Float, bottom: Float, top: Float, context: Context,
    outputFile: File
): Unit = suspendCancellableCoroutine { continuation ->
    val clippingConfiguration = ClippingConfigurationBuilder(0)
    // No stream keys or subtitle configurations: the item is a single local file.
    val streamKeys: List<Nothing> = Collections.emptyList()
    val subtitleConfigurations = ImmutableList.of<Any>()
    val liveBuilder = LiveConfigurationBuilder()
    val requestMetadata = RequestMetadata.EMPTY
    val uri = Uri.fromFile(File(filePath))
    val localConfiguration = if (uri != null) {
        LocalConfiguration(uri, null, null, streamKeys, subtitleConfigurations, -9_223_372_036_854_775_807L)
    } else {
        null
    }
    val mediaItem = MediaItem(
        "",
        ClippingProperties(clippingConfiguration),
        localConfiguration,
        LiveConfiguration(liveBuilder),
        MediaMetadata.EMPTY,
        requestMetadata,
    )
    // Scale 1 and rotation 0 leave frames unchanged; it is listed first, so it precedes the crop
    // in the effect list.
    val identity = ScaleAndRotate(1.0f, 1.0f, 0.0f)
    val crop = Crop(left, right, bottom, top)
    val videoEffectList = listOf<GlEffect>(identity, crop)
    val transformation: List<Nothing> = emptyList()
    val effects = Effects(transformation, videoEffectList)
    val editedMediaItem = EditedMediaItem(
        mediaItem,
        false,
        false,
        -9_223_372_036_854_775_807L,
        -2_147_483_647,
        effects,
    )

    val transformerBuilder = TransformerBuilder(context)
    val exportListener = TempFileRequest(continuation, outputFile, 1)
    // Added to the builder's listener list before build(), so the built transformer carries the
    // listener.
    transformerBuilder.listeners.add(exportListener)
    val transformer = transformerBuilder.build()
    // Export starts here, writing to the output file's absolute path. Progress polling is only
    // posted after this call.
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val progressHolder = TextureHolder(1, false)
    val mainLooper = Looper.getMainLooper()
    val handler = Handler(mainLooper)
    // The poller is posted only after the export has started, and it gets this main-thread handler
    // and a fresh progress holder.
    handler.post(ExportPoller(transformer, progressHolder, handler, 1))
    // Cancelling the coroutine hands the running holder and the outputFile file to cleanup.
    continuation.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 1))
}
