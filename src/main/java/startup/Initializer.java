package startup;

import android.content.Context;

import java.util.List;

/**
 * A component StartupInitializer creates at start, after the initializers it depends on.
 */
public interface Initializer<T> {
    T create(Context context);

    /**
     * Each entry names another Initializer; one that cannot be created ends in StartupException.
     */
    List<Class<? extends Initializer<?>>> dependencies();
}
