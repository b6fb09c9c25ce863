/*
 * Binds a small window layout with a close icon, a title, a password field and a submit button; it
 * has no bound expressions, so its state is just a dirty flag. The public constructor maps the
 * views into five slots. The private constructor passes three of them to InputFieldBinding, clears
 * the root tag, tags the root with this binding and calls invalidateAll. The resulting rebind pass
 * only clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class PasswordWindowBinding extends InputFieldBinding {

    /**
     * Slots: closeWindow at 1, windowTitle at 2, windowPasswordEditText at 3, submitButton at 4;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.closeWindow, 1);
        sViewsWithIds.put(R.id.windowTitle, 2);
        sViewsWithIds.put(R.id.windowPasswordEditText, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
    }

    public PasswordWindowBinding(final View view) {
        // Five slots: the root plus four mapped ids, with no includes.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private PasswordWindowBinding(final View view, final Object[] bindings) {
        // Base parameter order is close icon (slot 1), submit button (slot 4), then password field
        // (slot 3).
        super(null, view, (ImageView) bindings[1], (CustomButton) bindings[4], (EditText) bindings[3]);
        final TextView windowTitle = (TextView) bindings[2];
        // Starts fully dirty; invalidateAll narrows it to 1 and schedules the first pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(view);
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
	public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so change reports are declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no layout variables.
        return false;
    }
}
