/*
 * Base data-binding holder exposing a recycler list, a text view and a progress layout. All three
 * are supplied by a subclass constructor, and the parent tracks no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.views.CustomProgressLayout;

public abstract class AbstractProgressListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final CustomProgressLayout progressLayout;

    public AbstractProgressListBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, CustomProgressLayout customProgressLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.progressLayout = customProgressLayout;
    }
}
