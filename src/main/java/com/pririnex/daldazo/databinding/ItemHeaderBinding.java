/*
 * Abstract binding for a collapsible header row that holds its root layout, a title text view and
 * the image view that toggles visibility. It passes zero observed fields to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout rootLayout;
    public final ImageView hideOrShowImageView;
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    public ItemHeaderBinding(Object _internalObjectLock, View _root, ConstraintLayout rootLayout, ImageView hideOrShowImageView, androidx.appcompat.widget.AppCompatTextView titleTextView) {
        super(_internalObjectLock, _root, 0);
        this.rootLayout = rootLayout;
        this.hideOrShowImageView = hideOrShowImageView;
        this.titleTextView = titleTextView;
    }
}
