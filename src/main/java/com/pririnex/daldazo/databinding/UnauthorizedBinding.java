/*
 * Concrete binding for a status screen with animation views: mapBindings fills a seven-slot array
 * from the root, and five of the mapped views go to the AnimatedStatusBinding constructor. It has
 * no variables, so executeBindings only clears dirtyFlags. The constructor requests a first pass.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class UnauthorizedBinding extends AnimatedStatusBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bundleTextView, 1);
        viewIdMap.put(R.id.lottieAnimationView, 2);
        viewIdMap.put(R.id.UnauthorizedLottieAnimationView, 3);
        viewIdMap.put(R.id.unauthorizedErrorText, 4);
        viewIdMap.put(R.id.errorText, 5);
        viewIdMap.put(R.id.retry, 6);
    }
    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public UnauthorizedBinding(View root) {
        // Seven slots: the root at 0 and the ids in viewIdMap at 1 through 6.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    // Bound views are indexed as in viewIdMap; index 0 is the root layout.
    private UnauthorizedBinding(View root, Object[] bindings) {
        // Passed in the superclass order 3, 5, 2, 6, 4. Slot 1, bundleTextView, is mapped but not
        // handed on, and slot 6, retry, must be a CustomButton for its cast to succeed.
        super(null, root, (LottieAnimationView) bindings[3], (TextView) bindings[5],
                (LottieAnimationView) bindings[2], (CustomButton) bindings[6],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
