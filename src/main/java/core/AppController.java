/*
 * Holder for the application together with its session, network client, local repository and
 * provider. All of them are passed in once through the constructor and kept in final fields; it
 * builds nothing itself.
 */
package core;

import android.app.Application;

/**
 * Holds the application and the services built for it.
 */
public final class AppController {
    public final Application application;
    public final Session session;
    public final NetworkClient networkClient;
    public final LocalRepository localRepository;
    public final Provider provider;

    public AppController(Application application, Session session, NetworkClient networkClient, LocalRepository localRepository, Provider provider) {
        this.application = application;
        this.session = session;
        this.networkClient = networkClient;
        this.localRepository = localRepository;
        this.provider = provider;
    }
}
