/*
 * Static holder that is never instantiated; its fields start out null until the row code fills
 * them, and all rows share the one copy.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * RecentFileRowComposable's date formatting, kept between rows: the locale it was built for and its
 * formatters (today's time, this week's day, this year's date, an older date).
 */
final class RowDateFormats {
    static Locale locale;
    static DateTimeFormatter today;
    static DateTimeFormatter thisWeek;
    static DateTimeFormatter thisYear;
    static DateTimeFormatter older;

    private RowDateFormats() {
    }
}
