/*
 * Binds one sign-on provider row by attaching a click listener built with the adapter, this holder
 * and the data. It sets label visibility from the adapter's compact mode and item count, and shows
 * the formatted action label. It then hands the icon view and image URL to a helper, adding a
 * bundled logo resource only for Google and Apple actions.
 */
package com.pririnex.daldazo.login.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.DropdownClickListener;
import com.pririnex.daldazo.databinding.AbstractIconLayoutBinding;
import com.pririnex.daldazo.models.location.SSOLogin;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.text.StringsKt;

public final class SsoLoginViewHolder extends RecyclerView.ViewHolder {
  public static final int DEFAULT_INDEX = 0;
  public final SsoLoginAdapter adapter;
  public final AbstractIconLayoutBinding binding;

  public SsoLoginViewHolder(SsoLoginAdapter adapter, AbstractIconLayoutBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

  public final void bind(final SSOLogin data) {
    itemView.setOnClickListener(new DropdownClickListener(5, adapter, this, data));

    // In compact mode with more than two providers only the icons are shown.
    if (adapter.compact) {
      // For example, in compact mode three providers hide every label while two providers keep
      // them visible; outside compact mode labels always show.
      if (adapter.items.size() > 2) {
        binding.labelView.setVisibility(View.GONE);
      } else {
        binding.labelView.setVisibility(View.VISIBLE);
      }
    } else {
      binding.labelView.setVisibility(View.VISIBLE);
    }

    String label = AppUtils.formatText(data.getActionlabel());
    binding.labelView.setText(label == null ? "" : label);

    // Actions are matched ignoring case, so "google" or "GOOGLE" also select the Google logo; any
    // other action, including null, takes the final branch, which passes no logo resource.
    if (StringsKt.equals(data.getAction(), "Google", true)) {
      AppCompatImageView imageView = binding.iconView;
      io.opencensus.internal.a_2.A(
          imageView, data.getImageurl(), R.drawable.google_logo, true);

    } else if (StringsKt.equals(data.getAction(), "Apple", true)) {
      AppCompatImageView imageView = binding.iconView;
      io.opencensus.internal.a_2.A(imageView, data.getImageurl(), R.drawable.apple_logo, true);
    } else {
      AppCompatImageView imageView = binding.iconView;
      io.opencensus.internal.a_2.y(imageView, data.getImageurl());
    }
  }
}
