/*
 * Binds a layout holding a WebView under a RelativeLayout root. The public constructor maps the
 * tree into three slots. The private constructor passes the WebView in slot 1 to
 * WebViewBindingBase, clears the root tag, stores this binding on the root and schedules a first
 * pass. Without variables, binding passes only clear mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class WebViewBinding extends WebViewBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.retryButton, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding(View root) {
        // Slot 0 holds the root and slots 1 and 2 hold the ids in sViewsWithIds, hence the size of
        // 3.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Receives the views found in the layout so the base class can hold them
    private WebViewBinding(View root, Object[] bindings) {
        super(null, root, (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so the binding can later be fetched from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
