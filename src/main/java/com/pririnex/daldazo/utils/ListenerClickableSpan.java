/*
 * Clickable text span that forwards clicks to a View.OnClickListener and draws the link text with
 * or without underline. Both values of kind lead to the same behaviour in each method.
 */
package com.pririnex.daldazo.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerClickableSpan extends ClickableSpan {
    public final int kind;
    public final boolean underlined;
    public final View.OnClickListener listener;

    public ListenerClickableSpan(boolean underlined, View.OnClickListener listener, int kind) {
        this.kind = kind;
        this.underlined = underlined;
        this.listener = listener;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        switch (this.kind) {
            case 0:
                this.listener.onClick(widget);
                return;
            default:
                this.listener.onClick(widget);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            case 0:
                super.updateDrawState(ds);
                // Applied after the default link styling, so this flag overrides the underline
                // that ClickableSpan turns on by default.
                ds.setUnderlineText(this.underlined);
                return;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(this.underlined);
                return;
        }
    }
}
