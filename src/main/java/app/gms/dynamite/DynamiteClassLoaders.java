/*
 * Creates delegate-last class loaders for a dex path over a given parent loader; warmUp does
 * nothing.
 */
package app.gms.dynamite;

import dalvik.system.DelegateLastClassLoader;

public abstract class DynamiteClassLoaders {
    public static void warmUp() {
    }

    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }
}
