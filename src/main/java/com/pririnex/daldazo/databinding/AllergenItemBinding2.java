/*
 * Binds an Allergen to an image view and a name text view. setVariable accepts only id 3: it
 * stores the allergen, sets dirty bit 1, notifies listeners and requests a rebind. invalidateAll
 * sets bit 2 instead. executeBindings snapshots and clears the flags under the lock. If either bit
 * was set, it pushes the allergen's name and image url into the views, or nulls when no allergen
 * is set.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.menu.Allergen;

public final class AllergenItemBinding2 extends AbstractAllergenBinding {
    /**
     * Bit 1 means the allergen was replaced, and bit 2 means everything was invalidated. The -1
     * set in the constructor is overwritten with 2 by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setVariable that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long flags;
        String name = null;
        String imageUrl = null;
        synchronized (this) {
            long jFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flags = jFlags;
        }
        Allergen allergenData = this.allergen;
        // For example, after construction the flags are 2 and the allergen is null. 2 & 3 is
        // nonzero, so both strings stay null and nulls are still sent to the views below.
        if ((flags & 3L) != 0L && allergenData != null) {
            name = allergenData.getName();
            imageUrl = allergenData.getImageurl();
        }
        // Runs when either bit is set, even with a null allergen, so the old row contents are
        // overwritten.
        if ((flags & 3L) != 0L) {
            io.opencensus.internal.a_2.B(this.allergenImage, imageUrl);
            androidx.camera.core.e_2.v0(this.allergenName, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean r = true;
        // Any id other than 3 returns false, leaving the allergen and flags untouched.
        if (3 != i) {
            r = false;
        } else {
            this.allergen = (Allergen) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        return r;
    }

    public AllergenItemBinding2(View view) {
        // No id map is given, so the three slots (root 0, image 1, name 2) are filled only from
        // binding tags in the layout.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private AllergenItemBinding2(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // The tags used to locate these views are cleared once they have been mapped.
        this.allergenImage.setTag(null);
        this.allergenName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
