/*
 * Builds a transcoding configuration from fixed video and audio settings, uses one source URI as
 * both the video and the audio input, and submits the job to an executor. The coroutine stays
 * suspended until the listener holding the continuation resumes it. Cancelling the coroutine hands
 * the submitted future and the output file to a cleanup object.
 */
package app.export

import app.camera.media.DispatchingHelper
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.ads.QK
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/** Transcodes the video at [sourceUri] and suspends until the transcoding listener resumes. */
internal suspend fun transcodeVideoJob(
    index: Int,
    context: Context,
    sourceUri: String,
    cacheKey: String,
    outputFile: File
): Unit = suspendCancellableCoroutine { continuation ->
    val algorithm = a5.a_2(index)
    val videoEffects = a5.b_2().also { it.a.add(algorithm) }

    val videoFormat = d5.a_2().also {
        it.a = videoEffects
        it.c = 30
        it.b = Long.MIN_VALUE
        it.d = 3.0f
        it.e = "video/avc"           // H.264
    }
    val videoTranscoder = d5.b_2(videoFormat)
    val audioFormat = QK().also {
        it.a = -1
        it.b = -1
        it.d = "audio/mp4a-latm"
        it.c = Long.MIN_VALUE
    }
    val audioTranscoder = d5.b_2().also { it.b = audioFormat }

    val source = c5.d_2(context, Uri.parse(sourceUri))
    val videos = ArrayList<c5.d_2>()
    val audios = ArrayList<c5.d_2>()
    val outputProvider = b5.b_2(cacheKey)

    // The same source goes into both lists, so the video and audio tracks are read from one input.
    videos += source
    audios += source

    val listener = DispatchingHelper(11, continuation, cacheKey, outputFile)

    // Both lists already hold the source, so this passes here; it throws IllegalStateException
    // only when both lists are empty.
    check(videos.isNotEmpty() || audios.isNotEmpty()) { "we need at least one data source" }

    // Handler needs a looper, so a calling thread without one falls back to the main looper for
    // callbacks.
    val looper = Looper.myLooper() ?: Looper.getMainLooper()
    val callbackHandler = Handler(looper)

    val inputTransformer = t4.a_2(22, false)
    val metadataTransformer = f5.a_2()
    val renderRunnableProvider = v4.b_2(20)
    val editingDataProvider = w4.a_2()

    val options = N4.a_2().apply {
        l0 = listener; Z = videos; Y = audios; X = outputProvider; m0 = callbackHandler
        f0 = audioTranscoder; g0 = videoTranscoder
        h0 = inputTransformer; i0 = metadataTransformer; j0 = renderRunnableProvider; k0 = editingDataProvider
    }

    val future = X4.c_2.a.submit(F.c_2(1, options))
    // Registered after submission so that cancellation can reach the running future and the output
    // file.
    continuation.invokeOnCancellation(ExportCancelCleanup(future, outputFile, 7))
}
