package androidx.lifecycle;

import functions.Initializer;

/**
 * Computes a lifecycle value on first use.
 */
public interface LifecycleInitializer extends Initializer {}
