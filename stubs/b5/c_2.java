// Stand-in (offline) for the store review service: receives the end of a launched review flow.
package b5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

public final class c_2 extends ResultReceiver {
    public final TaskSource source;

    public c_2(Handler handler, TaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.setResult(null);
    }
}
