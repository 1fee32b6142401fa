// Stand-in (offline) for the store review and update services: the connection to the store. One class for service.ServiceClient and y4.o_2.
package service;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayLogger;

import tasks.TaskSource;

public final class ServiceClient {
    public final Object lock = new Object();
    /** Requests waiting for an answer. */
    public final Set<TaskSource> pendingSources = new HashSet<TaskSource>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger;
    private Handler handler;

    public ServiceClient(PlayLogger logger) {
        this.logger = logger;
    }

    /** The handler requests run on; offline the main thread's. */
    public final synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
