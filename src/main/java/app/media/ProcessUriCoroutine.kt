/*
 * Holds one URI, and invoking it passes that URI to the owner's mediaSourceHandler.processUri.
 */
package app.media

import android.net.Uri

internal class ProcessUriCoroutine(
    private val owner: MeasurementManagerFutures,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        owner.mediaSourceHandler.processUri(uri)
    }
}
