/*
 * Rotates the video at videoPath by angle through the shared dispatcher and sends the output path,
 * or a ROTATE_ERROR, to result; the finally block then unregisters taskKey and cancels the scope.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import kotlinx.coroutines.CoroutineScope
import reply.MethodResult
import kotlinx.coroutines.cancel

class RotateVideoCall(
    private val binding: VideoMethodHandler,
    private val videoPath: String,
    private val angle: Float,
    private val result: MethodResult,

    private val taskKey: String,
    private val resource: CoroutineScope
) {
    suspend fun execute() {
        try {
            val dispatcher = DispatcherHolder.dispatcher
            val outputPath = dispatcher.rotateVideo(binding.context, videoPath, angle)
            result.success(outputPath)
        } catch (e: Exception) {
            // Every Exception, user cancellation included, is reported here as an error with its
            // message.
            result.error("ROTATE_ERROR", e.message, null)
        } finally {
            OperationRegistry.unregister(taskKey)
            resource.cancel()
        }
    }
}
