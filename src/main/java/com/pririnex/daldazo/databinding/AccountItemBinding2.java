/*
 * Binds one AccountItem to the icon ImageView and name TextView inherited from AccountItemBinding.
 * setAccountItem stores the item, sets bit 1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2 instead. executeBindings then takes and clears the flags under the
 * object lock and, if either bit was set, pushes the item's icon drawable and title into the two
 * views.
 */
package com.pririnex.daldazo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.dynamiclanding.AccountItem;

public final class AccountItemBinding2 extends AccountItemBinding {
   /**
    * Starts at 0, so nothing is pending until setAccountItem or invalidateAll sets a bit.
    */
   public long mDirtyFlags;

   public AccountItemBinding2(View root, ImageView accountImageView, TextView accountNameTextView, ConstraintLayout itemLayout, Object bindingComponent) {
      super(root, accountImageView, accountNameTextView, itemLayout, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing in one locked step means a bit set by a concurrent setter lands in
      // this pass or the next, not lost between read and reset.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AccountItem accountItem = this.accountItem;
      // Mask 3 covers both sources: after invalidateAll the flags are 2, and 2 & 3 = 2, so the
      // views still rebind.
      boolean itemChanged = ((dirtyFlags & 3L) != 0L);
      String accountItemTitle = null;
      Drawable accountItemIcon = null;
      // A null item leaves both locals null, so the image drawable is cleared and a null title is
      // passed on.
      if (itemChanged && accountItem != null) {
         accountItemTitle = accountItem.getTitle();
         accountItemIcon = accountItem.getIconDrawable();
      }

      if (itemChanged) {
         this.accountImageView.setImageDrawable(accountItemIcon);
         androidx.camera.core.e_2.v0(this.accountNameTextView, accountItemTitle);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (BR.accountItem == variableId) {
         setAccountItem((AccountItem) variable);
      } else {
         return false;
      }
      return true;
   }

   public final void setAccountItem(AccountItem accountItem) {
      this.accountItem = accountItem;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.accountItem);
      requestRebind();
   }
}
