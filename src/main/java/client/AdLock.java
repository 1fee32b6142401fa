package client;

/**
 * Marker for the object a native ad view delegate locks on.
 */
public interface AdLock {}
