package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomSwitch;

public final class NotificationSettingsBinding extends SwitchItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enableNotificationSwitch, 1);
    }

    public NotificationSettingsBinding(View root) {
        this(root, p.l(root, 2, null, sViewsWithIds));
    }

    private NotificationSettingsBinding(View root, Object[] bindings) {
        super(null, root, (CustomSwitch) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
