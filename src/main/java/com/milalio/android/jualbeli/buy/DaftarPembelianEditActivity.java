package com.milalio.android.jualbeli.buy;

import android.widget.EditText;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * purchase book.
 */
public class DaftarPembelianEditActivity extends BaseReceiverActivity {
    public String status, date;
    public EditText dateInput;
}
