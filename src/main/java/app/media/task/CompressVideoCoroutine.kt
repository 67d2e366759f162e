package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Compresses one video and answers the MethodResult exactly once; taskKey is the operation's
 * registry key.
 */
class CompressVideoCoroutine(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val quality: Int,
    private val result: MethodResult,
    private val taskKey: String,
    private val resource: CoroutineScope
) {
    suspend operator fun invoke() {
        try {
            val output = DispatcherHolder.dispatcher.compressVideo(
                owner.context,
                inputPath,
                quality
            )
            result.success(output)
        } catch (error: Exception) {
            val message = error.message
            // A user cancellation is reported as a null result, not as an error.
            if (message != null && message.contains("canceled by user")) {
                result.success(null)
            } else {
                result.error("COMPRESS_ERROR", error.message, null)
            }
        } finally {
            // Unregister runs before the scope cancel, so the entry is gone even when this
            // coroutine belongs to that scope.
            OperationRegistry.unregister(taskKey)
            resource.cancel(null)
        }
    }
}
