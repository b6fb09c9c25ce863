/*
 * Draws a red diagonal band with a rotated text label and pins itself to the right edge of the
 * screen. The constructor styles the label, whose TextView and band thickness come lazily from two
 * delegates. onDraw paints the band from the view's current size, and the first onMeasure shifts
 * the label, then rotates and translates the whole view into place. setFlagText can change the
 * label's text and color at any time afterwards.
 */
package com.daldazo.debug_window.custom_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.l_2;
import androidx.navigation.compose.m;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiagonalFlagView extends FrameLayout {
    public final Paint paint;
    public final Path path;
    public final Lazy textView$delegate;
    public final Lazy flagHeight$delegate;

    public DiagonalFlagView(Context context) {
        super(context, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        this.paint = paint;
        this.path = new Path();
        this.textView$delegate = LazyKt.lazy(new m(context, 3));
        this.flagHeight$delegate = LazyKt.lazy(new l_2(this, 8));
        // This first getTextView call creates the TextView through the lazy delegate; later calls
        // return that same instance, so the view added below is the one styled here.
        TextView textView = getTextView();
        textView.setTextColor(Color.BLACK);
        textView.setIncludeFontPadding(false);
        // The -45 degree turn lines the label up with the band's slope from bottom-left to
        // top-right.
        textView.setRotation(-45.0f);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextSize(12.0f);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(kotlin.collections.o.O(this, 5), 0, kotlin.collections.o.O(this, 5), 0);
        addView(getTextView(), params);
        setBackgroundColor(Color.TRANSPARENT);
        // Elevation 30 lifts the flag above sibling views with lower elevation, and setClickable
        // makes it consume touches that land on it.
        ViewCompat.setElevation(this, 30.0f);
        setClickable(true);
    }

    private final float getFlagHeight() {
        return ((Number) this.flagHeight$delegate.getValue()).floatValue();
    }

    private final TextView getTextView() {
        return (TextView) this.textView$delegate.getValue();
    }

    /**
     * colorRes must be a color resource id; ContextCompat.getColor throws when it names no color
     * resource.
     */
    public final void setFlagText(int colorRes, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getTextView().setText(text);
        getTextView().setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        if (canvas != null) {
            // For a 100 by 100 view with a flag height of 20, the points are (80,0), (100,0),
            // (0,100) and (0,80): a band 20 pixels wide along each edge, running corner to corner.
            this.path.moveTo(getWidth() - getFlagHeight(), 0.0f);
            this.path.lineTo(getWidth(), 0.0f);
            this.path.lineTo(0.0f, getHeight());
            this.path.lineTo(0.0f, getHeight() - getFlagHeight());
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextView textView;
        TextView textView2;
        TextView textView3;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textView = getTextView();
        // Position the label and turn the flag into the screen's top-right corner once.
        if (textView.getX() == 0.0f) {
            textView2 = getTextView();
            textView2.setX((-getFlagHeight()) / 4);
            textView3 = getTextView();
            textView3.setY((-getFlagHeight()) / 4);
            setRotation(90.0f);
            // On a 1080-pixel-wide screen with a measured height of 200, translationX becomes 880.
            setTranslationX((float) getResources().getDisplayMetrics().widthPixels - getMeasuredHeight());
        }
    }
}
