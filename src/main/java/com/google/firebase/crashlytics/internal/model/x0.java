package com.google.firebase.crashlytics.internal.model;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.pririnex.daldazo.utils.TextViewClickableSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The app's view helpers: visibility and texts with a clickable part. */
public final class x0 {

  /** Shows the view when visible is true, otherwise removes it from the layout. */
  public static void i0(View view, boolean visible) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    view.setVisibility(visible ? 0 : 8);
  }

  /**
   * Sets the full text on the text view and makes its clickable part a link that calls onClick
   * with the text view.
   */
  public static void g0(TextView textView, String fullText, String clickable, Function1 onClick, int color, int flags, boolean underline, Integer linkColor) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    Intrinsics.checkNotNullParameter(fullText, "fullText");
    Intrinsics.checkNotNullParameter(clickable, "clickable");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    SpannableString spannable = new SpannableString(fullText);
    int start = fullText.indexOf(clickable);
    if (start >= 0) {
      int end = start + clickable.length();
      spannable.setSpan(new TextViewClickableSpan(underline, onClick, textView), start, end, 33);
      if (linkColor != null) {
        spannable.setSpan(new ForegroundColorSpan(linkColor.intValue()), start, end, 33);
      }
    }
    textView.setTextColor(color);
    textView.setText(spannable);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setHighlightColor(0);
  }

  /** Sets the text and makes its trailing "Clicking here" (or the whole text) a link in the colour. */
  public static void h0(TextView textView, String text, final Function0 onClick, final int color) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    SpannableString spannable = new SpannableString(text);
    int start = text.lastIndexOf("Clicking here");
    if (start < 0) {
      start = 0;
    }
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        onClick.invoke();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
      }
    }, start, text.length(), 33);
    textView.setText(spannable);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setHighlightColor(0);
  }
}
