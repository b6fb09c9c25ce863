/*
 * Binds one Allergen to a list row. setAllergen stores the object and marks the binding dirty; on
 * the next pass executeBindings reads the allergen's name and image URL and writes them to the
 * name text view and, through a_2.B, to the icon. Dirty bits live in mDirtyFlags and are guarded
 * by a lock on this binding: setAllergen sets bit 1 and invalidateAll sets bit 2.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.Allergen;

public final class AllergenItemBinding3 extends AllergenItemBindingBase {

    /**
     * Starts at zero because the constructor never calls invalidateAll, so nothing is written to
     * the views until setAllergen or invalidateAll runs.
     */
    public long mDirtyFlags;

    public AllergenItemBinding3(View root, ImageView icon
            , TextView allergenName, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, icon, allergenName, rootLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of ORing into them, which drops bit 1, but bit 2
            // still falls inside the mask of 3 that executeBindings checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setAllergen that lands after
            // the clear sets its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Allergen allergen = this.allergen;
        String name = null;
        String imgUrl = null;

        // The mask 3 covers both bits. Flags 1 (after setAllergen) give 1 & 3 = 1, and flags 2
        // (after invalidateAll) give 2 & 3 = 2; either result rebinds. A null allergen leaves name
        // and imgUrl null, and those nulls are still written to the views below rather than the
        // update being skipped.
        if ((dirtyFlags & 3L) != 0) {
            if (allergen != null) {
                name = allergen.getName();
                imgUrl = allergen.getImageurl();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            io.opencensus.internal.a_2.B(this.icon, imgUrl);
            TextViewBindingAdapter.setText(this.allergenName, name);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for the allergen variable id; for any other id the caller learns the
        // variable is not part of this layout.
        if (BR.allergen == variableId) {
            setAllergen((Allergen) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setAllergen(Allergen allergen) {
        // The field is assigned before the dirty bit is set, so the pass scheduled below reads the
        // new value.
        this.allergen = allergen;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allergen);
        requestRebind();
    }
}
