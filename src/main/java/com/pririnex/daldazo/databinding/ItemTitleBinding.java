/*
 * Binding for a title row whose text view is also exposed as filterChipsTextView, with a static
 * inflate method that builds it from the quick filter chips layout.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.pririnex.compass.foodbook.R;

public abstract class ItemTitleBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;
    public final TextView filterChipsTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTitleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        // Both fields point at the same TextView, so changes made through either name affect one
        // view.
        this.filterChipsTextView = this.titleTextView;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_quick_filter_chips, root, attachToRoot);
    }
}
