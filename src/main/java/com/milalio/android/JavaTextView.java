/*
 * Adds no behaviour to the AppCompat text view; its one constructor takes a context and the XML
 * attribute set.
 */
package com.milalio.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JavaTextView extends AppCompatTextView {
    public JavaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
