/*
 * Creates an OpenHelper from a DatabaseConfiguration built through DatabaseConfigBuilder.
 */
package app.database;

public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfiguration configuration);
}
