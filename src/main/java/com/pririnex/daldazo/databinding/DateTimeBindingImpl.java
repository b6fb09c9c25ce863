package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class DateTimeBindingImpl extends TitleSubtitleBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DateTimeBindingImpl(View view) {
        this(view, androidx.databinding.p.l(view, 5, null, sViewsWithIds));
    }

    private DateTimeBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        TextView dateHeader = (TextView) bindings[1];
        TextView timeHeader = (TextView) bindings[3];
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
        sparseIntArray.put(R.id.dateHeader, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.timeHeader, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
}
