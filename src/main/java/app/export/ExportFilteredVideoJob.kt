package app.export

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableList
import java.io.File
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun exportFilteredVideoJob(
    filePath: String, croppingX: Float, croppingY: Float, croppingWidth: Float, croppingHeight: Float, context: Context,
    outputFile: File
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
    val mediaItem = E0.F_2(
        "",
        E0.z_2(clippingConfiguration),
        fileConfiguration,
        E0.B_2(localConfiguration),
        E0.I_2.y,
        builder,
    )
    val midAdjustment = L0.X_2(1.0f, 1.0f, 0.0f)
    val refToPixelAdjustment = L0.g_2(croppingX, croppingY, croppingWidth, croppingHeight)
    // Both effects go in together: the unit adjustment first, then the crop built from the four
    // cropping arguments.
    val videoEffectList = listOf<L0.O_2>(midAdjustment, refToPixelAdjustment)
    val transformation: List<Nothing> = emptyList()
    val effects = A1.D_2(transformation, videoEffectList)
    val startPositionMs = A1.B_2(
        mediaItem,
        false,
        false,
        -9_223_372_036_854_775_807L,
        -2_147_483_647,
        effects,
    )

    val transformerBuilder = A1.o0_2(context)
    val destination = outputFile
    val tempFileCleanup = TempFileRequest(continuation, destination, 1)
    // The request wraps the continuation and is registered before the builder builds, so the built
    // instance reports completion or failure through it.
    transformerBuilder.g.a(tempFileCleanup)
    val videoContextHolder = transformerBuilder.a()
    // Export starts here, writing to the destination's absolute path. Progress polling is only
    // posted after this call.
    videoContextHolder.e(startPositionMs, destination.absolutePath)
    val progressHolder = app.imageloader.TextureHolder(1, false)
    val mainLooper = Looper.getMainLooper()
    val handler = Handler(mainLooper)
    // The poller receives the same main-thread handler it was posted to, which lets it schedule
    // itself again on that thread.
    handler.post(ExportPoller(videoContextHolder, progressHolder, handler, 1))
    // Cancelling the coroutine hands the running holder and the destination file to cleanup.
    continuation.invokeOnCancellation(ExportCancelCleanup(videoContextHolder, destination, 1))
}
