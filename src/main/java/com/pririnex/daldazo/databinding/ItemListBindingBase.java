/*
 * Holds the views of an item list screen: four come in as constructor arguments and two are looked
 * up by id under the root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class ItemListBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView footoditemsList;

    public final TextView emptyText;

    public final ProgressBar loadingBar;

    public final TextView error;
    public final TextView errorText;
    public final RecyclerView itemsList;

    public ItemListBindingBase(Object _bindingComponent, View _root, RecyclerView footoditemsList, TextView emptyText, ProgressBar loadingBar, TextView error) {
        super(_bindingComponent, _root, 0);
        this.footoditemsList = footoditemsList;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.error = error;
        // findViewById returns null when the root has no view with that id, so errorText and
        // itemsList can be null.
        this.errorText = _root.findViewById(R.id.errorText);
        this.itemsList = _root.findViewById(R.id.itemsList);
    }

}
