// Stand-in (offline) for the consent service: the consent information. One class for consent.ConsentInfo and u3.u0_2.
package consent;

import thread.ExecutorHolder;

public final class ConsentInfo {
    public final ConsentStore a;
    public final Object lock = new Object();
    /** Set under the lock once an information update has been requested; the stored status is read only then. */
    public boolean requestStarted;
    public final ExecutorHolder executorHolder;

    public ConsentInfo(ConsentStore store, ExecutorHolder executorHolder) {
        a = store;
        this.executorHolder = executorHolder;
    }
}
