package com.milalio.android.expense;

import android.widget.EditText;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * expense book.
 */
public class ExpenseEditActivity extends BaseReceiverActivity {
    public String status, date;
    public EditText dateInput;
}
