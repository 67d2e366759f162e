/*
 * Extracts audio from one input path through the shared dispatcher and answers the MethodResult
 * once. It sends the output, null for a user cancellation, or an EXTRACT_AUDIO_ERROR with the
 * message.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ExtractAudioCoroutine(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val result: MethodResult,
    private val taskKey: String,
    private val resource: CoroutineScope
) {
    suspend operator fun invoke() {
        try {
            val output = DispatcherHolder.dispatcher.extractAudio(
                owner.context,
                inputPath
            )
            result.success(output)
        } catch (error: Exception) {
            val message = error.message
            // A user cancellation is reported as a null result, not as an error.
            if (message != null && message.contains("canceled by user")) {
                result.success(null)
            } else {
                result.error("EXTRACT_AUDIO_ERROR", error.message, null)
            }
        } finally {
            // This runs even if result.success or result.error throws, so the registry entry and
            // the scope are always released.
            OperationRegistry.unregister(taskKey)
            resource.cancel(null)
        }
    }
}
