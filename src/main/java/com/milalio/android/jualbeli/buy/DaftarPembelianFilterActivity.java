package com.milalio.android.jualbeli.buy;

import android.widget.CheckBox;
import android.widget.EditText;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * purchase book.
 */
public class DaftarPembelianFilterActivity extends BaseReceiverActivity {
    public EditText fromInput, toInput;
    public CheckBox filterCheck;
}
