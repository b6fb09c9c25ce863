package com.pririnex.daldazo.scanandgo;

import android.content.Intent;

/**
 * Hosting activities implement this to receive FilteredCaptureManager scan results. Other
 * activities get nothing.
 */
public interface ScanResultListener {
    void onScanResult(Intent result);
}
