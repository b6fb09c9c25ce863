package androidx.core.view;

import android.content.Context;

import com.pririnex.daldazo.BuildConfig;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.MyApplication;
import com.pririnex.daldazo.utils.OptionsItemCallback;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's text helpers: OTA translation of its own and of server texts, currency formatting
 * and capitalisation.
 */
public final class s {

  /** Returns the OTA translation of one of the app's own strings, or the string itself. */
  public static String M(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    Object name = BuildConfig.CURRENT_LANG_MAP.get(text);
    if (name != null) {
      Object translated = MyApplication.cacheByName.get(name);
      if (translated instanceof String && ((String) translated).length() != 0) {
        return (String) translated;
      }
    }
    Object translated = MyApplication.cacheByKey.get(text);
    if (translated instanceof String && ((String) translated).length() != 0) {
      return (String) translated;
    }
    return text;
  }

  /** Returns the OTA translation of an English text sent by the server, or the text itself. */
  public static String Z(Context context, String english) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(english, "english");
    Object translated = MyApplication.cacheByKey.get(english);
    if (translated instanceof String && ((String) translated).length() != 0) {
      return (String) translated;
    }
    return M(english);
  }

  public static String D(String amount) {
    return D(amount, null, false, 3);
  }

  /** The amount with the currency symbol in front: the given one, or the session's. */
  public static String D(String amount, String symbol, boolean flag, int mask) {
    if ((mask & 1) != 0) {
      symbol = null;
    }
    Intrinsics.checkNotNullParameter(amount, "<this>");
    if (symbol == null) {
      symbol = AppManager.getInstance().getCurrencySymbol();
    }
    return symbol + amount;
  }

  /** A negative amount: minus sign, currency symbol, amount. */
  public static String C(String amount) {
    Intrinsics.checkNotNullParameter(amount, "<this>");
    return "-" + AppManager.getInstance().getCurrencySymbol() + amount;
  }

  /** The text with its first letter in title case. */
  public static String Q(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    if (text.length() == 0) {
      return text;
    }
    return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
  }

  /** An option whose change must go through the server. */
  public static void S(OptionsItemCallback listener, OptionsItem optionsItem) {
    Intrinsics.checkNotNullParameter(listener, "<this>");
    listener.onOptionValueChanged(optionsItem, "UNIFIED_CART_OPTIONS");
  }
}
