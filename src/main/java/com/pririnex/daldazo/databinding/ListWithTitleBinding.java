/*
 * Abstract binding base keeping a title TextView, a CustomTextView list title and a RecyclerView,
 * all supplied by the subclass constructor; the 0 passed to ViewDataBinding declares no observed
 * local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class ListWithTitleBinding extends ViewDataBinding {
   public final TextView titleView;
   public final CustomTextView listTitle;
   public final RecyclerView itemList;

   public ListWithTitleBinding(Object bindingComponent, View root, TextView titleView, CustomTextView listTitle, RecyclerView itemList) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.listTitle = listTitle;
      this.itemList = itemList;
   }
}
