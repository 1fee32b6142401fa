/*
 * A named thread that drops to the lowest priority and blocks on its own monitor; a notify only
 * re-enters the wait, and an interrupt ends the run.
 */
package app.gms.dynamite;

public final class KeepAliveThread extends Thread {
    public KeepAliveThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
        synchronized (this) {
            // Waits until the thread is interrupted, then ends.
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
