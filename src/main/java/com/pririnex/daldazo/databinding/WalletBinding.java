/*
 * Concrete wallet binding with no variables. invalidateAll sets one dirty bit and requests a
 * rebind, executeBindings clears it without updating views, and hasPendingBindings reports whether
 * it is set.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class WalletBinding extends WalletBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Defaults to 0, so a new instance has nothing pending until invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Gives the three ids slots 1 to 3; this constructor takes its views directly and does not
        // read the table.
        viewIndexes.put(R.id.walletTextView, 1);
        viewIndexes.put(R.id.walletImageView, 2);
        viewIndexes.put(R.id.linkYourWallet, 3);
    }

    public WalletBinding(Object obj, View view, TextView textView, ImageView imageView, CardView cardView) {
        super(obj, view, textView, imageView, cardView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
