package com.milalio.android.expense;

import android.widget.TextView;

import app.main.BaseReceiverActivity;

/**
 * Holds the members that the books' shared listeners use; the screen itself comes with the
 * expense book.
 */
public class ExpenseHomeActivity extends BaseReceiverActivity {
    public static String dateFrom, dateTo, incomeStatus, outcomeStatus;
    public static boolean incomeFilterActive, outcomeFilterActive, dateOnlyFilterActive;
    public static TextView filterText;
}
