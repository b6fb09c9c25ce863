/*
 * Turns taps on the country-selection screen into one of two behaviours, picked by the integer
 * given at construction. Action 0 pushes the activity's selected country into its adapter, rewires
 * the filter button and, outside the login flow, closes the screen with a result. Any other action
 * saves the selected country to preferences and starts the screen the activity builds with
 * createNextIntent.
 */
package com.pririnex.daldazo.login;

import android.view.View;

import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.location.Country;

public final class ChooseCountryClickListener implements View.OnClickListener {
   public final ChooseCountryActivity activity;
   /**
    * Selects the branch in onClick; 0 is the select path, and 1, 2 or any other value is the
    * save-and-continue path.
    */
   public final int action;

   public ChooseCountryClickListener(ChooseCountryActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ChooseCountryActivity activity = this.activity;
      switch (this.action) {
         case 0: {
            if (ChooseCountryActivity.DEFAULT_FLAG == 0) {
            }

            activity.binding.clearImage.setVisibility(0);
            CountryAdapter countryAdapter = activity.countryAdapter;
            Country country = activity.selectedCountry;
            // The adapter's selectedCountry is set before the refresh so that rows rebound by
            // notifyDataSetChanged see the new choice.
            countryAdapter.selectedCountry = country;
            countryAdapter.notifyDataSetChanged();
            activity.countryAdapter.notifyDataSetChanged();
            // Action 2 falls to the default branch, so after a country is chosen the next
            // filter-button tap saves it and moves on.
            activity.binding.filterButton.setOnClickListener(new ChooseCountryClickListener(activity, 2));
            if (!activity.isLoginFlow) {
               // -1 is Activity.RESULT_OK; in the login flow the screen stays open instead.
               activity.setResult(-1);
               activity.finish();
            }

            return;
         }
         case 1: {
            if (ChooseCountryActivity.DEFAULT_FLAG == 0) {
            }

            Country country = activity.selectedCountry;
            String code = country != null ? country.getCode() : null;
            // The base code is null when no country is selected; setCountryCode receives the
            // Country object itself.
            PreferenceStore.setBaseCountryCode(activity, code);
            PreferenceStore.setCountryCode(activity, activity.selectedCountry);
            activity.startActivity(activity.createNextIntent());
            return;
         }
         default: {
            if (ChooseCountryActivity.DEFAULT_FLAG == 0) {
            }

            Country country = activity.selectedCountry;
            String code = country != null ? country.getCode() : null;
            PreferenceStore.setBaseCountryCode(activity, code);
            PreferenceStore.setCountryCode(activity, activity.selectedCountry);
            activity.startActivity(activity.createNextIntent());
            return;
         }
      }
   }
}
