/*
 * Shows a vertical list of food stamps, taking its adapter from the list_type argument. For the
 * life of its view it observes the view model's stamps, error and loading streams. It is the
 * FoodStampListener for both adapters: a stamp tap opens the details screen, and selection changes
 * are ignored.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.LoyaltyStampsBindingBase;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener;
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.FoodStampAdapter;
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.FoodStampsListAdapter;
import com.pririnex.daldazo.offers_loyalty.food_stamps.viewmodels.FoodStampViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FoodStampsFragment extends Fragment implements FoodStampListener {
    public static final int DEFAULT_LIST_TYPE = 0;
    public LoyaltyStampsBindingBase binding;
    /**
     * Sentinel -1, meaning no list type was given; listType starts at this value.
     */
    public final int NO_LIST_TYPE;
    public final FoodStampAdapter groupAdapter;
    public final FoodStampsListAdapter listAdapter;
    public int listType;
    /**
     * Resolved on the first getValue call in onViewCreated, not at construction.
     */
    public final Lazy viewModel;

    public FoodStampsFragment() {
        this.NO_LIST_TYPE = -1;
        this.listType = -1;
        // Both adapters are built once per fragment instance, with this fragment as their
        // listener.
        this.listAdapter = new FoodStampsListAdapter(this);
        this.groupAdapter = new FoodStampAdapter(this);
        this.viewModel = LazyKt.lazy(new androidx.activity.e_2(this, 20));
    }

    @Override // com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener
    public final void onFoodStampClicked(FoodStamp foodStamp) {
        Intent intent = new Intent(requireContext(), FoodStampDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The stamp is nested twice under the key details: the Bundle goes into the Intent, so the
        // details screen reads the Bundle extra first and then the parcelable inside it.
        bundle.putParcelable("details", foodStamp);
        intent.putExtra("details", bundle);
        startActivity(intent);
    }

    @Override // com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener
    public final void onSelectionChanged(boolean z) {
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated against the container without attaching; the fragment manager attaches the
        // returned root.
        this.binding = (LoyaltyStampsBindingBase) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_food_stamps, viewGroup, false);
        LoyaltyStampsBindingBase loyaltyStampsBindingBase = this.binding;
        View root = loyaltyStampsBindingBase.getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle arguments = getArguments();
        // Without arguments the current listType is kept, which is -1 on a new instance.
        int i = this.listType;
        if (arguments != null) {
            i = arguments.getInt("list_type", this.NO_LIST_TYPE);
        }
        this.listType = i;
        RecyclerView.Adapter adapter = null;
        // With no list type, the recycler gets neither a layout manager nor an adapter.
        if (i != this.NO_LIST_TYPE) {
            LoyaltyStampsBindingBase loyaltyStampsBindingBase = this.binding;
            requireContext();
            loyaltyStampsBindingBase.stampsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            LoyaltyStampsBindingBase loyaltyStampsBindingBase2 = this.binding;
            RecyclerView recyclerView = loyaltyStampsBindingBase2.stampsRecyclerView;
            int i2 = this.listType;
            // 1 selects the list adapter and 3 the grouped one; any other value, 0 included, sets
            // a null adapter.
            if (i2 == 1) {
                adapter = this.listAdapter;
            } else if (i2 == 3) {
                adapter = this.groupAdapter;
            }
            recyclerView.setAdapter(adapter);
        }
        // Each stream is observed with the view lifecycle owner, so the observers stop with the
        // view and a recreated view registers new ones without stacking the old.
        LiveData liveData = ((FoodStampViewModel) this.viewModel.getValue()).foodStampsLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observer codes 0, 1 and 2 go with the stamps, error and loading streams.
        FoodStampsFragmentObserver foodStampsFragmentObserver = new FoodStampsFragmentObserver(this, 0);
        liveData.observe(viewLifecycleOwner, new FunctionObserver(2, foodStampsFragmentObserver));
        LiveData liveData2 = ((FoodStampViewModel) this.viewModel.getValue()).errorLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FoodStampsFragmentObserver foodStampsFragmentObserver2 = new FoodStampsFragmentObserver(this, 1);
        liveData2.observe(viewLifecycleOwner2, new FunctionObserver(2, foodStampsFragmentObserver2));
        LiveData liveData3 = ((FoodStampViewModel) this.viewModel.getValue()).loadingLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        FoodStampsFragmentObserver foodStampsFragmentObserver3 = new FoodStampsFragmentObserver(this, 2);
        liveData3.observe(viewLifecycleOwner3, new FunctionObserver(2, foodStampsFragmentObserver3));
    }
}
