/*
 * Abstract binding for a barcode scanner screen. It holds the status and hint texts, the barcode
 * view, the root layout, a progress bar, the flashlight icon and the toolbar, all passed in by the
 * caller. decoratedBarCodeScanView and retryButton are instead found by id on the root, so each is
 * null when the layout lacks that id. No fields are observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.compass.foodbook.R;

public abstract class ScannerBinding extends androidx.databinding.ViewDataBinding {
    public final TextView statusTextView;
    public final DecoratedBarcodeView barcodeView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView hintTextView;
    public final AppCompatImageView flashlightImageView;
    public final MaterialToolbar toolbar;
    public final DecoratedBarcodeView decoratedBarCodeScanView;
    public final TextView retryButton;

    public ScannerBinding(Object _internalObjectLock, View _root, TextView statusTextView, DecoratedBarcodeView barcodeView,
                          ConstraintLayout rootLayout, ProgressBar progressBar, TextView hintTextView,
                          AppCompatImageView flashlightImageView, MaterialToolbar toolbar) {
        super(_internalObjectLock, _root, 0);
        this.statusTextView = statusTextView;
        this.barcodeView = barcodeView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.hintTextView = hintTextView;
        this.flashlightImageView = flashlightImageView;
        this.toolbar = toolbar;
        // retryButton is typed as TextView here, so any view with that id must be a TextView or
        // the lookup fails with ClassCastException.
        this.decoratedBarCodeScanView = _root.findViewById(R.id.decoratedBarCodeScanView);
        this.retryButton = _root.findViewById(R.id.retryButton);
    }
}
