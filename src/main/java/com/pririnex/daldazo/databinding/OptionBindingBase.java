/*
 * Holds an option row's views: container and optionTitle come from the constructor, while
 * optionsContainer and optionsTitle are looked up under the root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pririnex.compass.foodbook.R;

public abstract class OptionBindingBase extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final TextView optionTitle;
    public final LinearLayout optionsContainer;
    public final TextView optionsTitle;

    public OptionBindingBase(Object _bindingComponent, View _root, LinearLayout container, TextView optionTitle) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.optionTitle = optionTitle;
        // Either lookup returns null when the root has no view with that id.
        this.optionsContainer = _root.findViewById(R.id.optionsContainer);
        this.optionsTitle = _root.findViewById(R.id.optionsTitle);
    }

}
