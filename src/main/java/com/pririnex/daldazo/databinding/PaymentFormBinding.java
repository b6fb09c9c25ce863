/*
 * Abstract binding for a payment form and its status view, holding the form's inputs, buttons,
 * amount and total text and layouts as final fields. Eighteen views arrive through the
 * constructor; bottomLayout alone is looked up by id under the root, so it is null when the layout
 * has no view with that id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.databinding.c_2;
import com.pririnex.compass.foodbook.R;

public abstract class PaymentFormBinding extends ViewDataBinding {
   public final TextView amountTextView;
   public final EditText cardNumberEditText;
   public final c_2 cardinputView;
   public final CardView cardview;
   public final ImageButton closeButton;
   public final ImageView cvvImageView;
   public final TextView descriptionTextView;
   public final AppCompatImageView expirationImageView;
   public final TextView feeTextView;
   public final AppCompatButton paymentButton;
   public final ConstraintLayout paymentFormLayout;
   public final TextView paymentHeaderTextView;
   public final ConstraintLayout paymentStatusLayout;
   public final TextView paymentStatusMessageTextView;
   public final ConstraintLayout summaryLayout;
   /**
    * total2TextView and totalTextView are two distinct views of the same type; code that shows a
    * total must pick the intended one.
    */
   public final TextView total2TextView;
   public final TextView totalTextView;
   public final TextView yourCardTextView;
   public final ConstraintLayout bottomLayout;

   /**
    * Parameters follow a different order from the fields; with eight TextViews and three
    * ConstraintLayouts among them, a misplaced argument still compiles and binds the wrong view.
    */
   public PaymentFormBinding(Object bindingComponent, View root, EditText cardNumberEditText, c_2 cardinputView, ImageButton closeButton, TextView amountTextView, ImageView cvvImageView, TextView feeTextView, CardView cardview, TextView paymentHeaderTextView, ConstraintLayout paymentFormLayout, TextView paymentStatusMessageTextView, AppCompatButton paymentButton, TextView total2TextView, TextView totalTextView, ConstraintLayout paymentStatusLayout, TextView yourCardTextView, ConstraintLayout summaryLayout, AppCompatImageView expirationImageView, TextView descriptionTextView) {
      // No local observable fields are reserved, so this binding does not react to any LiveData by
      // itself.
      super(bindingComponent, root, 0);
      this.cardNumberEditText = cardNumberEditText;
      this.cardinputView = cardinputView;
      this.closeButton = closeButton;
      this.amountTextView = amountTextView;
      this.cvvImageView = cvvImageView;
      this.feeTextView = feeTextView;
      this.cardview = cardview;
      this.paymentHeaderTextView = paymentHeaderTextView;
      this.paymentFormLayout = paymentFormLayout;
      this.paymentStatusMessageTextView = paymentStatusMessageTextView;
      this.paymentButton = paymentButton;
      this.total2TextView = total2TextView;
      this.totalTextView = totalTextView;
      this.paymentStatusLayout = paymentStatusLayout;
      this.yourCardTextView = yourCardTextView;
      this.summaryLayout = summaryLayout;
      this.expirationImageView = expirationImageView;
      this.descriptionTextView = descriptionTextView;
      // The only view not passed in; nothing else in this class depends on it, so a null result
      // just leaves the field null.
      this.bottomLayout = root.findViewById(R.id.bottomLayout);
   }
}
