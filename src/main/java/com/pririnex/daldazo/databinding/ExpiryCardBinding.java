/*
 * Concrete binding for a card layout with no binding variables. The public constructor maps the
 * root and five id-tagged views into a six-slot array and forwards five slots to the
 * IconTextBinding constructor. executeBindings only clears the dirty flags, invalidateAll sets
 * them to 1 and asks for a rebind, and setVariable rejects every id.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class ExpiryCardBinding extends IconTextBinding {
    /**
     * Slots 1 to 5, one per id, with slot 0 used for the card root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.infoTextView, 1);
        viewIds.put(R.id.cardImageView, 2);
        viewIds.put(R.id.titleTextView, 3);
        viewIds.put(R.id.cardExpiryTextView, 4);
        viewIds.put(R.id.checkImageView, 5);
    }

    public ExpiryCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ExpiryCardBinding(View view, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so the first view
        // passed is slot 4, then 2, 5, 1 and 3.
        super(null, view, (TextView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        // Transient all-bits value that invalidateAll replaces with 1.
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
