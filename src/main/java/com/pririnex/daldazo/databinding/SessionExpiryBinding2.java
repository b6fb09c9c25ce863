package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class SessionExpiryBinding2 extends DatesBindingBase {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.close, 1);
        viewIndexById.put(R.id.sessionExpiryTextView, 2);
    }

    public SessionExpiryBinding2(View root) {
        Object[] views = p.l(root, 3, null, viewIndexById);
        ImageView close = (ImageView) views[1];
        TextView sessionExpiryTextView = (TextView) views[2];
        super(0, root, null);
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
