/*
 * Binds the subscription modification layout. bind requires a CustomButton modifyButton and a
 * RecyclerView and throws if either is missing. The loader view is looked up separately and may be
 * null.
 */
package com.pririnex.daldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class SubscriptionModificationBinding implements ViewBinding {
  public final View rootView;

  public final CustomButton modifyButton;

  public final RecyclerView recyclerView;
  public final View loader;

  public SubscriptionModificationBinding(View rootView, CustomButton modifyButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.modifyButton = modifyButton;
    this.recyclerView = recyclerView;
    // Not checked in bind, so a layout without a loader view gives a null field rather than an
    // exception.
    this.loader = rootView.findViewById(R.id.loader);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SubscriptionModificationBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.subscription_modification, null, false));
  }

  public static SubscriptionModificationBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before searching, so on break id names the first missing view. The
    // checks run in order, modifyButton before recyclerView.
    missingId: {
      id = R.id.modifyButton;
      CustomButton modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SubscriptionModificationBinding(rootView, modifyButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
