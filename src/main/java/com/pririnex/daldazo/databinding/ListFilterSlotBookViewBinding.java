/*
 * Binds a title string to `titleText` by tracking pending changes in `mDirtyFlags`. `setTitle` and
 * `invalidateAll` set bits and request a rebind. `executeBindings` takes and clears the flags
 * under the lock, then sets the text.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.daldazo.BR;

public final class ListFilterSlotBookViewBinding extends TitleBaseBinding {
    /**
     * Bit 1 marks a changed title and bit 2 a full invalidation. Access goes through
     * `synchronized` blocks.
     */
    public long mDirtyFlags;

    public ListFilterSlotBookViewBinding(Object bindingComponent, View root, ConstraintLayout container,
            MaterialTextView titleText) {
        super(bindingComponent, root, container, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than adding to them.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            // Only the title variable is known; other ids report false.
            return false;
        }
        return true;
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 3 covers both bits, so either a new title or `invalidateAll` rewrites the text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
