/*
 * Animates ViewPager2 pages by shrinking and fading them as they move away from the centre. Pages
 * beyond one page width from centre (position below -1 or above 1) are fully transparent.
 */
package com.pririnex.daldazo.home.menu;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        // These early returns set only alpha. Scale and translation keep the values from the
        // page's last visible frame.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
            return;
        }
        if (position > 1.0f) {
            view.setAlpha(0.0f);
            return;
        }
        // The scale is clamped at 0.85 once |position| is 0.15 or more. For position 0.1: scale
        // 0.9, both margins 5% of the size, and translationX = 0.05·width + 0.025·height.
        float scaleFactor = Math.max(0.85f, 1.0f - Math.abs(position));
        float vertMargin = height * (1.0f - scaleFactor) / 2.0f;
        float horzMargin = width * (1.0f - scaleFactor) / 2.0f;
        if (position < 0.0f) {
            view.setTranslationX(horzMargin - (vertMargin / 2.0f));
        } else {
            view.setTranslationX(horzMargin + (vertMargin / 2.0f));
        }
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Maps scale 0.85–1 onto alpha 0.5–1. Scale 0.9 gives about 0.67, and the centre page gets
        // almost exactly 1.
        view.setAlpha(((scaleFactor - 0.85f) / 0.14999998f * 0.5f) + 0.5f);
    }
}
