/*
 * Row holder whose binding is assigned by FieldAdapter right after construction and is read on
 * each bind.
 */
package com.pririnex.daldazo.login.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.MobileNumberBinding;

public final class FieldViewHolder extends RecyclerView.ViewHolder {
  public MobileNumberBinding binding;

  public FieldViewHolder(View itemView) {
    super(itemView);
  }
}
