package compat.accessibility;

/**
 * Performs an accessibility action.
 */
public interface AccessibilityActionHandler {}
