/*
 * Binding for a session expiry layout with no bound variables. The constructor maps three view
 * slots, clears the tag on the root ConstraintLayout, and marks itself dirty so that one empty
 * binding pass runs. The dirty flag moves between 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports which state it is in.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class SessionExpiryBinding2 extends DatesBindingBase {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // The close view and the expiry text get slots 1 and 2; slot 0 is the root.
        viewIndexById.put(R.id.close, 1);
        viewIndexById.put(R.id.sessionExpiryTextView, 2);
    }

    public SessionExpiryBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexById));
    }

    private SessionExpiryBinding2(View root, Object[] views) {
        // The base receives a null binding component, the root view and 0.
        super(null, root, 0);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id returns false.
        return false;
    }
}
