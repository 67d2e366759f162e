/*
 * Exports a mirrored copy of one local video by scaling its frames by -1 along the chosen axis
 * with a ScaleAndRotate effect and no rotation. The axis string is matched without regard to case.
 * The caller's continuation is handed to the TempFileRequest listener. An ExportPoller runs on the
 * main thread, and ExportCancelCleanup is registered for cancellation.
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
import java.util.Locale

/**
 * Exports a copy of the video at [inputPath] mirrored along [flipAxis] ("horizontal" or "vertical").
 */
suspend fun flipVideoExport(inputPath: String, flipAxis: String, appContext: Context, outputFile: File): Unit =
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
    // Lowercasing with Locale.ROOT makes the match independent of the device locale, so
    // "Horizontal" and "HORIZONTAL" both select the horizontal case. Horizontal gives scaleX -1
    // and scaleY 1; vertical gives 1 and -1.
    val scaleX = when (flipAxis.lowercase(Locale.ROOT)) {
        "horizontal" -> -1f
        "vertical" -> 1f
        else -> 1f
    }
    // Any other string falls through to the else branch of both expressions, which gives a scale
    // of 1 on both axes. The export still runs, and the frames come out unflipped.
    val scaleY = when (flipAxis.lowercase(Locale.ROOT)) {
        "horizontal" -> 1f
        "vertical" -> -1f
        else -> 1f
    }
    // The rotation is 0, so the only change to the frames is the sign of one scale factor.
    val scale = ScaleAndRotate(scaleX, scaleY, 0f)
    // The ScaleAndRotate goes in the video-effects list. The audio-processor list is empty, so no
    // audio processor is added.
    val editedMediaItem = EditedMediaItem(
        mediaItem,
        false,
        false,
        -9223372036854775807L,
        -2147483647,
        Effects(emptyList(), listOf(scale)),
    )
    val transformerBuilder = TransformerBuilder(appContext)
    // The listener resumes cont for outputFile; the tag 3 matches the one given to ExportPoller
    // below.
    transformerBuilder.listeners.add(TempFileRequest(cont, outputFile, 3))
    val transformer = transformerBuilder.build()
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val textureHolder = TextureHolder(1, false)
    val main = Handler(Looper.getMainLooper())
    main.post(ExportPoller(transformer, textureHolder, main, 3))
    // On cancellation ExportCancelCleanup stops the transformer and deletes the output file.
    cont.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 3))
}
