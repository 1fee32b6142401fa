package dates;

import java.util.Calendar;

/**
 * The date the books' date pickers open on: today.
 */
public final class DatePickerDefaults {
    public static int year;
    public static int month;
    public static int day;

    static {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DATE);
    }

    private DatePickerDefaults() {
    }
}
