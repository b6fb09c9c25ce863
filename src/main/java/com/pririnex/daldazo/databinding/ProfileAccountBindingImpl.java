/*
 * Concrete binding for a profile account screen with a user name, a mobile number, an account list
 * and a progress bar. The constructor maps nine slots through the id table, passes four of them to
 * the base class and casts four more into locals. It then schedules a first pass. No variables or
 * observables are bound, so each pass only clears the dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class ProfileAccountBindingImpl extends ItemListBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProfileAccountBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ProfileAccountBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[4], (TextView) bindings[2], (ProgressBar) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Slots 3, 6, 7 and 8 are cast but not stored, so only the four views given to super can
        // be reached through this binding.
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        TextView textView = (TextView) bindings[7];
        ImageView imageView = (ImageView) bindings[8];
        View divider = (View) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the private constructor's casts. For example,
        // R.id.accountRecyclerView maps to slot 4 as a RecyclerView, and R.id.view maps to slot 3
        // as a plain View.
        sparseIntArray.put(R.id.userNameTextView, 1);
        sViewsWithIds.put(R.id.mobileNoTextView, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.accountRecyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.bottomRightReservedView, 6);
        sViewsWithIds.put(R.id.bottomTextView, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
