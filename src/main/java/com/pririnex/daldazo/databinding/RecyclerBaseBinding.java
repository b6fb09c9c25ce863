package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends p {
    public final TextView titleText;
    public final RecyclerView itemsRecyclerView;
    public final Button actionButton;

    public RecyclerBaseBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, Button button) {
        super(0, view, obj);
        this.titleText = textView;
        this.itemsRecyclerView = recyclerView;
        this.actionButton = button;
    }
}
