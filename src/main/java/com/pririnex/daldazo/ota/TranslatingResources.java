package com.pririnex.daldazo.ota;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.view.s;

import java.util.Locale;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Resources that post-processes every looked-up string and, for non-English locales, hands the
 * string to a background task. On error, returns text from R.string.
 */
public final class TranslatingResources extends Resources {

  public final CoroutineScope scope;

  public TranslatingResources(AssetManager assets, DisplayMetrics metrics,
      Configuration config) {
    super(assets, metrics, config);
    // Tasks run on the IO dispatcher. Nothing here cancels the scope.
    this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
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
        // Fire-and-forget: getString returns at once and never waits for the task.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new OtaStringTask(id, string2, null));
      }
      // The caller receives the s.M result, not anything produced by the background task.
      return text;
    } catch (Exception e1) {
      //If there is any error, return the text from the R.string
      e1.printStackTrace();
      return super.getString(id);
    }
  }
}
