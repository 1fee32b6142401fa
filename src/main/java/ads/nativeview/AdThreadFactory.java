/*
 * Thread factory that names each thread after a fixed prefix and a running number, so worker
 * threads can be told apart.
 */
package ads.nativeview;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final String namePrefix;

    public AdThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbers unique across concurrent callers, starting at 1. A factory
        // built with prefix "img" names its first two threads "AdWorker(img) #1" and
        // "AdWorker(img) #2".
        int threadNumber = threadCounter.getAndIncrement();
        String name = "AdWorker(" + namePrefix + ") #" + threadNumber;
        return new Thread(runnable, name);
    }
}
