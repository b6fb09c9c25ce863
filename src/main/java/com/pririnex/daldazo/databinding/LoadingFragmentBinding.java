package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;

import com.pririnex.compass.foodbook.R;

public final class LoadingFragmentBinding extends BindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.finalProgressBar, 1);
        viewIdsMap.put(R.id.containerLinearLayout, 2);
    }

    public LoadingFragmentBinding(View root_view) {
        this(root_view, androidx.databinding.p.l(root_view, 3, null, LoadingFragmentBinding.viewIdsMap));
    }

    // The layout's views are mapped once before the superclass is set up
    private LoadingFragmentBinding(View root_view, Object[] bindings) {
        super(0, root_view, null);
        FragmentContainerView containerLinearLayout = (FragmentContainerView) bindings[2];
        ProgressBar finalProgressBar = (ProgressBar) bindings[1];
        this.mDirtyFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);

        super.s(root_view);
        j();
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
