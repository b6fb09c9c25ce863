/*
 * Shows menu items in a RecyclerView. onCreate reads the quantity and view-only flags from the
 * arguments. onViewCreated binds the layout, updates the view model's date and session, builds a
 * FoodItemAdapter with those flags and observes menuItems to fill it. The view model is resolved
 * lazily on the first getValue, so nothing is looked up before the view exists.
 */
package com.pririnex.daldazo.home.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.FoodItemAdapter;
import com.pririnex.daldazo.databinding.MenuRecyclerBinding;
import com.pririnex.daldazo.listeners.RatingListener;
import com.pririnex.daldazo.models.menu.RatingRequest;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NotImplementedError;

public final class MenuListFragment extends Fragment implements RatingListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * Kotlin's lazy computes the value once on the first getValue and then caches it.
     */
    public final Lazy viewModel$delegate;

    @Override
    public final void onRatingStarted() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onRatingsLoaded(ArrayList list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onRatingSubmitted(RatingRequest ratingRequest) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onRatingFinished() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Both flags default to false and must be set before onViewCreated, which hands them to the
     * adapter.
     */
    public boolean showChangeQuantity;
    public boolean viewMenuOnly;

    public MenuListFragment() {
        super(R.layout.fragment_menu_list);
        this.viewModel$delegate = LazyKt.lazy(new androidx.activity.e_2(this, 15));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments both flags stay false.
        if (getArguments() != null) {
            Bundle arguments = requireArguments();
            this.showChangeQuantity = arguments.getBoolean("showChangeQuantity");
            this.viewMenuOnly = requireArguments().getBoolean("viewMenuOnly");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        MenuRecyclerBinding menuRecyclerBinding = (MenuRecyclerBinding) androidx.databinding.DataBindingUtil.bind(view);
        Lazy viewModelLazy = this.viewModel$delegate;
        ((MenuViewModel) viewModelLazy.getValue()).updateDateAndSession();
        Context context = requireContext();
        FoodItemAdapter foodItemAdapter = new FoodItemAdapter(context, new ArrayList(), this.showChangeQuantity, this.viewMenuOnly, this);
        // The adapter starts with an empty list. The observer registered next on the view's
        // lifecycle owner fills it and stops when the view is destroyed, so a recreated view does
        // not leave an extra live observer.
        menuRecyclerBinding.menuRecyclerView.setAdapter(foodItemAdapter);
        ((MenuViewModel) viewModelLazy.getValue()).menuItems.observe(getViewLifecycleOwner(), new androidx.camera.camera2.internal.I(foodItemAdapter, 3));
    }
}
