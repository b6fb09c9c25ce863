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
import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class ScanFragmentBinding extends ScannerBindingBase {

    public static final androidx.appcompat.app.d_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = new androidx.appcompat.app.d_2(16);
        String[] includedLayouts = { "bottom_cart_view" };
        int[] includedLayoutIds = { R.layout.bottom_cart_view };
        sIncludes.M(0, new int[] { 1 }, includedLayoutIds, includedLayouts);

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
        this(root, p.l(root, 16, sIncludes, sViewsWithIds));
    }

    private ScanFragmentBinding(View root, Object[] bindings) {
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
        p containedBinding = this.bottomCartView;
        if (containedBinding != null) {
            containedBinding.A = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(root);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        bottomCartView.j();
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomCartView.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomCartView((CartSummaryBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomCartView(CartSummaryBaseBinding bottomCartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        bottomCartView.b();
    }
}
