package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.views.CustomProgressLayout;

public abstract class AbstractProgressListBinding extends p {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final CustomProgressLayout progressLayout;

    public AbstractProgressListBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, CustomProgressLayout customProgressLayout) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.progressLayout = customProgressLayout;
    }
}
