package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class CategoryRestaurantBinding extends TwoTextBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryNameTextView, 1);
        sViewsWithIds.put(R.id.restaurantNameTextView, 2);
    }

    public CategoryRestaurantBinding(View root) {
        this(root, p.l(root, 3, null, sViewsWithIds));
    }

    private CategoryRestaurantBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        s(root);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
