/*
 * Concrete binding for a barcode scanner screen: mapBindings fills an eight-slot array from the
 * root, and the seven mapped views go to the ScannerBinding constructor. It declares no variables,
 * so a binding pass only clears dirtyFlags and changes no view. The constructor requests one pass,
 * so hasPendingBindings is true right after creation.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.compass.foodbook.R;

public final class ScannerBinding2 extends ScannerBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.decoratedBarCodeScanView, 2);
        viewIdMap.put(R.id.toggleFlash, 3);
        viewIdMap.put(R.id.disclaimerTextViews, 4);
        viewIdMap.put(R.id.cameraDisclaimerText, 5);
        viewIdMap.put(R.id.retryButton, 6);
        viewIdMap.put(R.id.progressBar, 7);
    }
    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public ScannerBinding2(View root) {
        // Eight slots: the root at 0 plus the seven ids in viewIdMap at 1 through 7.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    // Bound views are indexed as in viewIdMap; index 0 is the root layout.
    private ScannerBinding2(View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 5 comes first
        // and slot 1, the toolbar, comes last. The retryButton view in slot 6 is cast to TextView,
        // so it must be one.
        super(null, root, (TextView) bindings[5], (DecoratedBarcodeView) bindings[2],
                (ConstraintLayout) bindings[4], (ProgressBar) bindings[7],
                (TextView) bindings[6], (AppCompatImageView) bindings[3],
                (MaterialToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Rejects every variable id.
        return false;
    }
}
