/*
 * Binds the scan screen. Static tables tell mapBindings which view ids and which included layout
 * fill each of 16 slots, and the constructor casts those slots and passes them to
 * ScannerBindingBase. The bottom_cart_view include yields a nested binding; this class registers
 * toolbarLayout as contained, invalidates and runs it along with itself, and counts its pending
 * work in hasPendingBindings. A change reported for local field 0 sets a dirty bit, and the class
 * has no variables of its own.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class ScanFragmentBinding extends ScannerBindingBase {

    /**
     * Describes the include: inside the view at slot 0, the bottom_cart_view layout becomes a
     * nested binding stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // The size 16 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] includedLayouts = { "bottom_cart_view" };
        int[] includedLayoutIds = { R.layout.bottom_cart_view };
        // Include slot 1 lies outside the id table below, which uses slots 2 to 15, so the two
        // never collide.
        sIncludes.setIncludes(0, includedLayouts, new int[] { 1 }, includedLayoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.chooseFoodCourtButton, 3);
        sViewsWithIds.put(R.id.filterCardView, 4);
        sViewsWithIds.put(R.id.filterSearchView, 5);
        sViewsWithIds.put(R.id.decoratedBarCodeView, 6);
        sViewsWithIds.put(R.id.searchResultLayout, 7);
        sViewsWithIds.put(R.id.compactMenuRecyclerView, 8);
        sViewsWithIds.put(R.id.noResultTextView, 9);
        sViewsWithIds.put(R.id.toggleFlash, 10);
        sViewsWithIds.put(R.id.errorMessage, 11);
        sViewsWithIds.put(R.id.appSettingsButton, 12);
        sViewsWithIds.put(R.id.errorMessageGroup, 13);
        sViewsWithIds.put(R.id.cameraDisclaimerText, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public ScanFragmentBinding(View root) {
        // Passing sIncludes lets mapBindings create the nested binding for slot 1 instead of
        // leaving a plain view there.
        this(root, ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private ScanFragmentBinding(View root, Object[] bindings) {
        // Slot 1 is cast to CartSummaryBaseBinding because the include produces a binding object,
        // not a view.
        super(null, root, (CustomButton) bindings[12],
                (AppCompatImageView) bindings[2], (TextView) bindings[14],
                (CartSummaryBaseBinding) bindings[1], (TextView) bindings[3],
                (RecyclerView) bindings[8], (DecoratedBarcodeView) bindings[6], (Group) bindings[13],
                (SearchView) bindings[5], (TextView) bindings[9],
                (ProgressBar) bindings[15], (FrameLayout) bindings[7],
                (AppCompatImageView) bindings[10]);
        this.mDirtyFlags = -1L;
        // Views without a binding field are still type-checked
        TextView errorMessage = (TextView) bindings[11];
        CardView filterCardView = (CardView) bindings[4];
        // Registering the nested binding as contained routes its rebind requests through this
        // binding; the null check skips registration if the base left toolbarLayout unset.
        ViewDataBinding containedBinding = this.toolbarLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate, and bit 1 is kept for cart changes set by
            // onChangeBottomCartView.
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this class's own
        // flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field handled; any other id returns false, so no
        // rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomCartView((CartSummaryBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomCartView(CartSummaryBaseBinding bottomCartView, int fieldId) {
        // Field id 0 means the whole observed object changed. Only then is bit 1 set and true
        // returned, which asks for a rebind; specific property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after clearing this binding's own flags; this
        // class writes nothing to its own views.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
