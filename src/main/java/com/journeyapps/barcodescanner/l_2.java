package com.journeyapps.barcodescanner;

/** The scan result callback of the app's capture manager (case 1): each result is returned. */
public final class l_2 implements BarcodeCallback {
  public final CaptureManager a;
  public final int b;

  public l_2(CaptureManager captureManager, int caseIndex) {
    this.a = captureManager;
    this.b = caseIndex;
  }

  @Override
  public final void barcodeResult(BarcodeResult result) {
    this.a.returnResult(result);
  }
}
