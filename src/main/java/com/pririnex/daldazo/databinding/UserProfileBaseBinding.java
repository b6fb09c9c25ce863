/*
 * Holds four views of a user-profile layout: title, subtitle and detail text views and an avatar
 * image view. They are set once by the constructor with a local field count of 0. A public user
 * field sits beside them, and callers set it directly.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.daldazo.models.User;

public abstract class UserProfileBaseBinding extends androidx.databinding.ViewDataBinding {
   public final ImageView avatarImageView;
   public final TextView detailTextView;
   public static final int defaultFlags = 0;
   public final TextView subtitleTextView;
   public final TextView titleTextView;
   /**
    * Plain mutable field, not a binding variable. Assigning it marks nothing dirty and triggers no
    * rebind, and it stays null until a caller sets it.
    */
   public User user;

   public UserProfileBaseBinding(Object component, View root, TextView titleTextView, ImageView avatarImageView, TextView subtitleTextView, TextView detailTextView) {
      super(component, root, 0);
      this.titleTextView = titleTextView;
      this.avatarImageView = avatarImageView;
      this.subtitleTextView = subtitleTextView;
      this.detailTextView = detailTextView;
   }
}
