package app.appset;

import V3.j_2;

/**
 * Supplies the client object used to query the app set ID.
 */
public interface AppSetIdSource {
    j_2 getClient();
}
