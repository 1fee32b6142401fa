// Stand-in (offline) for the store services: task executors. TaskExecutors.main is also x3.f_2.a.
package tasks;

import consent.MainThreadExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor main = new MainThreadExecutor();
}
