/*
 * Shows the image of one Buzzfeed entry. setBuzzfeed stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings runs when the rebind fires, reads the model's image
 * URL and passes it to the image adapter. The view fields come from BuzzfeedItemBinding through
 * the constructor, and nothing here maps views from the layout.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.buzzfeed.Buzzfeed;

public final class BuzzfeedItemBinding2 extends BuzzfeedItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foodItemLinearLayout, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
    }
    
    /**
     * Starts at 0 and the constructor does not call invalidateAll. So hasPendingBindings reports
     * false until setBuzzfeed or invalidateAll runs.
     */
    public long mDirtyFlags2;

    public BuzzfeedItemBinding2(View rootView, ImageView imageView, TextView descriptionTextView, TextView titleTextView, CardView foodItemLinearLayout, Object root) {
        super(rootView, imageView, descriptionTextView, titleTextView, foodItemLinearLayout, root);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags2 = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized (this) {
            // Copy, then clear, under the lock. A setBuzzfeed that arrives during this pass then
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        Buzzfeed buzzfeed = this.buzzfeed;
        String buzzfeedImageurl = null;
        // Mask 0x3 covers both the variable bit and the invalidate bit. For example, after only
        // setBuzzfeed the flags are 0x1, 0x1 & 0x3 is nonzero, and the URL is read. A null model
        // leaves the URL null, and the null is still passed on below.
        if ((dirtyFlags2 & 0x3L) != 0) {
                if (buzzfeed != null) {
                    buzzfeedImageurl = buzzfeed.getImageurl();
                }
        }
        if ((dirtyFlags2 & 0x3L) != 0) {
                    // binding adapter that loads the image url into the view
                    io.opencensus.internal.a_2.B(this.imageView, buzzfeedImageurl);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only the buzzfeed variable id. Any other id returns false to report that it was
        // not handled.
        if (BR.buzzfeed == variableId) {
            setBuzzfeed((Buzzfeed) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setBuzzfeed(Buzzfeed buzzfeed) {
        this.buzzfeed = buzzfeed;
        synchronized (this) {
            // OR keeps any pending 0x2 from invalidateAll. notifyPropertyChanged then tells
            // observers before the rebind is requested.
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(BR.buzzfeed);
        requestRebind();
    }
}
