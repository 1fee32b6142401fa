package y0;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The price lists' adapter base: creates a row for its list, binds it and counts the rows.
 */
public abstract class g0_2 extends RecyclerView.Adapter<f1_2> {

    public abstract f1_2 e(RecyclerView parent);

    public abstract void d(f1_2 holder, int position);

    public abstract int a();

    @NonNull
    @Override
    public final f1_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull f1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    public final void c() {
        notifyDataSetChanged();
    }

    public final void f(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }
}
