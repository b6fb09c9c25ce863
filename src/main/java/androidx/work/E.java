package androidx.work;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** The app's date helpers: parse a date text into a calendar, format a calendar. */
public final class E {

  /** The calendar set to the date that the text gives in the pattern. */
  public static Calendar H(String date, String pattern) {
    Intrinsics.checkNotNullParameter(date, "<this>");
    Intrinsics.checkNotNullParameter(pattern, "pattern");
    Calendar calendar = Calendar.getInstance();
    try {
      calendar.setTime(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date));
    } catch (ParseException e) {
      // The parse error is passed on unchanged without being declared.
      throw sneakyThrow(e);
    }
    return calendar;
  }

  /** The calendar's date in the pattern. */
  public static String I(Calendar calendar, String pattern) {
    Intrinsics.checkNotNullParameter(calendar, "<this>");
    Intrinsics.checkNotNullParameter(pattern, "pattern");
    String format = new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    return format;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
