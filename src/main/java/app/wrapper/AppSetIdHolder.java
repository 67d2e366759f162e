/*
 * Wraps one a_2 in a final field set at construction.
 */
package app.wrapper;

import q4.a_2;

public final class AppSetIdHolder {
    public final a_2 delegate;

    public AppSetIdHolder(a_2 delegate) {
        this.delegate = delegate;
    }
}
