/*
 * Concrete offers-dialog binding that maps the inflated root into six slots and hands four of them
 * to OffersDialogBinding. The image view in slot 1 is mapped but not kept in a field. Like the
 * other static bindings, it has no variables, and dirtyFlags only records a pending rebind.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OffersDialogBindingImpl extends OffersDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.offerImageView, 1);
        sViewsWithIds.put(R.id.offersHeaderTextView, 2);
        sViewsWithIds.put(R.id.offersDescriptionTextView, 3);
        sViewsWithIds.put(R.id.termsAndConditionsTextView, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }

    public long dirtyFlags;

    public OffersDialogBindingImpl(View root) {
        // 6 is the root slot plus the five mapped ids.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private OffersDialogBindingImpl(View root, Object[] bindings) {
        // The superclass takes the description before the header, so slot 3 goes first and slot 2
        // second. The button from slot 5 comes before the terms view from slot 4.
        super(null, root, ((TextView) bindings[3]), ((TextView) bindings[2])
                , ((CustomButton) bindings[5]), ((CustomTextView) bindings[4]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first binding pass, which just clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
