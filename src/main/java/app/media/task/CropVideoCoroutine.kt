/*
 * Crops one video with cropArgs through the shared dispatcher and answers the MethodResult once.
 * It sends the output on success, null when the failure message mentions user cancellation, and a
 * CROP_ERROR otherwise. The finally block then unregisters taskKey and cancels the resource scope
 * on every path.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CropVideoCoroutine(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val cropArgs: String,
    private val result: MethodResult,
    private val taskKey: String,
    private val resource: CoroutineScope
) {
    suspend operator fun invoke() {
        try {
            val output = DispatcherHolder.dispatcher.cropVideo(
                owner.context,
                inputPath,
                cropArgs
            )
            result.success(output)
        } catch (error: Exception) {
            // The message can be null, so the null check has to come before contains.
            val message = error.message
            // A user cancellation is reported as a null result, not as an error.
            if (message != null && message.contains("canceled by user")) {
                result.success(null)
            } else {
                result.error("CROP_ERROR", error.message, null)
            }
        } finally {
            OperationRegistry.unregister(taskKey)
            resource.cancel(null)
        }
    }
}
