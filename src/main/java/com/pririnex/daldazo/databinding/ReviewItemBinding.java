/*
 * Concrete review-item binding with no variables or observed fields. Its only state is a dirty
 * flag: invalidateAll sets it to 1, executeBindings clears it without writing to any view, and
 * hasPendingBindings returns true while it is nonzero.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class ReviewItemBinding extends ReviewItemBaseBinding {
    /**
     * Seven ids at slots 1 to 7, including textView13, which has no field in the base class. The
     * constructor takes its views directly instead of reading this table.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Defaults to 0, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.ratingBar, 1);
        viewIndexes.put(R.id.name, 2);
        viewIndexes.put(R.id.foodImageView, 3);
        viewIndexes.put(R.id.ratingTextView, 4);
        viewIndexes.put(R.id.userRatingBar, 5);
        viewIndexes.put(R.id.userCountTextView, 6);
        viewIndexes.put(R.id.textView13, 7);
    }

    public ReviewItemBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, AppCompatRatingBar appCompatRatingBar, TextView textView2, TextView textView3, RatingBar ratingBar) {
        super(obj, view, imageView, constraintLayout, textView, appCompatRatingBar, textView2, textView3, ratingBar);
    }

    /**
     * Sets the flag under the lock before requestRebind, so a later hasPendingBindings sees
     * pending work.
     */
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
     * Every id returns false, so this binding accepts no layout variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
