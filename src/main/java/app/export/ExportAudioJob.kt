package app.export

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableList
import java.io.File
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun exportAudioJob(
    filePath: String,
    context: Context,
    outputFile: File,
): Unit = suspendCancellableCoroutine { continuation ->
    val clippingConfiguration = E0.x_2(0)
    val subtitles: List<Nothing> = Collections.emptyList()
    val drmSessionForClearPeriods = ImmutableList.of<Any>()
    val localConfiguration = E0.A_2()
    val builder = E0.D_2.a
    val uri = Uri.fromFile(File(filePath))
    val fileConfiguration = if (uri != null) {
        E0.C_2(uri, null, null, subtitles, drmSessionForClearPeriods, -9_223_372_036_854_775_807L)
    } else {
        null
    }
    val mediaItem =
        E0.F_2(
            "",
            E0.z_2(clippingConfiguration),
            fileConfiguration,
            E0.B_2(localConfiguration),
            E0.I_2.y,
            builder,
        )
    val startPositionMs =
        A1.B_2(
            mediaItem,
            false,
            true,
            -9_223_372_036_854_775_807L,
            -2_147_483_647,
            A1.D_2.c,
        )
    val transformerBuilder = A1.o0_2(context)
    // The audio MIME type is normalized and must be an audio type.
    val audioMimeType = E0.L_2.h("audio/mp4a-latm")
    val isAudio = E0.L_2.e(audioMimeType)
    // Fails with this message unless the normalized type is an audio type, so a bad type stops
    // before the builder is touched.
    H0.b_2.e("Not an audio MIME type: $audioMimeType", isAudio)
    // Set before the builder builds, so the built instance uses it.
    transformerBuilder.b = audioMimeType
    val destination = outputFile
    // The request completes the continuation. Tag 2 separates this job from the video export,
    // which uses 1.
    val tempFileCleanup = TempFileRequest(continuation, destination, 2)
    transformerBuilder.g.a(tempFileCleanup)
    val videoContextHolder = transformerBuilder.a()
    videoContextHolder.e(startPositionMs, destination.absolutePath)
    val progressHolder = app.imageloader.TextureHolder(1, false)
    val handler = Handler(Looper.getMainLooper())
    handler.post(ExportPoller(videoContextHolder, progressHolder, handler, 2))
    continuation.invokeOnCancellation(ExportCancelCleanup(videoContextHolder, destination, 2))
}
