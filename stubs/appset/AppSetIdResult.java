// Stand-in for Play services AppSet's AppSetIdInfo (outside library, not served here).
package appset;

public final class AppSetIdResult {
    public final String id;
    public final int scope;

    public AppSetIdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
