package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class BannerCardBindingImpl extends IconBinding {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndices.put(R.id.bannerIv, 1);
    }

    public BannerCardBindingImpl(View view) {
        this(view, p.l(view, 2, null, viewIdIndices));
    }

    private BannerCardBindingImpl(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[1]);
        this.mDirtyFlags = -1;
        ((CardView) objArr[0]).setTag(null);
        s(view);
        j();
    }

    @Override // androidx.databinding.p
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.p
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override // androidx.databinding.p
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.p
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
