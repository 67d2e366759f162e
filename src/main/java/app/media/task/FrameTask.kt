/*
 * Extracts one video frame at timeMs on the IO dispatcher and returns it through the MethodResult,
 * or returns FRAME_ERROR if anything throws. Like the other tasks, it unregisters taskKey and
 * cancels releaseCallback in finally, whatever the outcome.
 */
package app.media.task

import app.export.OperationRegistry
import app.export.VideoFrameExtractor
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal class FrameTask(
    private val errorCallback: MethodResult,
    private val inputPath: String,
    private val timeMs: Long,
    private val width: Int?,
    private val height: Int?,
    private val exact: Boolean,
    private val taskKey: String,
    private val releaseCallback: CoroutineScope
) {
    suspend fun run() {
        // Both names refer to the same MethodResult, so the success reply and the error reply go
        // to the same caller.
        val resultCallback = errorCallback
        try {
            val frame = withContext(Dispatchers.IO) {
                VideoFrameExtractor(inputPath, timeMs, width, height, exact, null).invoke(this, null)
            }
            resultCallback.success(frame)
        } catch (e: Exception) {
            errorCallback.error("FRAME_ERROR", e.message, null)
        } finally {
            OperationRegistry.unregister(taskKey)
            releaseCallback.cancel()
        }
    }
}
