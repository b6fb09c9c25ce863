/*
 * Binding for a user profile card that has no variables. The constructor forwards the card view to
 * SingleCardBindingBase, and the flag methods only record and clear whether a rebind was
 * requested.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class UserProfileBinding extends SingleCardBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Stays zero after construction because the constructor does not call invalidateAll; the first
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userNameTextView, 1);
        sViewsWithIds.put(R.id.textView18, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.textView20, 4);
        sViewsWithIds.put(R.id.textView21, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.button2, 8);
    }

    public UserProfileBinding(Object obj, View view, CardView card) {
        super(obj, view, card);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no values to write, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always false: the binding accepts no variables.
        return false;
    }
}
