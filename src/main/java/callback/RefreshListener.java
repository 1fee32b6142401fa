/*
 * Forwards a swipe-to-refresh gesture to the held DaftarPenjualanHomeActivity by calling its
 * loadTransactions.
 */
package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;

/**
 * Swipe-to-refresh of a list screen; kind 13 is the sales home.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final DaftarPenjualanHomeActivity activity;

    public RefreshListener(int kind, DaftarPenjualanHomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Runs the same reload for every kind value, because this method never reads kind.
        activity.loadTransactions();
    }
}
