/*
 * Binding for a web-app sheet with no variables. The constructor forwards the button, root layout,
 * progress bar, top handle card and web view unchanged to WebAppSheetBindingBase, and the
 * remaining methods only manage one dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class WebAppSheetBinding extends WebAppSheetBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Stays zero after construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHandleCardView, 1);
        sViewsWithIds.put(R.id.webAppWebView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.doneButton, 4);
    }

    public WebAppSheetBinding(Object obj, View view, CustomButton button
            , ConstraintLayout rootLayout, ProgressBar progressBar
            , MaterialCardView topHandleCardView, WebView webAppWebView) {
        super(obj, view, button, rootLayout, progressBar, topHandleCardView, webAppWebView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false once executeBindings has cleared the flag, and before any invalidateAll.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
