package id.co.ralrovan.cloudacademic.commons.helpers.formaters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IndoCalendarFormat {
    /**
     * A time in milliseconds as an Indonesian date, e.g. "Rabu, 16 Desember 2026".
     */
    public static String getDate(long time) {
        return new SimpleDateFormat("EEEE, d MMMM yyyy", new Locale("id", "ID")).format(new Date(time));
    }
}
