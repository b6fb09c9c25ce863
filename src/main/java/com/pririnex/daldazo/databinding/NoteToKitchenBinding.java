/*
 * Binds a note-entry layout rooted at a ConstraintLayout. The View constructor finds the title and
 * the edit text by id, passes them to the superclass and schedules a first rebind. No variables
 * exist, so rebinding only clears dirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class NoteToKitchenBinding extends EditTextBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Values index the mapBindings array: 1 is the title and 3 is the edit text, with slot 0
        // left for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.noteToKitchenTitleTextView, 1);
        sparseIntArray.put(R.id.container, 2);
        sparseIntArray.put(R.id.noteToKitchenEditText, 3);
    }

    public NoteToKitchenBinding(View view) {
        // Four slots cover the root and the highest id index, 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));
    }

    private NoteToKitchenBinding(View view, Object[] l) {
        super(null, view, (AppCompatEditText) l[3], (TextView) l[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) l[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
