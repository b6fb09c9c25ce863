package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class ListWithTitleBinding extends p {
   public final TextView titleView;
   public final CustomTextView listTitle;
   public final RecyclerView itemList;

   public ListWithTitleBinding(Object bindingComponent, View root, TextView titleView, CustomTextView listTitle, RecyclerView itemList) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.listTitle = listTitle;
      this.itemList = itemList;
   }
}
