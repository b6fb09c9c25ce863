/*
 * Keeps the profile view model's allergen map in step with allergen toggles from the backdrop
 * fragment. The view model is fetched with the fragment's activity as owner, so any fragment of
 * that activity asking for ProfileViewModel gets the same instance and sees the update.
 */
package com.pririnex.daldazo.home.account.profile;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.daldazo.models.menu.Allergen;

import java.util.HashMap;

import kotlin.Pair;

public final class AllergensFragmentHolder {
    @Nullable
    public final AllergensBackdropFragment fragment;

    public AllergensFragmentHolder(@Nullable AllergensBackdropFragment fragment) {
        this.fragment = fragment;
    }

    // a ticked allergen joins the profile's selected allergens, a cleared one leaves them
    public final void onAllergenSelected(Pair pair) {
        ProfileViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(ProfileViewModel.class);
        HashMap current = (HashMap) viewModel.errorMessage.getValue();
        // Works on a copy so a new map is set rather than the observed one being changed; a null
        // current value starts an empty map.
        HashMap selected = current != null ? new HashMap(current) : new HashMap();
        Allergen allergen = (Allergen) pair.getSecond();
        if (Boolean.TRUE.equals(allergen.isAllergensSelected())) {
            selected.put(pair.getFirst(), allergen);
        } else {
            selected.remove(pair.getFirst());
        }
        viewModel.errorMessage.setValue(selected);
    }
}
