/*
 * Reads a video's metadata on the IO dispatcher, copies it into a map with fixed string keys, and
 * passes the map to loadListener on the main dispatcher. Failures are also reported on the main
 * dispatcher. Unlike the other tasks, it holds no task key or scope, so it has nothing to clean
 * up.
 */
package app.media.task

import app.export.VideoMetadataReader
import reply.MethodResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoInfoTask(
    private val loadListener: LoadListener,
    private val inputPath: String,
    private val resultCallback: MethodResult
) {
    suspend fun run() {
        try {

            val metadata =
                withContext(Dispatchers.IO) {

                    // If the result is not a VideoMetadata, the cast throws here, and the catch
                    // below reports it through sendError like any other exception.
                    VideoMetadataReader(inputPath, null).invoke(this, null) as app.export.VideoMetadata
                }


            val result = mapOf(
                "duration" to metadata.duration,
                "width" to metadata.width,
                "height" to metadata.height,
                "title" to metadata.title,
                "author" to metadata.author,
                "rotation" to metadata.rotation,
                "fileSize" to metadata.fileSize,
                "date" to metadata.date,
            )


            withContext(Dispatchers.Main) {
                loadListener.sendSuccess(resultCallback, result)
            }


        } catch (e: Exception) {

            withContext(Dispatchers.Main) {
                loadListener.sendError(resultCallback, e)
            }
        }
    }
}
