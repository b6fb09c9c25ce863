/*
 * Abstract binding base for a slot item with many title, label and button views plus an expandable
 * section. Most views arrive through the constructor; three more are looked up by id under the
 * root, and the slot field is left for subclasses or callers to set.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.compass.foodbook.R;

public abstract class SlotItemBinding3 extends ViewDataBinding {
   public final TextView endLabel;
   public final MaterialTextView titleText;
   public final TextView startLabel;
   public final ImageView image;
   public final CustomButton actionButton;
   public final CustomButton removeButton;
   public final MaterialTextView subtitleView;
   public final AppCompatImageView iconView;
   public final MaterialTextView timeView;
   public final MaterialTextView ratingView;
   public final MaterialTextView nameView;
   public final MaterialTextView descriptionView;
   public final ConstraintLayout containerLayout;
   /**
    * Not final and not set in the constructor, so it stays null until assigned.
    */
   public Slot slot;
   public final MaterialTextView badgeView;
   public final AppCompatImageView arrowView;
   public final MaterialTextView detailView;
   public final ConstraintLayout expandLayout;
   public final TextView statusDesc;
   public final TextView statusLabel;

   /**
    * Parameters come in a different order from the field declarations; each is stored in the
    * matching field by name, not position.
    */
   public SlotItemBinding3(Object bindingComponent, View root, MaterialTextView titleText, ImageView image, CustomButton actionButton, MaterialTextView subtitleView, AppCompatImageView iconView, MaterialTextView timeView, MaterialTextView ratingView, MaterialTextView nameView, MaterialTextView descriptionView, ConstraintLayout containerLayout, MaterialTextView badgeView, AppCompatImageView arrowView, MaterialTextView detailView, TextView startLabel, TextView endLabel, CustomButton removeButton) {
      // Passing 0 local fields means the base class observes nothing for this layout.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.image = image;
      this.actionButton = actionButton;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.timeView = timeView;
      this.ratingView = ratingView;
      this.nameView = nameView;
      this.descriptionView = descriptionView;
      this.containerLayout = containerLayout;
      this.badgeView = badgeView;
      this.arrowView = arrowView;
      this.detailView = detailView;
      this.startLabel = startLabel;
      this.endLabel = endLabel;
      this.removeButton = removeButton;
      // These three views are not passed in; findViewById searches the root's hierarchy and yields
      // null when it has no view with that id, so the fields can be null.
      this.expandLayout = root.findViewById(R.id.expandLayout);
      this.statusDesc = root.findViewById(R.id.statusDesc);
      this.statusLabel = root.findViewById(R.id.statusLabel);
   }
}
