package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class LogoBinding extends LogoBindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.newLogoImageView, 1);
        viewIdsMap.put(R.id.logoImageView, 2);
        viewIdsMap.put(R.id.poweredByImageView, 3);
    }

    public LogoBinding(Object bindingComponent, View root_view, ImageView newLogoImageView, ImageView logoImageView, ConstraintLayout rootLayout) {
        super(bindingComponent, root_view, newLogoImageView, logoImageView, rootLayout);
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
