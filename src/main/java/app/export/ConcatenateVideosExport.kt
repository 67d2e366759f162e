/*
 * Joins the videos at inputPaths into one file at outputFile through a Composition, and suspends
 * the caller until the export's listener resumes it. Each path becomes a local media item with no
 * clipping. Every item gets the same video effect, built from the width and height of
 * sessionHolder's canvas. The items form a single EditedMediaItemSequence inside the Composition,
 * which goes to startComposition instead of startTransformation. As in the single-file exports, an
 * ExportPoller runs on the main thread and cancellation is handed to ExportCancelCleanup.
 */
package app.export

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableList
import app.effect.CompositorSettings
import app.effect.FrameResize
import app.imageloader.EditedMediaItem
import app.imageloader.EditedMediaItemSequence
import app.imageloader.Effects
import app.imageloader.Composition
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
import app.util.Checks
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.Collections

suspend fun concatenateVideosExport(sessionHolder: MergeLayout, inputPaths: List<String>, appContext: Context, outputFile: File): Unit =
    suspendCancellableCoroutine { cont ->
    val identityScale = FrameResize.create(sessionHolder.canvas.width.toFloat(), sessionHolder.canvas.height.toFloat())
    // map keeps the order of inputPaths, so the clips follow each other in the sequence in the
    // same order. The one identityScale instance is shared by every item, and no item has any
    // audio processors.
    val items = inputPaths.map { path ->
        val uri = Uri.fromFile(File(path))
        // Media item for the local input file, without clipping.
        val clipping = ClippingConfigurationBuilder(0)
        val liveBuilder = LiveConfigurationBuilder()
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
        EditedMediaItem(
            mediaItem,
            false,
            false,
            -9223372036854775807L,
            -2147483647,
            Effects(emptyList(), listOf(identityScale)),
        )
    }
    // All items go into one sequence, so sequences always holds exactly one element and the check
    // below passes for any inputPaths. If inputPaths is empty, the result is a sequence with no
    // items.
    val sequences = listOf(EditedMediaItemSequence(0, items))
    Checks.requireWithMessage("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty())
    // ImmutableList.copyOf gives the Composition its own unmodifiable list. The composition adds
    // no effects of its own, because its Effects is EMPTY.
    val composition = Composition(
        ImmutableList.copyOf(sequences),
        CompositorSettings.DEFAULT,
        Effects.EMPTY,
        false,
        false,
    )
    val transformerBuilder = TransformerBuilder(appContext)
    transformerBuilder.listeners.add(TempFileRequest(cont, outputFile, 4))
    val transformer = transformerBuilder.build()
    // startComposition takes the whole Composition, whereas the single-file exports pass one
    // EditedMediaItem to startTransformation.
    transformer.startComposition(composition, outputFile.absolutePath)
    val textureHolder = TextureHolder(1, false)
    val main = Handler(Looper.getMainLooper())
    main.post(ExportPoller(transformer, textureHolder, main, 4))
    // Cancellation cleanup here is ExportCancelCleanup with tag 3; it is not given textureHolder.
    cont.invokeOnCancellation(ExportCancelCleanup(transformer, outputFile, 3))
}
