/*
 * Declares a single getClient method that returns an untyped Task.
 */
package app.appset;

import app.async.Task;

public interface AppSetIdSource {
    Task getClient();
}
