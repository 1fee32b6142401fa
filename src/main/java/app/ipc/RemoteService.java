package app.ipc;

/**
 * Marker for binder interfaces handed back through BinderProxy.
 */
public interface RemoteService {}
