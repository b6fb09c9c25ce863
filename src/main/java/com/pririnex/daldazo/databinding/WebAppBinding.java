/*
 * Concrete binding for a web view screen with no variables: the root ConstraintLayout, a
 * ProgressBar and a WebView arrive through the constructor and are stored by WebAppBindingBase.
 * executeBindings only clears dirtyFlags. The flags start at zero and no pass is requested at
 * construction, so hasPendingBindings is false until invalidateAll sets the flag to 1.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class WebAppBinding extends WebAppBindingBase {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.webAppWebView, 2);
    }
    // Nonzero while a rebind is pending.
    public long dirtyFlags;

    public WebAppBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ProgressBar progressBar,
            WebView webView) {
        super(bindingComponent, root, rootLayout, progressBar, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules a pass that only resets the flag.
            dirtyFlags = 1L;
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
