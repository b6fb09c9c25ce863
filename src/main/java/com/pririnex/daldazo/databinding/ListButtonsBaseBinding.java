/*
 * Holds six views passed in by the caller (three buttons, header and footer text, a list) plus
 * three text views found by id in the root's hierarchy. inflate builds the binding from one fixed
 * alert-dialog layout.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.compass.foodbook.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ListButtonsBaseBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Public constant equal to 0, shared by callers.
    */
   public static final int defaultFlags = 0;
   public final CustomButton firstButton;
   public final TextView footerTextView;
   public final TextView headerTextView;
   public final ListView itemsListView;
   public final CustomButton secondButton;
   public final CustomButton thirdButton;
   public final TextView actionButton;
   public final TextView messageTextView;
   public final TextView titleTextView;

   public ListButtonsBaseBinding(Object component, View root, CustomButton firstButton, TextView headerTextView, ListView itemsListView, TextView footerTextView, CustomButton secondButton, CustomButton thirdButton) {
      super(component, root, 0);
      this.firstButton = firstButton;
      this.headerTextView = headerTextView;
      this.itemsListView = itemsListView;
      this.footerTextView = footerTextView;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      // findViewById returns null when the root's hierarchy has no view with that id, so these
      // three fields can be null and callers must check before use.
      this.actionButton = root.findViewById(R.id.actionButton);
      this.messageTextView = root.findViewById(R.id.messageTextView);
      this.titleTextView = root.findViewById(R.id.titleTextView);
   }

    public static ListButtonsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to this type when returned. If
        // the layout's registered binding is not a ListButtonsBaseBinding, the call throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.redirect_to_cart_alert_dialog, root, attachToRoot);
    }
}
