/*
 * Plain holder of three int fields, each starting at zero.
 */
package app.gms.dynamite;

public final class ModuleLoadResult {
    public int selectionPolicy = 0;
    public int localVersion = 0;
    public int remoteVersion = 0;
}
