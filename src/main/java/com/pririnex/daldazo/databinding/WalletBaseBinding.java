package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class WalletBaseBinding extends androidx.databinding.p {
    public final CardView linkYourWalletCard;
    public final ImageView walletImageView;
    public final TextView walletTextView;

    public WalletBaseBinding(Object obj, View view, TextView textView, ImageView imageView, CardView cardView) {
        super(0, view, obj);
        this.walletTextView = textView;
        this.walletImageView = imageView;
        this.linkYourWalletCard = cardView;
    }
}
