/*
 * Changes one video's speed through the shared dispatcher, using the owner's context, and answers
 * the MethodResult with the output or an ADJUST_SPEED_ERROR.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class AdjustSpeedCoroutine(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val speed: Float,
    private val result: MethodResult,
    private val taskKey: String,
    private val resource: CoroutineScope
) {
    suspend operator fun invoke() {
        try {
            val output = DispatcherHolder.dispatcher.adjustVideoSpeed(
                owner.context,
                inputPath,
                speed
            )
            result.success(output)
        } catch (error: Exception) {
            // Unlike the crop and extract tasks, this reports every exception as an error with its
            // message, even one whose message mentions user cancellation.
            result.error("ADJUST_SPEED_ERROR", error.message, null)
        } finally {
            // Drop the operation's registration and stop its scope on every path.
            OperationRegistry.unregister(taskKey)
            resource.cancel(null)
        }
    }
}
