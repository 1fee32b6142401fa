/*
 * Switches between a RecyclerView and an empty-state view depending on whether the RecyclerView's
 * adapter has any items. The constructor applies the state once, and onChanged applies it again
 * whenever the adapter reports a full data change. Only onChanged is overridden, so range
 * notifications such as insertions or removals leave the views as they are. The mode value picks a
 * switch branch, but every branch runs the same check, so mode does not change the outcome.
 */
package app.pricelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Selects a switch branch in onChanged and updateVisibility. Values outside 0 to 6 fall to the
     * default branch, which behaves the same.
     */
    public final int mode;
    public final RecyclerView recyclerView;
    /**
     * Stored as a plain View although the constructor takes a TextView. When it is null, no
     * visibility is ever changed.
     */
    public final View emptyView;

    public EmptyViewObserver(RecyclerView recyclerView, TextView emptyView, int mode) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.mode = mode;

        // Runs the check at once, so an adapter that is already attached shows the right state
        // before any change notification. With no adapter attached yet, this call does nothing.
        updateVisibility();
    }

    // Every mode refreshes the empty view the same way.
    @Override
    public void onChanged() {
        switch (mode) {
            case 0: updateVisibility(); break;
            case 1: updateVisibility(); break;
            case 2: updateVisibility(); break;
            case 3: updateVisibility(); break;
            case 4: updateVisibility(); break;
            case 5: updateVisibility(); break;
            case 6: updateVisibility(); break;
            default: updateVisibility(); break;
        }
    }

    // Shows the empty view instead of the list while the adapter has no items.
    public void updateVisibility() {
        switch (mode) {
            case 0: {
                // Skipped while there is no empty view or no adapter, which leaves both views'
                // visibility untouched.
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    // Example: with 0 items the empty view becomes VISIBLE and the list GONE. With
                    // 3 items it is the reverse. GONE is used rather than INVISIBLE, so the hidden
                    // view takes no layout space.
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 1: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 2: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 3: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 4: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 5: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 6: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
            // Reached by any mode other than 0 to 6, with the same result as the numbered cases.
            default: {
                if (emptyView != null && recyclerView.getAdapter() != null) {
                    final boolean isEmpty = recyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
                break;
            }
        }
    }
}
