/*
 * Holds the views of an order details layout for subclasses to bind. Most views arrive as
 * constructor arguments and are stored as given, and four more are looked up by id under the root
 * when the object is built. It has no flags, variables or bind step of its own.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

public abstract class OrderDetailsBindingBase extends ViewDataBinding {

    public final TextView titleTextView;

    public final ImageView iconImageView;

    public final TextView subtitleTextView;

    public final LinearLayout contentLayout;

    public final CardView cardView;

    public final ImageView secondaryIconImageView;

    public final LinearLayout footerLayout;

    public final TextView valueTextView;

    public final TextView labelTextView;

    public final RelativeLayout headerLayout;

    public final ImageView leftIconImageView;

    public final ImageView rightIconImageView;

    public final LinearLayout actionLayout;

    public final View divider;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final EditText inputEditText;

    public final ImageView firstImageView;

    public final ImageView secondImageView;
    /**
     * This field and the three below it are not constructor arguments. They come from findViewById
     * on the root and are null when the inflated layout lacks the id, so callers must check them
     * before use.
     */
    public final TextView addButton;
    /**
     * If the view found under firstButton is not a Button or a subclass of it, the cast from
     * findViewById's generic return throws ClassCastException during construction.
     */
    public final Button firstButton;
    public final TextView footerTextView;
    public final ConstraintLayout quantityLayout;

    public OrderDetailsBindingBase(Object _bindingComponent, View _root, TextView titleTextView,
            ImageView iconImageView, TextView subtitleTextView, LinearLayout contentLayout,
            CardView cardView, ImageView secondaryIconImageView, LinearLayout footerLayout,
            TextView valueTextView, TextView labelTextView, RelativeLayout headerLayout,
            ImageView leftIconImageView, ImageView rightIconImageView, LinearLayout actionLayout,
            View divider, TextView firstTextView, TextView secondTextView,
            EditText inputEditText, ImageView firstImageView, ImageView secondImageView) {
        // Zero observed local fields, so no change callbacks reach this binding.
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.secondaryIconImageView = secondaryIconImageView;
        this.footerLayout = footerLayout;
        this.valueTextView = valueTextView;
        this.labelTextView = labelTextView;
        this.headerLayout = headerLayout;
        this.leftIconImageView = leftIconImageView;
        this.rightIconImageView = rightIconImageView;
        this.actionLayout = actionLayout;
        this.divider = divider;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.inputEditText = inputEditText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        // These lookups run after all passed-in views are stored, and they search only inside the
        // root given here.
        this.addButton = _root.findViewById(R.id.addButton);
        this.firstButton = _root.findViewById(R.id.firstButton);
        this.footerTextView = _root.findViewById(R.id.footerTextView);
        this.quantityLayout = _root.findViewById(R.id.quantityLayout);
    }
}
