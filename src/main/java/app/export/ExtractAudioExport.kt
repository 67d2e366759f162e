/*
 * Suspends until an export of the file at filePath into outputFile finishes, with no video effects
 * and the audio output type set to AAC. The media item differs from the crop export only in its
 * third flag, which is true here. As in the crop export, TempFileRequest receives the
 * continuation, an ExportPoller on the main looper polls progress, and ExportCancelCleanup runs on
 * cancellation.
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
import app.media3.MimeTypes
import app.util.Checks
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun extractAudioExport(
    filePath: String,
    context: Context,
    outputFile: File,
): Unit = suspendCancellableCoroutine { continuation ->
    val clippingConfiguration = ClippingConfigurationBuilder(0)
    // Empty stream keys and subtitles: one local file, nothing else attached.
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
    val mediaItem =
        MediaItem(
            "",
            ClippingProperties(clippingConfiguration),
            localConfiguration,
            LiveConfiguration(liveBuilder),
            MediaMetadata.EMPTY,
            requestMetadata,
        )
    val editedMediaItem =
        EditedMediaItem(
            mediaItem,
            false,
            true,
            -9_223_372_036_854_775_807L,
            -2_147_483_647,
            Effects.EMPTY,
        )
    val transformerBuilder = TransformerBuilder(context)
    // The audio MIME type is normalized and must be an audio type.
    val audioMimeType = MimeTypes.normalizeMimeType("audio/mp4a-latm")
    val isAudio = MimeTypes.isAudio(audioMimeType)
    Checks.requireWithMessage("Not an audio MIME type: $audioMimeType", isAudio)
    // Set on the builder before build(), so the transformer is created with this output type.
    transformerBuilder.audioMimeType = audioMimeType
    val exportListener = TempFileRequest(continuation, outputFile, 2)
    transformerBuilder.listeners.add(exportListener)
    val transformer = transformerBuilder.build()
    // Export starts here; progress polling is posted only afterwards, and the cancellation handler
    // is wired last.
    transformer.startTransformation(editedMediaItem, outputFile.absolutePath)
    val progressHolder = TextureHolder(1, false)
    val handler = Handler(Looper.getMainLooper())
    handler.post(ExportPoller(transformer, progressHolder, handler, 2))
    continuation.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 2))
}
