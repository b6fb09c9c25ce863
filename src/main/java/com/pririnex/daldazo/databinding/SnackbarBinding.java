package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class SnackbarBinding extends SnackbarBindingBase {


    public static final android.util.SparseIntArray viewIdsMap;


    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.snackbarCancelImage, 1);
        viewIdsMap.put(R.id.retryButton, 2);
        viewIdsMap.put(R.id.snackbarTextView, 3);
        viewIdsMap.put(R.id.barrier, 4);
    }

    public SnackbarBinding(Object bindingComponent, View root_view, TextView snackbarTextView, ImageView snackbarCancelImage, CardView snackbarCard, TextView retryButton) {
        super(bindingComponent, root_view, snackbarTextView, snackbarCancelImage, snackbarCard, retryButton);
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
