package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class FilterSearchBindingImpl extends FilterSearchBinding {
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.filterSearchView, 1);
    }

    public FilterSearchBindingImpl(Object bindingComponent, View view, CardView rootCard, SearchView filterSearch) {
        super(bindingComponent, view, rootCard, filterSearch);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int index, int id, Object obj) {
        return false;
    }
}
