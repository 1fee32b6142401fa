package core;

/**
 * A dependency handed out by a provider.
 */
public interface LocalRepository {
}
