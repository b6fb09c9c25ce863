/*
 * Binds a checkout order row. It takes four views from the constructor and finds four more
 * (counter name, order id label, order id text and separator) by id in the root. It declares no
 * observed fields, so 0 is passed as the field count.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.pririnex.compass.foodbook.R;

public abstract class CheckOutOrderViewBinding extends ViewDataBinding {

  public final TextView counterText;
  public final View divider;
  public final TextView orderId;
  public final TextView orderText;
  public final TextView counterNameText;
  public final TextView orderIdLabel;
  public final TextView orderIdText;
  public final View separator;

  public CheckOutOrderViewBinding(Object bindingComponent, View root, TextView counterText, View divider,
      TextView orderId, TextView orderText) {
    super(bindingComponent, root, 0);
    this.counterText = counterText;
    this.divider = divider;
    this.orderId = orderId;
    this.orderText = orderText;
    // These lookups return null when the inflated layout lacks the id.
    this.counterNameText = root.findViewById(R.id.counterNameText);
    this.orderIdLabel = root.findViewById(R.id.orderIdLabel);
    this.orderIdText = root.findViewById(R.id.orderIdText);
    this.separator = root.findViewById(R.id.separator);
  }
}
