/*
 * Binding for a single sign-on option row that hands its image, layout and label views straight to
 * the base class. It tracks only a dirty flag, because it binds no variables and observes no
 * fields.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pririnex.compass.foodbook.R;

public final class SsoLoginBinding2 extends AbstractIconLayoutBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until some caller invalidates.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.ssoLoginImageView, 1);
        VIEWS_WITH_IDS.put(R.id.ssoLoginTextView, 2);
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
            if (mDirtyFlags == 0L)
                return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public SsoLoginBinding2(Object obj, View view, AppCompatImageView appCompatImageView,
            LinearLayout linearLayout, TextView textView) {
        super(obj, view, appCompatImageView, linearLayout, textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any layout variable on this binding has no
        // effect.
        return false;
    }
}
