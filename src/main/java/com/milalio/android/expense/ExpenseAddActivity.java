package com.milalio.android.expense;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * expense book.
 */
public class ExpenseAddActivity extends BaseReceiverActivity {
    public String status;
}
