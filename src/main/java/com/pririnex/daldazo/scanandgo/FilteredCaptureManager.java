/*
 * Configures a ZXing capture manager to decode every barcode format, leaving out QR codes when the
 * current location's frontend settings disable QR scanning. The constructor builds a
 * comma-separated format list and writes it into the activity's intent as SCAN_FORMATS. It then
 * initializes from that intent, so the extra must be set before initializeFromIntent runs. decode
 * starts single or continuous decoding with a callback bound to returnResult. returnResult can
 * save the frame as a JPEG and hands the result intent to the activity when the activity
 * implements ScanResultListener.
 */
package com.pririnex.daldazo.scanandgo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredCaptureManager extends CaptureManager {
    public final Activity activity;
    public final DecoratedBarcodeView barcodeView;
    public final Bundle scanOptions;
    /**
     * Makes decode choose decodeContinuous over decodeSingle.
     */
    public final boolean continuous;
    public final BarcodeCallback callback;

    public FilteredCaptureManager(Activity activity, DecoratedBarcodeView barcodeView, Bundle bArgs, boolean isContinuous) {
        super(activity, barcodeView);
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.scanOptions = bArgs;
        this.continuous = isContinuous;
        ArrayList arrayList = new ArrayList();
        EnumEntries formats = BarcodeFormats.formats;
        ArrayList<Object> arrayList2 = new ArrayList<>();
        Iterator formatIterator = formats.iterator();
        while (formatIterator.hasNext()) {
            Object obj = formatIterator.next();
            BarcodeFormat format = (BarcodeFormat) obj;
            // QR codes are left out when the location disables QR scanning.
            LocationDTO location = AppManager.holder.getInstance().location;
            if (!(location == null)) {
                GeneralSettings generalSettings = location.getGeneralsettings();
                if (!(generalSettings == null)) {
                    FrontendExtras frontendExtras = generalSettings.getFrontendExtras();
                    if (!(frontendExtras == null)) {
                        // The location is read again for each format. Only QR_CODE can be dropped,
                        // and a null location, settings or extras object keeps all formats.
                        if (Intrinsics.areEqual(frontendExtras.getDisableScanQRCode(), Boolean.TRUE) && format == BarcodeFormat.QR_CODE) {
                            continue;
                        }
                    }
                }
            }
            arrayList2.add(obj);
        }
        arrayList.addAll(arrayList2);
        arrayList.toString();
        // Joins enum names with commas and no spaces, e.g. AZTEC,CODABAR,… with QR_CODE absent
        // when disabled.
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BarcodeFormat format = (BarcodeFormat) it.next();
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(format);
        }
        this.activity.getIntent().putExtra("SCAN_FORMATS", sb.toString());
        initializeFromIntent(this.activity.getIntent(), this.scanOptions);
        // Every decoded result, single or continuous, goes through returnResult.
        this.callback = this::returnResult;
    }

    @Override
    public final void returnResult(BarcodeResult rawResult) {
        Activity activity = this.activity;
        Intent intent = activity.getIntent();
        File file = null;
        // The frame is saved only when the activity's intent carries BARCODE_IMAGE_ENABLED as
        // true. On an IOException the result is still delivered, with a null image path.
        if (intent != null && intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false)) {
            Bitmap bitmap = rawResult.getBitmap();
            try {
                File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                FileOutputStream stream = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.close();
                file = tempFile;
            } catch (IOException e) {
                Log.w(FilteredCaptureManager.class.getSimpleName(), "Unable to create temporary file and store bitmap! " + e);
            }
        }
        Intent intent2 = CaptureManager.resultIntent(rawResult, file != null ? file.getAbsolutePath() : null);
        // An activity that does not implement ScanResultListener receives nothing.
        ScanResultListener listener = activity instanceof ScanResultListener ? (ScanResultListener) activity : null;
        if (listener != null) {
            listener.onScanResult(intent2);
        }
    }

    @Override
    public final void decode() {
        // decodeSingle stops after one result, so startScanning can call decode again to resume
        // scanning.
        if (this.continuous) {
            DecoratedBarcodeView decoratedView = this.barcodeView;
            BarcodeCallback resultCallback = this.callback;
            decoratedView.decodeContinuous(resultCallback);
            return;
        }
        DecoratedBarcodeView decoratedView2 = this.barcodeView;
        BarcodeCallback resultCallback2 = this.callback;
        decoratedView2.decodeSingle(resultCallback2);
    }

    // Starts (or resumes) decoding, as the authentication screen calls it
    public final void startScanning() {
        decode();
    }
}
