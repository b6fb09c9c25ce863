package androidx.camera.core.impl.utils;

import android.widget.TextView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/** The app's binding adapters for prices and the item count of an order. */
public final class r {

  /** The price with the currency symbol. */
  public static void T(TextView textView, double price) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    textView.setText(androidx.core.view.s.D(AppUtils.formatPrice(price)));
  }

  /** The number of items of the order. */
  public static void X(TextView textView, Order order) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    if (order == null) {
      textView.setText(null);
      return;
    }
    int count = order.getFoodorderlist().size();
    String unit = textView.getContext().getString(count == 1 ? R.string.item : R.string.items);
    textView.setText(count + " " + androidx.core.view.s.M(unit));
  }
}
