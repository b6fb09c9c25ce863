/*
 * Concrete binding for a constraint-layout screen that has no binding variables. The public
 * constructor maps the root and 23 id-tagged views into a 24-slot array once, then forwards
 * selected slots to the PaymentFormBinding constructor. Because nothing is data-bound,
 * executeBindings only clears the dirty flags and setVariable rejects every id. The flags exist
 * only so invalidateAll and hasPendingBindings follow the ViewDataBinding contract.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class AccessCodeScreenBinding extends PaymentFormBinding {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings. The ids cover slots
     * 1 to 23, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    /**
     * Nonzero means a rebind is pending. The only value this class sets besides zero is 1, apart
     * from the transient -1 in the constructor.
     */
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
        sparseIntArray.put(R.id.accessProgressBar, 1);
        viewIds.put(R.id.backButton, 2);
        viewIds.put(R.id.barrier, 3);
        viewIds.put(R.id.scrollView2, 4);
        viewIds.put(R.id.shield, 5);
        viewIds.put(R.id.titleCodeHeader, 6);
        viewIds.put(R.id.enterCodeHeader, 7);
        viewIds.put(R.id.countryCodeView, 8);
        viewIds.put(R.id.flagTextView, 9);
        viewIds.put(R.id.countryNameTextView, 10);
        viewIds.put(R.id.imageView9, 11);
        viewIds.put(R.id.accessCode, 12);
        viewIds.put(R.id.helpButton, 13);
        viewIds.put(R.id.getStarted, 14);
        viewIds.put(R.id.languageSelectionButton, 15);
        viewIds.put(R.id.LanguageButtonImageView, 16);
        viewIds.put(R.id.languageButtonTextView, 17);
        viewIds.put(R.id.countrySelectionButton, 18);
        viewIds.put(R.id.buttonFlagTextView, 19);
        viewIds.put(R.id.countryButtonTextView, 20);
        viewIds.put(R.id.sessionLogoutLayout, 21);
        viewIds.put(R.id.closeSessionLogout, 22);
        viewIds.put(R.id.sessionExpiryTextView, 23);
    }

    public AccessCodeScreenBinding(View view) {
        // mapBindings walks the view tree once to fill a 24-slot array. The first null means there
        // is no binding component, and the second means there are no included layouts.
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AccessCodeScreenBinding(View view, Object[] bindings) {
        // Slot 1 is forwarded only when it was found in the tree, and null is passed otherwise.
        // Slots 3, 4, 7, 11 and 16 are mapped but never forwarded, so no field holds those views.
        super(null, view, (EditText) bindings[12], (bindings[1] != null ? new com.stripe.android.databinding.c_2((FrameLayout) bindings[1], (FrameLayout) bindings[1], 10) : null), (ImageButton) bindings[2], (TextView) bindings[19], (ImageView) bindings[22], (TextView) bindings[20], (CardView) bindings[8], (TextView) bindings[10], (ConstraintLayout) bindings[18], (TextView) bindings[9], (AppCompatButton) bindings[14], (TextView) bindings[13], (TextView) bindings[17], (ConstraintLayout) bindings[15], (TextView) bindings[23], (ConstraintLayout) bindings[21], (AppCompatImageView) bindings[5], (TextView) bindings[6]);
        // All bits set; invalidateAll below replaces this with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be retrieved from the view later.
        // The root's own tag was cleared just before.
        setRootTag(view);
        // Schedules the first binding pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
