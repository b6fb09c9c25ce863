/*
 * Base data-binding holder for an allergen row. It keeps the image and name views that a subclass
 * passes in, plus a mutable allergen that the subclass's executeBindings reads when it fills those
 * views.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.menu.Allergen;

public abstract class AbstractAllergenBinding extends ViewDataBinding {
    public final ImageView allergenImage;
    public final TextView allergenName;
    public Allergen allergen;

    public AbstractAllergenBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.allergenImage = imageView;
        this.allergenName = textView;
    }
}
