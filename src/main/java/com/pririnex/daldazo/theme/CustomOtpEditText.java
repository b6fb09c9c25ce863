/*
 * Code-entry field that draws its own fixed number of slots on every draw. It splits the width
 * into maxLength slots, draws each typed character centred in its slot and an underline under each
 * slot past the end of the text. The constructor converts its dp sizes to pixels using the screen
 * density, reads maxLength from the android:maxLength attribute (4 if absent) and clears the
 * background. It installs its selection callback and click listener through super, because its own
 * overrides of those setters refuse or only store a caller's value.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.subscription.SubscriptionClickListener;
import com.pririnex.daldazo.utils.AppManager;

public final class CustomOtpEditText extends AppCompatEditText {
    public static final int DEFAULT_VALUE = 0;
    public float charWidth;
    public View.OnClickListener clickListener;
    public ColorStateList colorStates;
    public float maxCharWidth;
    public float maxLength;
    public final Paint paint;
    public float spacing;
    public float strokeWidth;
    public float textBottomOffset;

    public CustomOtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.spacing = 32.0f;
        this.maxCharWidth = 8.0f;
        this.maxLength = 4.0f;
        this.textBottomOffset = 8.0f;
        this.strokeWidth = 1.5f;
        // The first of three state sets gets the theme colour, read once here, and the other two
        // get the same fixed colour value.
        this.colorStates = new ColorStateList(new int[][]{new int[]{16842913}, new int[]{16842908}, new int[]{-16842908}}, new int[]{getThemeColor(), -7829368, -7829368});
        float f = context.getResources().getDisplayMetrics().density;
        this.strokeWidth *= f;
        // A copy of the text paint, so setting the stroke width for underlines does not alter how
        // characters are drawn.
        Paint paint = new Paint(getPaint());
        this.paint = paint;
        paint.setStrokeWidth(this.strokeWidth);
        setBackgroundResource(0);
        this.spacing *= f;
        this.textBottomOffset *= f;
        this.maxCharWidth *= f;
        this.maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        super.setCustomSelectionActionModeCallback(new SelectionActionModeCallback());
        super.setOnClickListener(new SubscriptionClickListener(this, 2));
    }

    private final int getThemeColor() {
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location = AppManager.holder.getInstance().location;
                return Color.parseColor(location.getTheme().getButtonbackground());
            }
            return Color.parseColor("#fffebf34");
        } catch (Exception unused) {
            return Color.parseColor("#fffebf34");
        }
    }

    public final ColorStateList getMColorStates() {
        return this.colorStates;
    }

    // Draws each entered character, and an underline for every empty slot.
    @Override
    public final void onDraw(Canvas canvas) {
        // This is the width between the paddings. charWidth is recomputed on every draw, so size
        // changes take effect.
        int width = (getWidth() - getPaddingRight()) - getPaddingLeft();
        float paddingLeft = getPaddingLeft();
        float f = this.spacing;
        // Negative spacing makes gaps as wide as slots: n slots and n-1 gaps share the width, so 4
        // slots get width/7 each. Each step below then advances two slot widths.
        if (f < 0.0f) {
            this.charWidth = width / ((this.maxLength * 2) - 1);
        } else {
            float f2 = this.maxLength;
            // Otherwise the slots share what the gaps leave. At density 2 with a 400px width and
            // maxLength 4: spacing 64, charWidth (400-192)/4 = 52, which is over the 16 cap.
            // charWidth becomes 16 and the start moves right by (52-16)*4/2 = 72, centring the
            // row; each step is then 80.
            float f3 = (width - ((f2 - 1) * f)) / f2;
            this.charWidth = f3;
            float f4 = this.maxCharWidth;
            if (f3 > f4) {
                this.charWidth = f4;
                paddingLeft += ((f3 - f4) * f2) / 2;
            }
        }
        // The text baseline sits textBottomOffset above the bottom padding edge, while underlines
        // are drawn at mid-height.
        int height = getHeight() - getPaddingBottom();
        float height2 = getHeight() / 2.0f;
        CharSequence text = getText();
        // With null text nothing is drawn, not even underlines.
        if (text != null) {
            int length = text.length();
            float[] fArr = new float[length];
            getPaint().getTextWidths(getText(), 0, length, fArr);
            for (int i2 = 0; i2 < this.maxLength; i2++) {
                if (i2 >= length) {
                    float f5 = this.charWidth + paddingLeft;
                    Paint paint = this.paint;
                    canvas.drawLine(paddingLeft, height2, f5, height2, paint);
                }
                if (text.length() > i2) {
                    canvas.drawText(text, i2, i2 + 1, (paddingLeft + (this.charWidth / 2)) - (fArr[0] / 2), height - this.textBottomOffset, getPaint());
                }
                float f6 = this.spacing;
                // The step is cast to int, so fractional slot widths are dropped from each
                // advance.
                paddingLeft += f6 < 0.0f ? (int) (this.charWidth * 2) : (int) (f6 + this.charWidth);
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any caller's callback is rejected with an exception; the constructor's own callback goes
        // in through super.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    public final void setMColorStates(ColorStateList colorStates) {
        this.colorStates = colorStates;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is only stored, not registered with the view, so the one installed by the
        // constructor stays the view's click listener.
        this.clickListener = l;
    }
}
