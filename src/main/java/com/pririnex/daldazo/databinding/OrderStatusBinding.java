/*
 * Binds an order status card that has no variables. The constructor forwards four views to the
 * parent unchanged, and the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class OrderStatusBinding extends ListOrderStatusViewBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Ids for slots 1 to 3. The constructor here does not map views with them but takes its
        // views as arguments.
        viewIds.put(R.id.orderStatuView, 1);
        viewIds.put(R.id.verticalBarView, 2);
        viewIds.put(R.id.titleTextView, 3);
    }

    public OrderStatusBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            CardView imageText, TextView lottieImage, TextView root) {
        super(_bindingComponent, _root, container, imageText, lottieImage, root);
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
            // The constructor never sets the flag, so it starts at zero and a first pass is
            // pending only after this call.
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
