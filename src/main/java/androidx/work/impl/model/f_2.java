package androidx.work.impl.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pririnex.daldazo.models.User;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/** The app's helpers for location permission, calendar dates, drawables and the profile text. */
public final class f_2 {

  /** Whether the fine or the coarse location permission is granted. */
  public static boolean c0(Context context) {
    // ContextCompat returns 0 (PERMISSION_GRANTED) when granted; either the fine or the coarse
    // permission is enough.
    Intrinsics.checkNotNullParameter(context, "<this>");
    return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
  }

  /**
   * Whether the location permission can only be granted from the app settings: the user was asked
   * before and Android shows no rationale any more.
   */
  public static boolean b0(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // Before the first request Android also shows no rationale, so this stored flag is what tells
    // "never asked" apart from "denied for good"; without it the answer is false.
    boolean askedBefore = activity.getSharedPreferences("permissionAskedByUser", 0).getBoolean("permissionAskedByUser", false);
    return askedBefore
        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")
        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION");
  }

  public static Drawable U(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }

  /** Clears the time of day. */
  public static void I(Calendar calendar) {
    Intrinsics.checkNotNullParameter(calendar, "<this>");
    // HOUR_OF_DAY, not HOUR, so that afternoon times also go to midnight.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
  }

  /** The number of days from start to end, both counted. */
  public static long X(Calendar start, Calendar end) {
    Intrinsics.checkNotNullParameter(start, "<this>");
    Intrinsics.checkNotNullParameter(end, "end");
    // Both sides go to midnight first, and rounding absorbs a 23- or 25-hour day at a clock
    // change. E.g. 3 May 22:00 to 5 May 01:00 is 2 days apart, giving 3. The same day gives 1, and
    // an end before the start gives 0 or less.
    return Math.round((dayStart(end) - dayStart(start)) / 86400000.0d) + 1;
  }

  /** Whether the first date is after the second, by date only. */
  public static boolean a0(Calendar first, Calendar second) {
    Intrinsics.checkNotNullParameter(first, "<this>");
    Intrinsics.checkNotNullParameter(second, "other");
    return dayStart(first) > dayStart(second);
  }

  /** Whether the date lies between start and end, by date only; the ends count when inclusive. */
  public static boolean e0(Calendar date, Calendar start, Calendar end, boolean inclusive) {
    Intrinsics.checkNotNullParameter(date, "<this>");
    Intrinsics.checkNotNullParameter(start, "start");
    Intrinsics.checkNotNullParameter(end, "end");
    long day = dayStart(date);
    if (inclusive) {
      return day >= dayStart(start) && day <= dayStart(end);
    }
    return day > dayStart(start) && day < dayStart(end);
  }

  /** The user's name on a profile text, hidden when there is none. */
  public static void h0(TextView textView, User user) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    String name = null;
    if (user != null) {
      String firstName = user.getFirstName() != null ? user.getFirstName() : "";
      String lastName = user.getLastName() != null ? user.getLastName() : "";
      // trim() drops the space when one name is missing; with no names at all the text is empty
      // and the view is hidden.
      name = (firstName + " " + lastName).trim();
    }
    textView.setText(name);
    // 8 is View.GONE and 0 is View.VISIBLE.
    textView.setVisibility(name == null || name.length() == 0 ? 8 : 0);
  }

  private static long dayStart(Calendar calendar) {
    // The clone keeps the caller's calendar unchanged.
    Calendar copy = (Calendar) calendar.clone();
    I(copy);
    return copy.getTimeInMillis();
  }
}
