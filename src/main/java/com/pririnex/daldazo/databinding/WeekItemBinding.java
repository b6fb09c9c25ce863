package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class WeekItemBinding extends WeekItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override // androidx.databinding.p
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvWeek, 1);
    }

    public WeekItemBinding(View view) {
        Object[] l = p.l(view, 2, null, viewsWithIds);
        super(null, view, (CustomTextView) l[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) l[0]).setTag(null);
        s(view);
        j();
    }
}
