/*
 * Binds a stamp view with an animation, a text and a layout, and has no variables. The constructor
 * forwards the three views to the parent, and the class tracks only whether a binding pass is
 * pending.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pririnex.compass.foodbook.R;

public final class StampBinding extends LottieAnimationBaseBinding {

    public static final SparseIntArray stampViewIds;

    public long dirtyFlags;

    static {
        stampViewIds = new SparseIntArray();
        // Slot 1 is stampText and slot 2 is stampCollected. The constructor takes its views as
        // arguments rather than mapping them with these ids.
        stampViewIds.put(R.id.stampText, 1);
        stampViewIds.put(R.id.stampCollected, 2);
    }

    public StampBinding(Object _bindingComponent, View _root, LottieAnimationView container,
            TextView imageText, ConstraintLayout lottieImage) {
        super(_bindingComponent, _root, container, imageText, lottieImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This call moves the flag off its starting zero, since the constructor never calls
            // invalidateAll.
            dirtyFlags = 1;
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
