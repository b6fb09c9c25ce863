package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.views.CustomProgressLayout;

public final class AddressManagementBinding extends AbstractProgressListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.addressManagementRecyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.errorMessageTextView, 2);
        VIEWS_WITH_IDS.put(R.id.progressBar, 3);
    }

    public AddressManagementBinding(View view) {
        this(view, androidx.databinding.p.l(view, 4, null, VIEWS_WITH_IDS));
    }

    private AddressManagementBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1],
                (TextView) bindings[2], (CustomProgressLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
        j();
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
            if (mDirtyFlags == 0L)
                return false;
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
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

}
