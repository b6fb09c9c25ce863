/*
 * A Runnable that toggles a WebViewBottomSheet's WebView. Kind 0 makes it visible, and any other
 * kind hides it with View.GONE.
 */
package com.pririnex.daldazo.webutils;

import kotlin.jvm.internal.Intrinsics;


public final class WebViewBottomSheetTask implements Runnable {
    public final int kind;
    public final WebViewBottomSheet sheet;

    public WebViewBottomSheetTask(WebViewBottomSheet webViewBottomSheet, int i) {
        this.kind = i;
        this.sheet = webViewBottomSheet;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WebViewBottomSheet webViewBottomSheet = this.sheet;
        switch (i) {
            case 0:
                int i2 = WebViewBottomSheet.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webViewBottomSheet, "this$0");
                // Showing is wrapped in a try, so any exception from getBinding() or setVisibility
                // is swallowed. The hiding branch has no such guard and lets exceptions propagate.
                try {
                    webViewBottomSheet.getBinding().webView.setVisibility(0);
                } catch (Exception unused) {
                }
                return;
            default:
                int i3 = WebViewBottomSheet.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webViewBottomSheet, "this$0");
                webViewBottomSheet.getBinding().webView.setVisibility(8);
                return;
        }
    }
}
