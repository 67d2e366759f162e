/*
 * Invoking it passes its argument straight to the wrapped task's run method.
 */
package app.suspend

import task.SuspendableTask

internal class SuspendInvokeCoroutine(
    private val source: SuspendableTask
) {
    suspend operator fun invoke(value: Any?) {
        source.run(value)
    }
}
