/*
 * Fills one allergen row from an Allergen. setVariable stores the allergen under variable id 3 and
 * marks it dirty, and executeBindings copies its selected state into the check box and passes its
 * image url and name on with the image and name views. Dirty bits are read and cleared under the
 * object lock before any view is touched, so a change that arrives during binding sets fresh bits
 * for the next pass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.menu.Allergen;

public final class AllergenItemViewBinding extends AllergenItemBinding {
  // Bit 0x2 marks a changed allergen, bit 0x4 a full invalidation.
  public long mDirtyFlags = -1L;

  public AllergenItemViewBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private AllergenItemViewBinding(View root, Object[] bindings) {
    super(null, root, (CheckBox) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
    allergenCheckBox.setTag(null);
    allergenImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    allergenNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Allergen allergen = mAllergen;
    // Mask 6 covers bit 2 (new allergen) and bit 4 (full invalidation); for example the flags 4
    // left by the constructor give 4 here, so the views are set.
    long allergenDirty = dirtyFlags & 6L;
    boolean selected = false;
    Boolean allergensSelected = null;
    String imageUrl = null;
    String name;
    if (allergenDirty != 0L) {
      if (allergen != null) {
        allergensSelected = allergen.isAllergensSelected();
        name = allergen.getName();
        imageUrl = allergen.getImageurl();
      } else {
        imageUrl = null;
        name = null;
      }
      // A null allergen or a null isAllergensSelected result both leave selected false, so the
      // check box is cleared rather than a null being unboxed.
      if (allergensSelected == null ? false : allergensSelected.booleanValue()) {
        selected = true;
      }
      if (allergenDirty != 0L) {
        dirtyFlags |= selected ? 16L : 8L;
      }
    } else {
      name = null;
    }
    if ((dirtyFlags & 6L) != 0L) {
      CompoundButton checkBox = allergenCheckBox;
      // Skips setChecked when the box already shows the bound state, so an unchanged allergen
      // leaves the view alone.
      if (checkBox.isChecked() != selected) {
        checkBox.setChecked(selected);
      }
      io.opencensus.internal.a_2.y(allergenImage, imageUrl);
      androidx.camera.core.e_2.v0(allergenNameTextView, name);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (4 == variableId) {
      // The image url variable is accepted but not bound.
      String imageUrl = (String) variable;
    } else {
      // Ids other than 3 and 4 get false, telling the caller this binding has no such variable.
      if (3 != variableId) {
        return false;
      }
      mAllergen = (Allergen) variable;
      synchronized (this) {
        // Bit 2 is OR-ed into any pending bits rather than replacing them, so a pending full
        // invalidation (bit 4) survives.
        mDirtyFlags |= 2L;
      }
      // Observers of property 3 are told first; the views change only when the scheduled
      // executeBindings runs.
      notifyPropertyChanged(3);
      requestRebind();
    }
    return true;
  }
}
