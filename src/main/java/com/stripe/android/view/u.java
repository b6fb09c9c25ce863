package com.stripe.android.view;

import android.content.DialogInterface;

/**
 * The Cancel / No / OK button of the app's dialogs; the case index is the screen it came from and
 * every case closes the dialog.
 */
public final class u implements DialogInterface.OnClickListener {
  public final int a;

  public u(int caseIndex) {
    this.a = caseIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
