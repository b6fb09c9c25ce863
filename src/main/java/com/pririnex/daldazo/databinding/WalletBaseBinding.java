package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.widget.ProgressBar;
import com.pririnex.compass.foodbook.R;

public abstract class WalletBaseBinding extends androidx.databinding.ViewDataBinding {
    public final CardView linkYourWalletCard;
    public final ImageView walletImageView;
    public final TextView walletTextView;
    public final CardView linkButton;
    public final ProgressBar linkProgress;

    public WalletBaseBinding(Object obj, View view, TextView textView, ImageView imageView, CardView cardView) {
        super(obj, view, 0);
        this.walletTextView = textView;
        this.walletImageView = imageView;
        this.linkYourWalletCard = cardView;
        this.linkButton = this.linkYourWalletCard;
        this.linkProgress = view.findViewById(R.id.linkProgress);
    }
}
