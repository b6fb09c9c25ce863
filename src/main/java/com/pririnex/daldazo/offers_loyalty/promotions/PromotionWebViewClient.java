/*
 * Reports the URL of each finished page load to an optional listener, after the default
 * WebViewClient handling has run; loads finishing while the listener is null go unreported.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;

public final class PromotionWebViewClient extends WebViewClient {

  public InputListener listener;

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (listener != null) {
      listener.onInputSubmitted(url);
    }
  }
}
