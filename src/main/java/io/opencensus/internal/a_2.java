package io.opencensus.internal;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pririnex.compass.foodbook.R;

import kotlin.jvm.internal.Intrinsics;

/** The app's image binding helpers (Glide) and the veg-flag icon. */
public final class a_2 {

  public static void y(ImageView imageView, String url) {
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    Glide.with(imageView).load(url).into(imageView);
  }

  /** Loads the image, with a placeholder unless placeholderRes is 0 or -1. */
  public static void z(ImageView imageView, String url, int placeholderRes) {
    A(imageView, url, placeholderRes, false);
  }

  /** Loads the image, with a placeholder unless placeholderRes is 0 or -1, cropped to a circle when asked. */
  public static void A(ImageView imageView, String url, int placeholderRes, boolean circle) {
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    RequestBuilder request = Glide.with(imageView).load(url);
    if (placeholderRes != 0 && placeholderRes != -1) {
      request = (RequestBuilder) request.placeholder(placeholderRes);
    }
    if (circle) {
      request = request.apply(RequestOptions.circleCropTransform());
    }
    request.into(imageView);
  }

  public static void B(ImageView imageView, String url) {
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    Glide.with(imageView).load(url).into(imageView);
  }

  /** The icon for the item's veg flag: V veg, P vegan, anything else non-veg. */
  public static void l(View view, String vegFlag) {
    Intrinsics.checkNotNullParameter(view, "view");
    int icon;
    if ("V".equals(vegFlag)) {
      icon = R.drawable.veg;
    } else if ("P".equals(vegFlag)) {
      icon = R.drawable.vegan;
    } else {
      icon = R.drawable.nonveg;
    }
    if (view instanceof ImageView) {
      ((ImageView) view).setImageResource(icon);
    } else {
      view.setBackgroundResource(icon);
    }
  }
}
