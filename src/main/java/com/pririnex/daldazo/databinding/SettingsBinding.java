/*
 * Binds a settings screen layout that has no variables. The constructor maps fifteen view slots
 * and passes fourteen widgets to SwitchButtonListBinding. invalidateAll and executeBindings only
 * set and clear dirtyFlags, because there are no binding expressions to evaluate.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomSwitch;

public final class SettingsBinding extends SwitchButtonListBinding {
    /**
     * The -1 start value is overwritten with 1 by invalidateAll in the constructor and cleared to
     * 0 by the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps view ids to slots 1 to 14; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.container, 1);
        viewIdToIndex.put(R.id.accessParentalURLSwitch, 2);
        viewIdToIndex.put(R.id.accessURLButton, 3);
        viewIdToIndex.put(R.id.openAccessURLButton, 4);
        viewIdToIndex.put(R.id.preferencesListRecyclerView, 5);
        viewIdToIndex.put(R.id.applyPreferenceButton, 6);
        viewIdToIndex.put(R.id.tncLinkTextView, 7);
        viewIdToIndex.put(R.id.privacyPolicyLinkTextView, 8);
        viewIdToIndex.put(R.id.legalNoticeTextView, 9);
        viewIdToIndex.put(R.id.privacyRequest, 10);
        viewIdToIndex.put(R.id.appVersionTextView, 11);
        viewIdToIndex.put(R.id.translationPullDateTextView, 12);
        viewIdToIndex.put(R.id.notificationsSettingsText, 13);
        viewIdToIndex.put(R.id.progressBar, 14);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared and no view is touched, so after one pass
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
    public SettingsBinding(final View bindingComponent) {
        // 15 slots cover the root at index 0 up to the highest mapped index, 14.
        this(bindingComponent, mapBindings(null, bindingComponent, 15, null, viewIdToIndex));
    }

    private SettingsBinding(View bindingComponent, Object[] bindings) {
        // Widgets are passed by slot, not in id order. For example, slot 11, the app version text,
        // goes third, and slot 1, the container, goes fifth.
        super(null, bindingComponent, (CustomSwitch) bindings[2], (Button) bindings[3], (TextView) bindings[11],
                (CustomButton) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[9],
                (TextView) bindings[13], (Button) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[10], (ProgressBar) bindings[14], (TextView) bindings[7],
                (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setVariable always returns false.
        return false;
    }
}
