package com.pririnex.daldazo.ota;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.view.s;

import java.util.Locale;


import kotlin.text.StringsKt;
import kotlinx.coroutines.P;

/**
 * Resources that post-processes every looked-up string and, for non-English locales, hands the
 * string to a background task. On error, returns text from R.string.
 */
public final class TranslatingResources extends Resources {

  public final kotlinx.coroutines.internal.d_2 scope;

  public TranslatingResources(AssetManager assets, DisplayMetrics metrics,
      Configuration config) {
    super(assets, metrics, config);
    this.scope = io.opencensus.internal.b_2.a(P.c);
  }

  @Override
  public String getString(int id) {
    String string = super.getString(id);
    s.M(string);
    try {
      super.getString(id);
      String string1 = super.getString(id);
      String text = s.M(string1);
      String string2 = super.getString(id);

      //If it's not english, hand the string to a background task
      if (!Locale.getDefault().getLanguage().equals("en")
          && !StringsKt.isBlank(string2)) {
        io.flutter.plugins.firebase.messaging.c_2.C(this.scope, null, null,
            new OtaStringTask(id, string2, null), 3);
      }
      return text;
    } catch (Exception e1) {
      //If there is any error, return the text from the R.string
      e1.printStackTrace();
      return super.getString(id);
    }
  }
}
