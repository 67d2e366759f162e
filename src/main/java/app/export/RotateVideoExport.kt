/*
 * Exports a rotated copy of one local video. The requested angle is brought into the range from 0
 * up to 360 and applied through a ScaleAndRotate video effect with a scale of 1 on both axes.
 * Otherwise the setup matches the package's other single-file exports: the TempFileRequest
 * listener holds cont, an ExportPoller is posted on the main thread, and ExportCancelCleanup is
 * registered for cancellation.
 */
package app.export

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableList
import app.effect.ScaleAndRotate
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

suspend fun rotateVideoExport(inputPath: String, rotationDegrees: Float, appContext: Context, outputFile: File): Unit =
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
    // Kotlin's % keeps the sign of the dividend, so a negative angle stays negative here and is
    // shifted by 360 on the next line. For example, -90 stays -90 here and then becomes 270, 450
    // becomes 90, and 720 becomes 0.
    val rot = rotationDegrees % 360f
    val normalized = if (rot < 0f) rot + 360f else rot
    // Both scale factors are 1, so only the angle changes the frames.
    val scale = ScaleAndRotate(1f, 1f, normalized)
    val editedMediaItem = EditedMediaItem(
        mediaItem,
        false,
        false,
        -9223372036854775807L,
        -2147483647,
        Effects(emptyList(), listOf(scale)),
    )
    val transformerBuilder = TransformerBuilder(appContext)
    transformerBuilder.listeners.add(TempFileRequest(cont, outputFile, 6))
    val transformer = transformerBuilder.build()
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val textureHolder = TextureHolder(1, false)
    val main = Handler(Looper.getMainLooper())
    main.post(ExportPoller(transformer, textureHolder, main, 6))
    cont.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 5))
}
