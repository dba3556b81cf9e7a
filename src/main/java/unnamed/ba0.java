package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * RecentFileRowComposable's date formatting, kept between rows: the locale it was built for (a)
 * and its formatters (b today's time, c this week's day, d this year's date, e an older date).
 */
final class ba0 {
    static Locale a;
    static DateTimeFormatter b;
    static DateTimeFormatter c;
    static DateTimeFormatter d;
    static DateTimeFormatter e;

    private ba0() {
    }
}
