/*
 * Holds view references for a card row: a card image, a check image, a delete image, a title and a
 * subtitle. The constructor sets each of them once, and the public final fields are how callers
 * reach those views.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView cardImageView;
   public final AppCompatImageView checkImageView;
   public final AppCompatImageView deleteCardButton;
   public final TextView subTitleTextView;
   public final TextView titleTextView;

   public CardBaseBinding(Object component, View root, AppCompatImageView cardImageView, AppCompatImageView checkImageView, AppCompatImageView deleteCardButton, TextView subTitleTextView, TextView titleTextView) {
      // Passes a local field count of 0 to ViewDataBinding, because no observable object is
      // tracked here and nothing ever calls onFieldChange for this binding.
      super(component, root, 0);
      this.cardImageView = cardImageView;
      this.checkImageView = checkImageView;
      this.deleteCardButton = deleteCardButton;
      this.subTitleTextView = subTitleTextView;
      this.titleTextView = titleTextView;
   }
}
