/*
 * Concrete cart binding with no bindable variables: setVariable and onFieldChange always return
 * false. dirtyFlags therefore only records whether a rebind is pending. invalidateAll sets it to 1
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pririnex.compass.foodbook.R;

public final class CartBindingImpl extends CartBinding {

    /**
     * Pairs each layout id with a slot number from 1 to 17; slot 0 is never used here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spaceView, 1);
        sViewsWithIds.put(R.id.scheduledSlotView, 2);
        sViewsWithIds.put(R.id.preorder_imageview, 3);
        sViewsWithIds.put(R.id.scheduledTextView, 4);
        sViewsWithIds.put(R.id.splOfferRelativeLayout, 5);
        sViewsWithIds.put(R.id.splofferimg, 6);
        sViewsWithIds.put(R.id.sploffertext, 7);
        sViewsWithIds.put(R.id.locationoptionmainlayout, 8);
        sViewsWithIds.put(R.id.cartimageview, 9);
        sViewsWithIds.put(R.id.cartitems, 10);
        sViewsWithIds.put(R.id.carttotalbill, 11);
        sViewsWithIds.put(R.id.proceedButton, 12);
        sViewsWithIds.put(R.id.removeunavailableitems, 13);
        sViewsWithIds.put(R.id.paymentCartScrollview, 14);
        sViewsWithIds.put(R.id.paymentandcartcontainer, 15);
        sViewsWithIds.put(R.id.cartItemRecyclerView, 16);
        sViewsWithIds.put(R.id.placeOrderButton, 17);
    }

    /**
     * A nonzero value means a rebind is pending. It is read and written only under this instance's
     * lock.
     */
    public long dirtyFlags;

    public CartBindingImpl(Object _internalObjectLock, View _root, RelativeLayout layout) {
        super(_internalObjectLock, _root, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the scheduled executeBindings can
        // take the lock itself.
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
