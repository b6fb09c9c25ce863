package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class MenuFilterOptionBinding extends AbstractCheckBoxBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.menuFilterOptionCheckBox, 1);
    }

    public MenuFilterOptionBinding(View view) {
        this(view, androidx.databinding.p.l(view, 2, null, VIEWS_WITH_IDS));
    }

    private MenuFilterOptionBinding(View view, Object[] bindings) {
        super(null, view, (CheckBox) bindings[1]);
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
