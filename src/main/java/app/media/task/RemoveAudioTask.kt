/*
 * Strips the audio from one video through the shared dispatcher. It replies with the result, or
 * with REMOVE_AUDIO_ERROR and the exception message if the call throws.
 */
package app.media.task

import app.export.DispatcherHolder
import app.export.OperationRegistry
import reply.MethodResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RemoveAudioTask(
    private val owner: VideoMethodHandler,
    private val inputPath: String,
    private val resultCallback: MethodResult,
    private val taskKey: String,
    private val releaseCallback: CoroutineScope,
) {

    suspend fun run() {

        try {

            // Audio removal is carried out by removeAudio; its result is returned to the caller
            // as is.
            val result = DispatcherHolder.dispatcher.removeAudio(
                context = owner.context,
                videoPath = inputPath
            )

            resultCallback.success(result)

        } catch (e: Exception) {

            resultCallback.error(
                "REMOVE_AUDIO_ERROR",
                e.message,
                null
            )
        } finally {
            // This runs after both success and error. So the registry entry is dropped and
            // releaseCallback is cancelled even when removeAudio throws, and a later lookup of
            // taskKey will not find this finished task.
            OperationRegistry.unregister(taskKey)
            releaseCallback.cancel()
        }
    }
}
