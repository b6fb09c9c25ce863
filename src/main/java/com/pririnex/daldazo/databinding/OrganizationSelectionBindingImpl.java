/*
 * Binds a layout with a ConstraintLayout root and 32 tracked child views for FoodMenuBinding. The
 * public constructor has mapBindings fill a 33-slot array from viewIdIndices. The private one
 * casts those slots into the superclass's parameter order and requests a first rebind. From then
 * on, the dirty flag only records whether invalidateAll ran since the last executeBindings,
 * because no variables or observed fields exist.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pririnex.compass.foodbook.R;

public final class OrganizationSelectionBindingImpl extends FoodMenuBinding {
    /**
     * Each child id gets its own slot from 1 to 32; slot 0 is the root, which is why the array
     * size below is 33.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndices.put(R.id.progressBar, 1);
        viewIdIndices.put(R.id.bannerImageLogo, 2);
        viewIdIndices.put(R.id.languageSelectionButton, 3);
        viewIdIndices.put(R.id.LanguageButtonImageView, 4);
        viewIdIndices.put(R.id.languageButtonTextView, 5);
        viewIdIndices.put(R.id.countrySelectionButton, 6);
        viewIdIndices.put(R.id.buttonFlagTextView, 7);
        viewIdIndices.put(R.id.countryButtonTextView, 8);
        viewIdIndices.put(R.id.sqLogo, 9);
        viewIdIndices.put(R.id.logoBarrier, 10);
        viewIdIndices.put(R.id.titleTextView, 11);
        viewIdIndices.put(R.id.titleCodeHeader, 12);
        viewIdIndices.put(R.id.searchCardView, 13);
        viewIdIndices.put(R.id.filterSearchView, 14);
        viewIdIndices.put(R.id.constraintLayout7, 15);
        viewIdIndices.put(R.id.cardView7, 16);
        viewIdIndices.put(R.id.appCompatImageView3, 17);
        viewIdIndices.put(R.id.chooseOrganizationButton, 18);
        viewIdIndices.put(R.id.accessCodeSearchView, 19);
        viewIdIndices.put(R.id.appCompatImageView4, 20);
        viewIdIndices.put(R.id.enterAccessCodeButton, 21);
        viewIdIndices.put(R.id.filterCategoryRecyclerView, 22);
        viewIdIndices.put(R.id.unableToSelectTextView, 23);
        viewIdIndices.put(R.id.helpButton, 24);
        viewIdIndices.put(R.id.searchContainer, 25);
        viewIdIndices.put(R.id.locationRecylerView, 26);
        viewIdIndices.put(R.id.sessionLogoutLayout, 27);
        viewIdIndices.put(R.id.closeSessionLogout, 28);
        viewIdIndices.put(R.id.sessionExpiryTextView, 29);
        viewIdIndices.put(R.id.noteContainer, 30);
        viewIdIndices.put(R.id.noteDetailsTextView, 31);
        viewIdIndices.put(R.id.poweredByImageView, 32);
    }

    public OrganizationSelectionBindingImpl(View view) {
        // If a view's id is not in the inflated tree, its slot stays null.
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, viewIdIndices));
    }

    private OrganizationSelectionBindingImpl(View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order: slot 19,
        // accessCodeSearchView, goes first as a MaterialCardView, and slot 2, bannerImageLogo,
        // goes second. Slot 1, progressBar, is the only one wrapped, in a c_2 built from that
        // FrameLayout; a null slot passes null instead of a wrapper. If a slot holds a view of
        // another class, its cast throws ClassCastException.
        super(null, view, (MaterialCardView) objArr[19], (AppCompatImageView) objArr[2], (TextView) objArr[7], (ImageView) objArr[28], (ConstraintLayout) objArr[15], (TextView) objArr[8], (ConstraintLayout) objArr[6], (RecyclerView) objArr[22], (SearchView) objArr[14], (TextView) objArr[24], (TextView) objArr[5], (ConstraintLayout) objArr[3], (RecyclerView) objArr[26], (ConstraintLayout) objArr[30], (ImageView) objArr[32], objArr[1] != null ? new com.stripe.android.databinding.c_2((FrameLayout) objArr[1], (FrameLayout) objArr[1], 10) : null, (LinearLayout) objArr[25], (TextView) objArr[29], (ConstraintLayout) objArr[27], (AppCompatImageView) objArr[9], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[23]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and schedules a rebind, replacing the -1 written just above.
        invalidateAll();
    }

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
