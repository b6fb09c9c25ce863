/*
 * When a view gains focus, posts a task built with that view to run 200 ms later; losing focus
 * does nothing.
 */
package com.pririnex.daldazo.login.adapter;

import android.view.View;

public final class ScrollOnFocusListener implements View.OnFocusChangeListener {
  @Override
  public final void onFocusChange(final View view, boolean hasFocus) {
    if (hasFocus) {
      view.postDelayed(
          new androidx.compose.ui.platform.coreshims.b_2(view, 4), (long) 200);
    }
  }
}
