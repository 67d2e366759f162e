/*
 * Invoking it returns the result of the owner's mediaSourceHandler.readSource call.
 */
package app.media

internal class ReadSourceCoroutine(
    private val owner: MeasurementManagerFutures
) {
    suspend operator fun invoke() = owner.mediaSourceHandler.readSource()
}
