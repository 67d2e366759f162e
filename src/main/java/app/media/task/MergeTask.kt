/*
 * Merges the listed videos through the shared dispatcher and sends back the merged result. Cleanup
 * of taskKey and releaseCallback happens in finally, whatever the outcome.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class MergeTask(
    private val owner: VideoMethodHandler,
    private val inputPaths: List<String>,
    private val resultCallback: MethodResult,
    private val taskKey: String,
    private val releaseCallback: CoroutineScope,
) {
    suspend fun run() {
        try {

            val result = DispatcherHolder.dispatcher.mergeVideos(
                context = owner.context,
                pathList = inputPaths
            )

            resultCallback.success(result)

        } catch (e: Exception) {

            // A message containing "canceled by user" is answered as a success with null rather
            // than as an error. If the message is null, the safe call yields null, which is not
            // equal to true, so that case falls through to MERGE_ERROR.
            if (e.message?.contains("canceled by user") == true) {

                resultCallback.success(null)

            } else {

                resultCallback.error(
                    "MERGE_ERROR",
                    e.message,
                    null
                )
            }
        } finally {
            OperationRegistry.unregister(taskKey)
            releaseCallback.cancel()
        }
    }
}
