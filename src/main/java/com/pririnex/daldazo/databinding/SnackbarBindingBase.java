/*
 * Holds the snackbar's text, cancel image, card and retry button as final fields, set once by the
 * constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class SnackbarBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView snackbarCancelImage;

    public final TextView snackbarTextView;

    public final CardView snackbarCard;

    public final TextView retryButton;

    /**
     * Declares no observable fields; each argument is stored unchanged in the field of the same
     * name.
     */
    public SnackbarBindingBase(Object _bindingComponent, View _root, TextView snackbarTextView, ImageView snackbarCancelImage, CardView snackbarCard, TextView retryButton) {
        super(_bindingComponent, _root, 0);
        this.snackbarCancelImage = snackbarCancelImage;
        this.snackbarTextView = snackbarTextView;
        this.snackbarCard = snackbarCard;
        this.retryButton = retryButton;
    }

}
