package di;

/**
 * Provides the holder's component.
 */
public interface ComponentProvider {}
