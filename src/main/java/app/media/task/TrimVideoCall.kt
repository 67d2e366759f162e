package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import kotlinx.coroutines.CoroutineScope
import reply.MethodResult
import kotlinx.coroutines.cancel

/**
 * Times are in milliseconds and passed through unchecked; any range validation happens in
 * trimVideo.
 */
class TrimVideoCall(
    private val binding: VideoMethodHandler,
    private val inputPath: String,
    private val startMillis: Long,
    private val endMillis: Long,
    private val result: MethodResult,

    private val taskKey: String,
    private val resource: CoroutineScope
) {
    suspend fun execute() {
        try {
            val dispatcher = DispatcherHolder.dispatcher
            val outputPath = dispatcher.trimVideo(binding.context, inputPath, startMillis, endMillis)
            result.success(outputPath)
        } catch (e: Exception) {
            // A user cancellation is reported as a null result rather than an error
            if (e.message?.contains("canceled by user") == true) {
                result.success(null)
            } else {
                result.error("TRIM_ERROR", e.message, null)
            }
        } finally {
            // Runs on success, cancel and error alike, freeing the taskKey entry once the result
            // is sent.
            OperationRegistry.unregister(taskKey)
            // Cancels the owning scope, so this call must be the last work in it.
            resource.cancel()
        }
    }
}
