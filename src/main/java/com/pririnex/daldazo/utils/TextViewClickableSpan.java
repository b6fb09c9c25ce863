/*
 * Clickable span that calls a function with a fixed TextView and draws its text with or without
 * underline.
 */
package com.pririnex.daldazo.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class TextViewClickableSpan extends ClickableSpan {
    public final boolean underlined;
    public final Function1 function;
    public final TextView view;

    public TextViewClickableSpan(boolean underlined, Function1 function, TextView view) {
        this.underlined = underlined;
        this.function = function;
        this.view = view;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        // Passes the stored view rather than the clicked widget, so the function always gets the
        // view given at construction.
        this.function.invoke(this.view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the default styling, which turns underline on, so false removes it.
        ds.setUnderlineText(this.underlined);
    }
}
