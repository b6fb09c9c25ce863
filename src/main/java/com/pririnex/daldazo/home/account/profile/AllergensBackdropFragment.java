/*
 * Two-column allergen grid inside the profile's bottom sheet. onCreateView sets the binding and
 * the adapter; onViewCreated subscribes afterwards, so both exist when the observers are built
 * from them. ProfileViewModel comes from the activity's provider, so this fragment shares one
 * instance with anything else in that activity that asks the same provider.
 */
package com.pririnex.daldazo.home.account.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daldazo.calendarview.DispatchingLambda;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.AllergenSelectionAdapter;
import com.pririnex.daldazo.chekout.CheckOutCallback;
import com.pririnex.daldazo.databinding.AllergensBaseBinding2;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.ota.ViewTextChanger;

// The profile's allergen sheet: every allergen to pick from, and the ones the user has picked
public final class AllergensBackdropFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public AllergensBaseBinding2 binding;
    public AllergenSelectionAdapter allergensListAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allergens_backdrop, container, false);
        new ViewTextChanger().changeTexts(binding.getRoot());
        allergensListAdapter = new AllergenSelectionAdapter(R.layout.list_item_allergen_selection_view, null, new AllergensFragmentHolder(this), 2);
        // Two spans per row, so the allergens fill the grid two across.
        binding.allergensList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.allergensList.setAdapter(allergensListAdapter);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the root sits in a
        // CoordinatorLayout with a BottomSheetBehavior, so the close button works only inside such
        // a sheet.
        binding.closeAllergens.setOnClickListener(view -> BottomSheetBehavior.from(binding.getRoot()).setState(BottomSheetBehavior.STATE_HIDDEN));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeToObservables();
    }

    // all allergens (the profile's load state) and the selected ones (kept in its error message live data)
    public final void subscribeToObservables() {
        ProfileViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        // Observers are tied to the view lifecycle: they stop at onDestroyView, and a new view
        // registers fresh ones instead of stacking them on the old ones.
        viewModel.profileLoadState.observe(getViewLifecycleOwner(), new FunctionObserver(8, new DispatchingLambda(this, 10)));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(8, new CheckOutCallback(binding, this, 2)));
    }
}
