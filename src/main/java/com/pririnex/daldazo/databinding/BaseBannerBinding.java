/*
 * Abstract data binding parent that keeps a reference to one banner ImageView and passes zero as
 * the count of observed local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBannerBinding extends ViewDataBinding {

    public final ImageView bannerImage;
    public BaseBannerBinding(Object _bindingComponent, View _root, ImageView bannerImage) {
        super(_bindingComponent, _root, 0);
        this.bannerImage = bannerImage;
    }
}
