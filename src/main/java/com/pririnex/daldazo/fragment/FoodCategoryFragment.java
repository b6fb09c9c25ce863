/*
 * Shows food items in a two-column grid. onCreate takes the list from the "allfooditemlist"
 * argument, and onAttach takes the host context as a RefreshListener. onCreateView builds a
 * FoodCategoryAdapter from both and sets a FoodCategorySpanSizeLookup that reads cell widths from
 * that adapter. refreshFoodItem lets callers redraw single entries by food id once the adapter
 * exists.
 */
package com.pririnex.daldazo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.FoodCategoryAdapter;
import com.pririnex.daldazo.databinding.FoodListBindingBase;
import com.pririnex.daldazo.listeners.RefreshListener;
import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.ArrayList;

public class FoodCategoryFragment extends Fragment implements RefreshListener {

    public FoodCategoryAdapter adapter;
    /**
     * Null when no arguments were given, and empty when reading them threw.
     */
    public ArrayList foodItems;
    public RefreshListener mListener;

    public final void onCategorySelected(String url) {
        ((FoodCategoryFragment) mListener).onCategorySelected(url);
    }

    /**
     * Does nothing before onCreateView has built the adapter. Otherwise it scans every item and
     * notifies each position whose food id equals foodId, so duplicate ids are all redrawn.
     */
    public final void refreshFoodItem(String foodId) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((FoodItem) adapter.items.get(i)).getFoodid().equals(foodId)) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement RefreshListener throws ClassCastException here; it is
            // caught and mListener is left as it was.
            mListener = (RefreshListener) context;
        } catch (Exception ee) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                foodItems =  (ArrayList) getArguments().getSerializable("allfooditemlist");
            }
        } catch (Exception e) {
            e.printStackTrace();
            foodItems = new ArrayList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FoodListBindingBase fragmentFoodCategoryBinding = (FoodListBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.fragment_food_category, container, false);

        adapter = new FoodCategoryAdapter(getActivity(), foodItems, mListener);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // adapter is assigned above first because the lookup reads its view types as span sizes.
        layoutManager.setSpanSizeLookup(new FoodCategorySpanSizeLookup(this));
        fragmentFoodCategoryBinding.foodList.setLayoutManager(layoutManager);

        fragmentFoodCategoryBinding.foodList.setAdapter(adapter);

        return fragmentFoodCategoryBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the host after detaching.
        mListener = null;
    }

}
