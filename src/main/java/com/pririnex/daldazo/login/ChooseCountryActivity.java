/*
 * Shows a searchable country list and puts the selected country's name and flag in two text views.
 * onCreate resolves that selection from saved preferences, intent extras and the device default.
 * It then builds allCountries as header-separated sections of Country rows and hands a copy
 * without the selected country to a CountryAdapter. filterCountries later swaps the adapter's
 * items for filteredCountries, rebuilt from allCountries on each qualifying query.
 * createNextIntent picks the next screen from the stored country and the app flavor.
 */
package com.pririnex.daldazo.login;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.change_language.SearchQueryListener;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.SearchListBaseBinding;
import com.pririnex.daldazo.models.CategoryHeader;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class ChooseCountryActivity extends BaseAppActivity implements CountrySelectionListener {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = DEFAULT_INDEX;
    public boolean isForMobile;
    public CountryAdapter countryAdapter;
    public SearchListBaseBinding mBinding;
    // the same binding under the name the header's click listener uses
    public SearchListBaseBinding binding;
    /**
     * Display-ordered mix of CategoryHeader rows and Country rows, built once in onCreate and used
     * as the source for every filter pass.
     */
    public final ArrayList<Object> allCountries = new ArrayList<>();
    /**
     * One list instance that filterCountries clears and refills in place; after the first filter,
     * the adapter's items point at it.
     */
    public final ArrayList<Object> filteredCountries = new ArrayList<>();
    public String countryExtra = "";
    public String codeExtra = "";
    public Country selectedCountry;
    public String defaultCountryCode = "";
    /**
     * Read from the intent in onCreate; when true, the "More" section is left out, and the flag
     * also goes to CountryAdapter.
     */
    public boolean checkBaseUrlCountry;
    public boolean isLoginFlow;
    public boolean openDebugWindow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_country);
        binding = mBinding;
        new ViewTextChanger().changeTexts(mBinding.getRoot());
        // Seeds the stored country from the device default only while no base country code has
        // been saved.
        defaultCountryCode = AppUtils.getDefaultCountryCode(this);
        if (PreferenceStore.getBaseCountryCode(this) == null) {
            PreferenceStore.setCountryCode(this, AppUtils.getCountryByIsoCode(defaultCountryCode));
        }

        isForMobile = getIntent().getBooleanExtra("param_for_mobile", false);
        checkBaseUrlCountry = getIntent().getBooleanExtra("checkBaseURLCountry", false);
        isLoginFlow = getIntent().getBooleanExtra("login_flow", false);
        getIntent().getBooleanExtra("SEND_RESULT", false);
        openDebugWindow = getIntent().getBooleanExtra("open_debug_window", false);
        countryExtra = getIntent().getStringExtra("country");
        codeExtra = getIntent().getStringExtra("code");

        // Selection starts from the saved base country code and falls back to the device default
        // when that gives null. A non-blank "country" ISO extra, or failing that a non-blank
        // "code" dial-code extra, then replaces it.
        String savedCountryCode = PreferenceStore.getBaseCountryCode(this);
        selectedCountry = savedCountryCode != null ? AppUtils.getCountryByIsoCode(savedCountryCode) : null;
        if (selectedCountry == null) {
            selectedCountry = AppUtils.getCountryByIsoCode(defaultCountryCode);
        }

        if (countryExtra != null && !countryExtra.trim().isEmpty()) {
            selectedCountry = AppUtils.getCountryByIsoCode(countryExtra.toUpperCase(Locale.getDefault()));
        } else if (codeExtra != null && !codeExtra.trim().isEmpty()) {
            selectedCountry = AppUtils.getCountryByDialCode(codeExtra.toUpperCase(Locale.getDefault()));
        }

// Set the selected country name based on the current preference store setting
        if (isForMobile) {
            // Mobile mode discards everything chosen above, including the extras, and uses the
            // stored country instead, again falling back to the device default.
            selectedCountry = PreferenceStore.getCountryCode(this);
            if (selectedCountry == null) {
                selectedCountry = AppUtils.getCountryByIsoCode(defaultCountryCode);
            }

// Handle case for mobile selection
            mBinding.sortText.setText(selectedCountry != null ? selectedCountry.getNamewithMobileNumber() : null);
            mBinding.emptyText.setText(AppUtils.getCountryFlag(selectedCountry != null && selectedCountry.getCode() != null ? selectedCountry.getCode().toUpperCase(Locale.getDefault()) : null));
        } else {
// Handle case for country selection
            mBinding.sortText.setText(selectedCountry != null ? selectedCountry.getNameWithCode() : null);
            mBinding.emptyText.setText(AppUtils.getCountryFlag(selectedCountry != null && selectedCountry.getCode() != null ? selectedCountry.getCode().toUpperCase(Locale.getDefault()) : null));
        }

// Set the color for the check mark image based on the brand
        if ("daldazo".equals(AppUtils.getAppFlavor()) || "foodbook".equals(AppUtils.getAppFlavor())) {
            mBinding.clearImage.setImageTintList(ContextCompat.getColorStateList(this, R.color.check_mark_blue));
        } else if ("timetoeat".equals(AppUtils.getAppFlavor())) {
            mBinding.clearImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.time_eat)));
        } else {
            mBinding.clearImage.setImageTintList(ColorStateList.valueOf(Color.BLACK));
        }

        // Builds one Country per countryCodeList entry in the form "mobilePrefix,isoCode". For
        // example, "44,GB" gives mobile code "44", code "GB" and the name Locale reports for GB in
        // the device language. An entry with no comma throws ArrayIndexOutOfBoundsException.
        ArrayList<Country> popularCountries = new ArrayList<>();
        for (String countryCodePair : AppUtils.countryCodeList) {
            String mobilePrefix = countryCodePair.split(",")[0];
            String countryCode = countryCodePair.split(",")[1];
            String countryName = new Locale("", countryCode).getDisplayCountry();
            Country country = new Country();
            country.setName(countryName);
            country.setCode(countryCode);
            country.setMobileCode(mobilePrefix);
            popularCountries.add(country);
        }

        allCountries.add(new CategoryHeader("", 0));

        // The first section uses the same entries but keeps only those whose ISO code is in
        // AppConstants.countryCodes.
        ArrayList<Country> otherCountries = new ArrayList<>();
        for (String countryCodePair : AppUtils.countryCodeList) {
            String mobilePrefix = countryCodePair.split(",")[0];
            String countryCode = countryCodePair.split(",")[1];
            if (AppConstants.countryCodes.contains(countryCode)) {
                String countryName = new Locale("", countryCode).getDisplayCountry();
                Country country = new Country();
                country.setName(countryName);
                country.setCode(countryCode);
                country.setMobileCode(mobilePrefix);
                otherCountries.add(country);
            }
        }
        allCountries.addAll(otherCountries);

        if (!checkBaseUrlCountry) {
            // The header's number is its own index: with three countries in the first section, the
            // size is 4 and the header lands at index 4. The section after it repeats every entry,
            // so first-section countries appear twice.
            allCountries.add(new CategoryHeader("More", allCountries.size()));
            allCountries.addAll(popularCountries);
        }

        ArrayList<Object> countriesToDisplay = new ArrayList<>();
        countriesToDisplay.addAll(allCountries);
        // Iterates a snapshot, so removing from countriesToDisplay does not throw
        // ConcurrentModificationException. Every row whose code matches the selection is dropped
        // from both sections, and with no selection, rows with a null code are dropped instead.
        // allCountries keeps these rows.
        for (Object item : new ArrayList<>(countriesToDisplay)) {
            if (item instanceof Country) {
                Country country = (Country) item;
                if (Objects.equals(country.getCode(), selectedCountry != null ? selectedCountry.getCode() : null)) {
                    countriesToDisplay.remove(item);
                }
            }
        }

        countryAdapter = new CountryAdapter(this, countriesToDisplay, checkBaseUrlCountry, this, selectedCountry, openDebugWindow, isLoginFlow, isForMobile);

        mBinding.resultsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.resultsRecycler.setAdapter(countryAdapter);

        mBinding.headerCard.setOnClickListener(new ChooseCountryClickListener(this, 0));

        // Only the login flow shows the filter button and attaches a click listener to it.
        if (isLoginFlow) {
            mBinding.filterButton.setVisibility(View.VISIBLE);
            mBinding.filterButton.setOnClickListener(new ChooseCountryClickListener(this, 1));
        }

        // Search is offered only while no non-blank base country code is saved; otherwise the back
        // action bar is set up and search is hidden.
        String currentBaseCountryCode = PreferenceStore.getBaseCountryCode(this);
        if (currentBaseCountryCode == null || currentBaseCountryCode.trim().isEmpty()) {
            mBinding.searchContainer.setVisibility(View.VISIBLE);
        } else {
            setupBackActionBar();
            mBinding.searchContainer.setVisibility(View.GONE);
        }

        clearSearchFocus();
        mBinding.searchView.setOnQueryTextFocusChangeListener(new com.google.android.material.datepicker.f_2(this, 9));
        mBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this, 5));
    }

    /**
     * Turns off focus on the search view, hides its keyboard and clears its focus. onCreate calls
     * it before attaching the search listeners, so the screen opens with the field inactive.
     */
    public final void clearSearchFocus() {
        mBinding.searchView.setFocusable(false);
        AppUtils.hideKeyboard(this, mBinding.searchView);
        mBinding.searchView.clearFocus();
    }

    /**
     * query must be non-null. An empty query restores allCountries with its headers and the
     * selected country. One or two characters change nothing. Three or more run the name filter
     * below, which drops header rows.
     */
    public static void filterCountries(ChooseCountryActivity activity, String query) {

        if (query.length() == 0) {
// When the search bar is cleared, display all countries
            activity.filteredCountries.clear();
            activity.filteredCountries.addAll(activity.allCountries);
            activity.countryAdapter.items = activity.filteredCountries;
            activity.countryAdapter.notifyDataSetChanged();
        } else if (query.length() >= 3) {
// When a valid query is typed, filter the countries
            ArrayList<Country> countries = new ArrayList<>();
            for (Object item : activity.allCountries) {
                if (item instanceof Country) {
                    countries.add((Country) item);
                }
            }

            ArrayList<Country> filteredList = new ArrayList<>();
            for (Country country : countries) {
                // Case-insensitive prefix match: "ger" matches "Germany" but not "Algeria". A name
                // shorter than the query never matches, and a null name throws.
                if (country.getName().regionMatches(true, 0, query, 0, query.length())) {
                    filteredList.add(country);
                }
            }

// Remove duplicates from the filtered list
            HashSet<String> seen = new HashSet<>();
            ArrayList<Country> uniqueList = new ArrayList<>();
            for (Country country : filteredList) {
                if (seen.add(country.getName())) {
                    uniqueList.add(country);
                }
            }

            activity.filteredCountries.clear();

// Determine whether results were found
            boolean noResults;
            if (!uniqueList.isEmpty()) {
                activity.filteredCountries.addAll(uniqueList);
                noResults = false;
            } else {
                noResults = true;
                if (query.length() == 0) {
                    activity.filteredCountries.addAll(activity.allCountries);
                }
            }

            // Pointing the adapter at the shared list and notifying it redraws the rows; an empty
            // result leaves an empty list and shows countText.
            activity.countryAdapter.items = activity.filteredCountries;
            activity.countryAdapter.notifyDataSetChanged();

            if (noResults) {
                activity.mBinding.countText.setVisibility(View.VISIBLE);
            } else {
                activity.mBinding.countText.setVisibility(View.GONE);
            }
        }

    }

    public final Intent createNextIntent() {
        Intent intent = new Intent();
        Country selectedCountry = PreferenceStore.getCountryCode(this);

        // Only code "IN" under the "daldazo" flavor goes to ChooseLocationActivity. Every other
        // case, including no stored country, goes to AccessCodeActivity with the same flags.
        if (Objects.equals(selectedCountry != null ? selectedCountry.getCode() : null, "IN") && "daldazo".equals(AppUtils.getAppFlavor())) {
            return intent.setClass(this, ChooseLocationActivity.class).addFlags(268468224);
        } else {
            return intent.setClass(this, AccessCodeActivity.class).addFlags(268468224);
        }
    }


}
