/*
 * Holds a URI and an input event, and invoking it passes both to the owner's mediaSourceHandler.
 */
package app.media

import android.net.Uri
import android.view.InputEvent

internal class ProcessInputEventCoroutine(
    private val owner: MeasurementManagerFutures,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        owner.mediaSourceHandler.processInputEvent(uri, event)
    }
}
