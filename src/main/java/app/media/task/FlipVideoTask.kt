/*
 * Runs one flip operation through the shared dispatcher and replies once: with the flipped result
 * on success, or with FLIP_ERROR and the exception message on failure. Either way, the finally
 * block removes taskKey from OperationRegistry and then cancels releaseCallback, so this cleanup
 * runs after every call to run.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class FlipVideoTask(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val flipDirection: String,
    private val resultCallback: MethodResult,
    private val taskKey: String,
    private val releaseCallback: CoroutineScope,
) {
    suspend fun run() {

        try {
            val result = DispatcherHolder.dispatcher.flipVideo(
                context = owner.context,
                videoPath = inputPath,
                flipDirection = flipDirection
            )

            resultCallback.success(result)

        } catch (e: Exception) {

            resultCallback.error(
                "FLIP_ERROR",
                e.message,
                null
            )
        } finally {
            OperationRegistry.unregister(taskKey)
            releaseCallback.cancel()
        }
    }
}
