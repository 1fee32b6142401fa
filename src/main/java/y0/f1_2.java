package y0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder of the price lists.
 */
public class f1_2 extends RecyclerView.ViewHolder {

    public f1_2(View itemView) {
        super(itemView);
    }
}
