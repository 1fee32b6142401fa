/*
 * Discovers Initializer classes named in a meta-data Bundle and runs each one once, with its
 * dependencies created first. getInstance hands out one shared instance, using double-checked
 * locking on lock. discoverInitializers gathers the matching classes into pendingClasses, then
 * passes each one to initializeComponent. initializeComponent walks dependencies() recursively and
 * stores each create result in createdInstances, so a class that several initializers depend on is
 * created only once. A set of classes still in progress is passed down the recursion so that
 * cycles are rejected.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.core.os.TraceCompat;

import com.milalio.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StartupInitializer {

    public static final Object lock = new Object();

    /**
     * Being volatile, a thread that skips the lock because the field is already set still sees the
     * fully assigned reference.
     */
    public static volatile StartupInitializer instance;
    public final Context appContext;
    public final HashSet<Class<?>> pendingClasses;
    public final HashMap<Class<?>, Object> createdInstances;

    /**
     * Returns the shared {@linkplain StartupInitializer}, creating it on first use.
     *
     * @param context The context used to create the instance.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public StartupInitializer(Context context) {
        // Keeps the application context instead of the one passed in, so the shared instance does
        // not hold on to a shorter-lived context.
        appContext = context.getApplicationContext();
        pendingClasses = new HashSet<>();
        createdInstances = new HashMap<>();
    }

    /**
     * Initializes every {@link Initializer} whose class name is a key of the given
     * meta-data with the value of {@code R.string.androidx_startup}.
     *
     * @param metadata The meta-data to search, may be {@code null}.
     */
    public final void discoverInitializers(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> components = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    // Passing null as the default means a missing key or a non-string value gives
                    // null, which never equals the startup marker, so that entry is skipped.
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        // Classes that do not implement Initializer are skipped without error. A
                        // key naming a class that cannot be loaded throws ClassNotFoundException,
                        // which is wrapped in StartupException.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            pendingClasses.add(clazz);
                        }
                    }
                }
                // Every marked class is collected before any is initialized. All of them share the
                // one in-progress set, which each recursive call adds itself to and removes itself
                // from.
                for (Class<?> component : pendingClasses) {
                    initializeComponent(component, components);
                }
            } catch (ClassNotFoundException cause) {
                throw new StartupException(cause);
            }
        }
    }

    /**
     * Creates the given {@link Initializer} after its dependencies, or returns the
     * result already created for it.
     *
     * @param component    The component to initialize.
     * @param initializing The components currently being initialized, used to detect cycles.
     */
    public final Object initializeComponent(Class<?> component, HashSet<Class<?>> initializing) {
        boolean tracing = TraceCompat.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // Reaching a class that is already in progress means it depends on itself through some
            // chain. For example, if A depends on B and B depends on A, A is added, then B is
            // added, and then B's dependency A is found in the set.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!createdInstances.containsKey(component)) {
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> clazz = (Class<? extends Initializer<?>>) component;
                    // The class needs a no-argument constructor that can be called here. Any
                    // failure from that constructor, from dependencies() or from create is caught
                    // below.
                    Initializer<?> instance = clazz.getDeclaredConstructor().newInstance();

                    List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!createdInstances.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = instance.create(appContext);
                    // The class leaves the in-progress set only after create succeeds, so a
                    // sibling that also depends on it is not mistaken for a cycle. The cached
                    // result then serves every later request.
                    initializing.remove(component);
                    createdInstances.put(component, result);
                } catch (Throwable cause) {
                    // Because the recursive calls run inside this try, a cycle's
                    // IllegalStateException from a nested call also arrives here wrapped in
                    // StartupException.
                    throw new StartupException(cause);
                }
            } else {
                result = createdInstances.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
