// Stand-in for an outside-library holder that keeps the entries applied to it.
package state;

import java.util.LinkedHashMap;
import java.util.Map;

import session.SessionEntry;

public class EntryHolder {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public SessionEntry lastSession;

    public void applyEntry(SessionEntry session, Map.Entry entry) {
        this.lastSession = session;
        entries.put(entry.getKey(), entry.getValue());
    }
}
