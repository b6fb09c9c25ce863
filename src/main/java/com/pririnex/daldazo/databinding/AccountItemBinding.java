/*
 * Abstract data-binding base for an account row that keeps an image view, a name label and the row
 * layout as final fields, plus a mutable accountItem model.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.dynamiclanding.AccountItem;

public abstract class AccountItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The constructor does not set it, so it is null until someone assigns an account.
     */
    public AccountItem accountItem;
    public final ImageView accountImageView;
    public final ConstraintLayout itemLayout;
    public final TextView accountNameTextView;

    public AccountItemBinding(View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.accountImageView = imageView;
        this.itemLayout = constraintLayout;
        this.accountNameTextView = textView;
    }
}
