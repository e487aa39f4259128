package app.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class TimeFormat {

    /**
     * Date and time to the second, e.g. "2024-03-01 08:05:09", in the default time zone.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
