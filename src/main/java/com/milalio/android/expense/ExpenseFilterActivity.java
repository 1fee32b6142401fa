package com.milalio.android.expense;

import android.widget.CheckBox;
import android.widget.EditText;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * expense book.
 */
public class ExpenseFilterActivity extends BaseReceiverActivity {
    public EditText fromDateInput, toDateInput;
    public CheckBox incomeCheckBox, outcomeCheckBox;
}
