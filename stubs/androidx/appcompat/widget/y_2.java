// Stand-in (offline) for the store review and consent services, merged: review manager, task callback, consent form builder, and the expand helper of ActivityClickListener.
package androidx.appcompat.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import consent.ConsentComponents;

import review.ReviewService;

import service.ServiceClient;

import tasks.PendingTask;
import tasks.TaskSource;

public final class y_2 implements x3.b_2 {
    /**
     * 0 review manager (d the service, e its main-thread handler); 1 consent form builder (d the
     * components, e the form); 2 expand helper (d the activity, e the container); 25 callback that
     * drops a finished request (d the connection, e its source).
     */
    public final int kind;
    public final Object d;
    public Object e;

    public y_2(ReviewService service) {
        kind = 0;
        d = service;
        e = new Handler(Looper.getMainLooper());
    }

    public y_2(ConsentComponents components) {
        kind = 1;
        d = components;
    }

    public y_2(Activity activity, View container) {
        kind = 2;
        d = activity;
        e = container;
    }

    public y_2(ServiceClient client, int kind, TaskSource source) {
        this.kind = kind;
        d = client;
        e = source;
    }

    @Override
    public final void i(PendingTask task) {
        switch (kind) {
            case 25:
                ServiceClient client = (ServiceClient) d;
                synchronized (client.lock) {
                    client.pendingSources.remove(e);
                }
                break;
        }
    }
}
