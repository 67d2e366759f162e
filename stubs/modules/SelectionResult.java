// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (outside library).
package modules;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    // 1 selects the remote module, -1 the local one, 0 none.
    public int selection;
}
