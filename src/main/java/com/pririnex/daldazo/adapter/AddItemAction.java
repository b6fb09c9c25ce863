/*
 * Zero-argument callback that hands an add action for one upselling row to
 * UpSellingAdapter.onAddClicked, with the position and holder it captured. It returns
 * Unit.INSTANCE, as a Kotlin Function0 must. The captured view is only null-checked, so a null
 * view throws NullPointerException before anything is added.
 */
package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.adapter.UpSellingAdapter.FoodItemHolder;
import android.view.View;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddItemAction implements Function0 {
    public final UpSellingAdapter adapter;
    public final int position;
    public final FoodItemHolder holder;
    public final View view;

    public AddItemAction(UpSellingAdapter adapter, int position, FoodItemHolder holder, View view) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        UpSellingAdapter adapter = this.adapter;
        FoodItemHolder holder = this.holder;
        Objects.requireNonNull(this.view);
        adapter.onAddClicked(this.position, holder);
        return Unit.INSTANCE;
    }

}
