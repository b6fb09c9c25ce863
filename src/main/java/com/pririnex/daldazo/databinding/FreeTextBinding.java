/*
 * Binds a card holding one autocomplete text input. It carries no variables, so its bind pass only
 * clears the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class FreeTextBinding extends FreeTextBindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.freeText, 1);
    }

    public FreeTextBinding(View root_view) {
        // Two slots: the root CardView at 0 and the input at 1, the only id in viewIdsMap.
        this(root_view, androidx.databinding.ViewDataBinding.mapBindings(null, root_view, 2, null, FreeTextBinding.viewIdsMap));
    }

    // The layout's views are mapped once and handed to the superclass by index
    private FreeTextBinding(View root_view, Object[] bindings) {
        super(null, root_view, (AppCompatAutoCompleteTextView) bindings[1]);
        // invalidateAll below replaces this with 1, leaving one pending pass for executeBindings
        // to clear.
        this.mDirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);

        super.setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flags makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables to set.
        return false;
    }
}
