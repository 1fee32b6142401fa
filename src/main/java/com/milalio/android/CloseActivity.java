package com.milalio.android;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of ActivityClickListener: 0 closes it, other codes expand or collapse its container.
 */
public class CloseActivity extends AppCompatActivity {
    /**
     * Expanded or collapsed by ActivityClickListener for any code other than 0.
     */
    public View container;
}
