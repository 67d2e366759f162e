// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (outside library).
package modules;

import android.content.Context;

public interface VersionSource {
    int remoteVersion(Context context, String moduleId, boolean forceStaging);

    int localVersion(Context context, String moduleId);
}
