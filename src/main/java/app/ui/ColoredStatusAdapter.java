/*
 * SimpleAdapter that, in mode 0, colours each row's R.id.text_status view according to its text
 * after the superclass has bound the row. Any other mode returns the superclass row unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.milalio.android.R;

import java.util.ArrayList;

public final class ColoredStatusAdapter extends SimpleAdapter {
    /**
     * Fixed at construction. Only 0 turns on colouring; 1 and every other value fall through to
     * plain binding.
     */
    public final int mode;

    public ColoredStatusAdapter(Context context, ArrayList arrayList, int resId, String[] from, int[] to, int v) {
        super(context, arrayList, resId, from, to);
        this.mode = v;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                // Colour is applied after super.getView has bound the row, because the check reads
                // the bound text. Every branch sets a colour, so a recycled convertView never
                // keeps the previous row's colour.
                View view = super.getView(position, convertView, parent);
                TextView statusText = (TextView) view.findViewById(R.id.text_status);
                // "Income" gets blue, "Outcome" red; any other text is black and logged.
                if (statusText.getText().toString().equals("Income")) {
                    statusText.setTextColor(Color.rgb(51, 51, 255));
                } else if (statusText.getText().toString().equals("Outcome")) {
                    statusText.setTextColor(Color.rgb(240, 0, 0));
                } else {
                    statusText.setTextColor(Color.BLACK);
                    Log.d("test", statusText.getText().toString());
                }
                return view;
            case 1:
                return super.getView(position, convertView, parent);
            default:
                return super.getView(position, convertView, parent);
        }
    }
}
