package module;

import core.Provider;

/**
 * Provides the Application.
 */
public interface ApplicationProvider extends Provider {
}
