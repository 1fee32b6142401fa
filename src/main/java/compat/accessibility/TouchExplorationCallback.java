package compat.accessibility;

/**
 * Told when touch exploration turns on or off; the concrete callback is a TouchExplorationHandler.
 */
public interface TouchExplorationCallback {}
