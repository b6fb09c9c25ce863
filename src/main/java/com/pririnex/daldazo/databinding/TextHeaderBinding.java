package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class TextHeaderBinding extends TextPairBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.tvHeader, 1);
        viewIndexById.put(R.id.tvHeaderText, 2);
    }

    public TextHeaderBinding(View root) {
        Object[] views = p.l(root, 3, null, viewIndexById);
        super(null, root, (TextView) views[1], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        s(root);
        j();
    }

    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
