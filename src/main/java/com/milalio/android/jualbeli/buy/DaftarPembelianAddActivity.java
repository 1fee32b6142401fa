package com.milalio.android.jualbeli.buy;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * purchase book.
 */
public class DaftarPembelianAddActivity extends BaseReceiverActivity {
    public String status;
}
