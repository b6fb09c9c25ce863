package androidx.camera.core;

import android.view.View;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.Rating;

import kotlin.jvm.internal.Intrinsics;

/** The app's binding adapters for item names, quantities, ratings and labels. */
public final class e_2 {

  /** The text, through the OTA translations. */
  public static void v0(TextView textView, String text) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    textView.setText(text != null ? androidx.core.view.s.M(text) : null);
  }

  /** The item's display name. */
  public static void v(TextView textView, FoodItem foodItem) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    textView.setText(foodItem != null ? foodItem.getFoodDisplayName() : null);
  }

  /** The quantity is announced with its unit. */
  public static void q0(TextView textView, int quantity) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    String unit = textView.getContext().getString(quantity == 1 ? R.string.desc_quantity : R.string.desc_quantities);
    textView.setContentDescription(quantity + " " + androidx.core.view.s.M(unit));
  }

  /** The item's rating, hidden when it has none. */
  public static void u0(TextView textView, FoodItem foodItem) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    Rating rating = foodItem != null ? foodItem.getRating() : null;
    if (rating == null) {
      textView.setVisibility(8);
      return;
    }
    textView.setVisibility(0);
    textView.setText(String.valueOf(rating.getStar()));
  }

  /** The item's icon shows only for an item. */
  public static void z0(View view, FoodItem foodItem) {
    Intrinsics.checkNotNullParameter(view, "view");
    view.setVisibility(foodItem != null ? 0 : 8);
  }

  /** "Available only at the cafe" for a view-only item, hidden otherwise. */
  public static void R(TextView textView, FoodItem foodItem) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    if (foodItem != null && Boolean.TRUE.equals(foodItem.getViewOnlyItem())) {
      textView.setVisibility(0);
      textView.setText(androidx.core.view.s.M(textView.getContext().getString(R.string.available_only_at_cafe)));
      return;
    }
    textView.setVisibility(8);
  }
}
