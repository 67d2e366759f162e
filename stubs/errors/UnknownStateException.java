// Stand-in for Kotlin's NoWhenBranchMatchedException under an invented name; it extends the
// served class.
package errors;

import kotlin.NoWhenBranchMatchedException;

public class UnknownStateException extends NoWhenBranchMatchedException {
    public UnknownStateException() {
        super();
    }
}
