/*
 * Binds a layout whose root is a ConstraintLayout holding one image, bannerImage, and has no
 * variables to bind. The public constructor maps the views once, hands the image to the parent and
 * schedules a first pass. executeBindings then only clears the pending flag, so hasPendingBindings
 * turns false after that pass.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class BannerImageBinding extends BaseBannerBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 of the mapped array. Slot 0, the root, is not listed here, so mapBindings fills
        // it from the layout's binding tag.
        viewIds.put(R.id.bannerImage, 1);
    }

    public BannerImageBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private BannerImageBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        // The -1 is replaced at once by invalidateAll below, which sets the flag to 1.
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        setRootTag(view);
        invalidateAll();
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
