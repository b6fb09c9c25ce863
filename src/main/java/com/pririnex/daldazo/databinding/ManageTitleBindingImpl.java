package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class ManageTitleBindingImpl extends ManageTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ManageTitleBindingImpl(Object bindingComponent, View view, ConstraintLayout rootLayout, CustomTextView titleTextView, AppCompatTextView manageTextView) {
        super(bindingComponent, view, rootLayout, titleTextView, manageTextView);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.manageCard, 2);
    }
}
