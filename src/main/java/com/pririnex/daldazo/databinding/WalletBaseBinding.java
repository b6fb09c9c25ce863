/*
 * Abstract base for a wallet row binding that stores the wallet text, wallet image and link card
 * passed by the subclass, and declares no observed fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class WalletBaseBinding extends androidx.databinding.ViewDataBinding {
    public final CardView linkYourWalletCard;
    public final ImageView walletImageView;
    public final TextView walletTextView;

    public WalletBaseBinding(Object obj, View view, TextView textView, ImageView imageView, CardView cardView) {
        super(obj, view, 0);
        this.walletTextView = textView;
        this.walletImageView = imageView;
        this.linkYourWalletCard = cardView;
    }
}
