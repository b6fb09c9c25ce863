package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class SlotSelectionBinding extends AbstractButtonTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.headerSlotSelection, 1);
        VIEWS_WITH_IDS.put(R.id.headerPleaseSelect, 2);
        VIEWS_WITH_IDS.put(R.id.btnSlotSelection, 3);
        VIEWS_WITH_IDS.put(R.id.cancelDialog, 4);
    }

    public SlotSelectionBinding(View view) {
        this(view, androidx.databinding.p.l(view, 5, null, VIEWS_WITH_IDS));
    }

    private SlotSelectionBinding(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[3],
                (CustomTextView) bindings[4]);
        TextView headerPleaseSelect = (TextView) bindings[2];
        TextView headerSlotSelection = (TextView) bindings[1];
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
