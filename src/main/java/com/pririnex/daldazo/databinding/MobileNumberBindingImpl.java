/*
 * Builds the phone-number form binding from an inflated root view. mapBindings collects the views
 * into a 12-slot array, and the private constructor hands chosen slots to the base constructor.
 * The root is tagged as owned by this binding and invalidated at once, so the first bind pass is
 * scheduled during construction. No data is bound, and executeBindings only clears the dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class MobileNumberBindingImpl extends MobileNumberBinding {
    /**
     * Initialized before the static block below runs, because static initializers execute in
     * source order. The block then fills ids 1 to 11 and leaves slot 0 for the root.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndices.put(R.id.genericEditText, 1);
        viewIdIndices.put(R.id.mobileView, 2);
        viewIdIndices.put(R.id.countryCodeView, 3);
        viewIdIndices.put(R.id.flagTextView, 4);
        viewIdIndices.put(R.id.countryCodeTextView, 5);
        viewIdIndices.put(R.id.mobileNumberEditText, 6);
        viewIdIndices.put(R.id.identifyYourSelfView, 7);
        viewIdIndices.put(R.id.dropdownTitle, 8);
        viewIdIndices.put(R.id.dropdownCardView, 9);
        viewIdIndices.put(R.id.userCategory, 10);
        viewIdIndices.put(R.id.bottomMarginView, 11);
    }

    public MobileNumberBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIdIndices));
    }

    private MobileNumberBindingImpl(View root, Object[] objects) {
        // Slots come from the id table. For example, slot 11 (bottomMarginView) becomes the first
        // view argument and slot 5 (countryCodeTextView) becomes the country code text.
        super(null, root, (View) objects[11], (TextView) objects[5], (CardView) objects[3], (TextView) objects[4], (EditText) objects[1], (LinearLayout) objects[7], (EditText) objects[6], (ConstraintLayout) objects[2], (TextView) objects[10]);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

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
            }
            return false;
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
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
