// Stand-in for Play services AppSet's storage failure exception (outside library, not served
// here). Unchecked, as the app-set ID storage helpers throw it without declaring it.
package support;

public class AppSetIdException extends RuntimeException {
    public AppSetIdException(String message) {
        super(message);
    }
}
