/*
 * Generates a thumbnail at timeMs using the optional width and height, the exact flag and a
 * quality value. It replies once with the thumbnail or with THUMBNAIL_ERROR, and finally
 * unregisters taskKey and cancels releaseCallback.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ThumbnailTask(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val timeMs: Long,
    private val width: Int?,
    private val height: Int?,
    private val exact: Boolean,
    private val quality: Int,
    private val resultCallback: MethodResult,
    private val taskKey: String,
    private val releaseCallback: CoroutineScope,
) {
    suspend fun run() {
        try {

            // Only context is passed by name; the other arguments are passed by position. Their
            // order here must match the parameter order of generateThumbnail, and a null width or
            // height is forwarded unchanged.
            val thumbnail = DispatcherHolder.dispatcher.generateThumbnail(
                context = owner.context,
                inputPath,
                timeMs,
                width,
                height,
                exact,
                quality
            )

            resultCallback.success(thumbnail)

        } catch (e: Exception) {

            resultCallback.error(
                "THUMBNAIL_ERROR",
                e.message,
                null
            )
        } finally {
            OperationRegistry.unregister(taskKey)
            releaseCallback.cancel()
        }
    }
}
