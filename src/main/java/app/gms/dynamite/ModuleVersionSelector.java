/*
 * Declares two int-returning lookups keyed by a context and a module name, one of which also takes
 * a flag.
 */
package app.gms.dynamite;

import android.content.Context;

public interface ModuleVersionSelector {
    int getModuleVersion(Context context, String moduleName);

    int selectModuleVersion(Context context, String moduleName, boolean flag);
}
