/*
 * Sign-up screen built from the location held by AppManager. onCreateView inflates the layout,
 * fills the field list from the location's sign-up settings, and wires the two link clicks and the
 * submit click to SignupClickListener with kinds 0 to 2. openWebUrl shows the progress bar and
 * asks UserService for a named page, with the answer going to ResponseDispatcher under kind 10.
 */
package com.pririnex.daldazo.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.ProgressScrollBinding;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.models.UnifiedPageRequest;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

// Sign-up: the location's sign-up fields, the terms and privacy links and the button that sends the form
// (SignupClickListener); the answer (an OTP is sent) opens the code screen.
public final class SignupFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public ProgressScrollBinding binding;
    // the same binding under the name the answer handler uses
    public ProgressScrollBinding mBinding;
    public List<Field> signUpItems;
    public String mobileNumber = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_signup, container, false);
        mBinding = binding;
        new ViewTextChanger().changeTexts(binding.getRoot());
        LocationDTO location = AppManager.getInstance().location;
        // With no location, the list is empty, so the form shows no fields and the logo load below
        // is skipped.
        signUpItems = location != null ? location.getAuthSettings().getSignup().getFields() : new ArrayList<>();
        if (location != null) {
            io.opencensus.internal.a_2.z(binding.imageView, location.getThumbnailurl(), R.drawable.app_logo);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets its own copy of signUpItems, so adding to or removing from that list
        // later does not change the rows. The text callback opens ChooseCountryActivity with
        // param_for_mobile set to true.
        binding.recyclerView.setAdapter(new FieldAdapter(requireContext(), new ArrayList<>(signUpItems),
                text -> startActivity(new Intent(requireContext(), ChooseCountryActivity.class).putExtra("param_for_mobile", true)), null));
        binding.includedBinding.termsAndConditionsTextView.setOnClickListener(new SignupClickListener(this, 0));
        binding.includedBinding.privacyPolicyLinkTextView.setOnClickListener(new SignupClickListener(this, 1));
        binding.actionButton.setOnClickListener(new SignupClickListener(this, 2));
        // The progress bar starts hidden; openWebUrl is what shows it.
        binding.progressBar.setVisibility(View.GONE);
        return binding.getRoot();
    }

    // opens the location's page of that name (terms, privacy policy)
    public final void openWebUrl(String title, String pageName) {
        UserService userService = AppManager.getInstance().userService;
        // Without a UserService nothing is sent, and the progress bar stays hidden.
        if (userService == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // The title goes to the dispatcher rather than into the request, while pageName selects
        // which page is asked for.
        userService.postUnifiedPages(new ResponseDispatcher(this, title, 10), new UnifiedPageRequest(pageName, null, 2, null));
    }
}
