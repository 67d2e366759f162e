// Stand-in for Play services' DynamiteModule.VersionPolicy (outside library).
package loaders;

import android.content.Context;

import modules.SelectionResult;
import modules.VersionSource;

public interface ModuleLoader {
    SelectionResult selectModule(Context context, String moduleId, VersionSource versions);
}
