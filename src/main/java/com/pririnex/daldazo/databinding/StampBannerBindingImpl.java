/*
 * Gives ItemSummaryBinding a concrete binding whose views come in through the constructor as a
 * LinearLayout, ImageView, TextView, CardView and TextView. The dirty flag only tracks whether
 * invalidateAll ran since the last executeBindings, because setVariable and onFieldChange accept
 * nothing.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class StampBannerBindingImpl extends ItemSummaryBinding {
    /**
     * Maps four stamp banner child ids to slots 1 through 4.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndices.put(R.id.stampBannerImage, 1);
        viewIdIndices.put(R.id.stampBannerActionRoot, 2);
        viewIdIndices.put(R.id.stampBannerStatusText, 3);
        viewIdIndices.put(R.id.viewMoreBannerStampText, 4);
    }

    public StampBannerBindingImpl(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView, CardView cardView, TextView textView2) {
        // There is no invalidateAll call here, so the object starts with mDirtyFlags at 0 and no
        // pending bindings.
        super(obj, view, linearLayout, imageView, textView, cardView, textView2);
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
        // Returns false for any id, so variables set through the generic path are ignored.
        return false;
    }
}
