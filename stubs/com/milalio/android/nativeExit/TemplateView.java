// Stand-in for the ads SDK: the native-ad template, a plain view that shows nothing.
package com.milalio.android.nativeExit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Native-ad template view of the exit dialog. */
public class TemplateView extends View {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
