/*
 * Builds the location-picker start screen. onCreate inflates the layout through data binding and
 * attaches click listeners whose action codes decide what each tap does. It then subscribes
 * callbacks to the view model's loading, filtered, full and selected location data before asking
 * it to fetch nearby locations. Which header, footer and language views show depends on the app
 * flavor string. onStart reloads the stored base country code each time the screen becomes visible
 * and shows its code and display name.
 */
package com.pririnex.daldazo.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.LocationAdapter;
import com.pririnex.daldazo.change_language.SearchQueryListener;
import com.pririnex.daldazo.databinding.FoodMenuBinding;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.home.choose_foodcourt.FoodCourtActionListener;
import com.pririnex.daldazo.home.foodcourt.FoodCourtAdapter2;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ChooseLocationActivity extends AppCompatActivity {
   public static final int NO_FLAG = 0;
   /**
    * Backs optionsRecyclerView.
    */
   public LocationAdapter adapter;
   public FoodMenuBinding binding;
   // the same binding under the name the screen's observers use
   public FoodMenuBinding mBinding;
   /**
    * Backs itemsRecyclerView; it is seeded with the locations held when onCreate runs.
    */
   public FoodCourtAdapter2 foodCourtAdapter;
   public LocationViewModel viewModel;

   /**
    * Runs at the end of onCreate and from setProgressVisible, so it overrides any visibility those
    * set earlier for the same views.
    */
   public final void updateFlavorVisibility() {
      // Only the daldazo flavor shows the welcome header.
      if ("daldazo".equals(AppUtils.getAppFlavor())) {
         // Visibility values 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE.
         this.binding.statusImageView.setVisibility(0);
         this.binding.imageView.setVisibility(8);
         this.binding.quantityTextView.setVisibility(8);
         this.binding.timestampTextView.setVisibility(0);
         this.binding.timestampTextView.setText(this.getString(R.string.welcome_to) + " " + this.getString(R.string.app_name));
         this.binding.helpButton.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
         this.binding.badgeImageView.setVisibility(4);
      } else {
         this.binding.timestampTextView.setVisibility(8);
         this.binding.actionTextView.setVisibility(8);
         this.binding.helpButton.setVisibility(8);
         this.binding.bottomLayout.setVisibility(8);
         this.binding.headerLayout.setVisibility(8);
         this.binding.statusImageView.setVisibility(8);
      }
   }

   public final void setProgressVisible(boolean isVisible) {
      // The overlay and quantityTextView are toggled in opposite directions: with isVisible true
      // the overlay gets 0 and the quantity gets 8.
      this.binding.includedBinding.getRoot().setVisibility(isVisible ? 0 : 8);
      // For the three listed flavors the badge is shown and updateFlavorVisibility runs
      // afterwards. For daldazo this sets the badge back to 4. For foodforme and jumpr it hides
      // the header views. Any other flavor only hides the quantity.
      if (!"daldazo".equals(AppUtils.getAppFlavor()) && !"foodforme".equals(AppUtils.getAppFlavor()) && !"jumpr".equals(AppUtils.getAppFlavor())) {
         this.binding.quantityTextView.setVisibility(8);
      } else {
         this.binding.badgeImageView.setVisibility(0);
         this.binding.quantityTextView.setVisibility(!isVisible ? 0 : 8);
         this.updateFlavorVisibility();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
      this.binding = (FoodMenuBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose_location);
      this.mBinding = this.binding;
      (new ViewTextChanger()).changeTexts(this.binding.getRoot());
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      this.binding.optionsRecyclerView.setLayoutManager(layoutManager);
      this.binding.contentLayout.setVisibility("daldazo".equals(AppUtils.getAppFlavor()) ? 0 : 8);
      this.binding.priceTextView.setOnClickListener(new ChooseLocationClickListener(this, 0));

      // Fall back to the device language when no language is stored.
      String languageCode = PreferenceStore.getLanguage(this);
      // A blank stored language counts as missing, so both cases fall back to the device locale.
      if (languageCode == null || StringsKt.isBlank(languageCode)) {
         languageCode = null;
      }

      if (languageCode == null) {
         languageCode = Locale.getDefault().getLanguage();
      }

      // For example, a stored "en" is shown as "EN" through the selected-language format string.
      String upperLanguageCode = languageCode.toUpperCase(Locale.getDefault());
      this.binding.detailTextView.setText(this.getString(R.string.selected_languge_code_only, upperLanguageCode));
      this.binding.orderCardLayout.setVisibility("daldazo".equals(AppUtils.getAppFlavor()) ? 0 : 8);
      this.binding.orderCardLayout.setOnClickListener(new ChooseLocationClickListener(this, 1));
      this.adapter = new LocationAdapter(this);
      this.binding.optionsRecyclerView.setAdapter(this.adapter);
      this.binding.searchView.setFocusable(false);
      this.binding.cardView.setOnClickListener(new ChooseLocationClickListener(this, 2));
      this.binding.searchView.setOnQueryTextListener(new SearchQueryListener(this, 6));
      ChooseLocationCallback loadingCallback = new ChooseLocationCallback(this, 0);
      // Observers use this activity as lifecycle owner, so they fire only while it is started and
      // are removed on destroy.
      this.viewModel.isLoading.observe(this, loadingCallback::invoke);

      if ("foodforme".equals(AppUtils.getAppFlavor())) {
         this.binding.imageView.setVisibility(8);
      } else {
         this.binding.imageView.setVisibility(0);
      }

      ChooseLocationCallback filteredCallback = new ChooseLocationCallback(this, 1);
      this.viewModel.filteredLocations.observe(this, filteredCallback::invoke);
      ChooseLocationCallback locationsCallback = new ChooseLocationCallback(this, 2);
      this.viewModel.locations.observe(this, locationsCallback::invoke);
      ChooseLocationCallback selectedCallback = new ChooseLocationCallback(this, 3);
      this.viewModel.selectedLocation.observe(this, selectedCallback::invoke);

      // A null list becomes an empty one so the adapter always gets a list; later updates arrive
      // through the observers.
      ArrayList locations = (ArrayList) this.viewModel.locations.getValue();
      ArrayList currentLocations = locations == null ? new ArrayList() : locations;
      ArrayList extraLocations = new ArrayList();
      String selectedCategory = (String) this.viewModel.selectedCategory.getValue();
      FoodCourtAdapter2 courtAdapter = new FoodCourtAdapter2(currentLocations, extraLocations, selectedCategory, new FoodCourtActionListener(this, 1), 6);
      this.foodCourtAdapter = courtAdapter;
      this.binding.itemsRecyclerView.setAdapter(courtAdapter);
      this.updateFlavorVisibility();
      // The fetch starts only after every observer is attached, so its results reach the
      // callbacks.
      this.viewModel.fetchNearbyLocations();

      TextView helpButton = this.binding.helpButton;
      String helpText = this.getString(R.string.help);
      // The trimmed help text becomes a clickable link inside helpButton that runs action 3.
      AppUtils.setClickableLinks(helpButton, new Pair[]{new Pair(StringsKt.trim(helpText).toString(), new ChooseLocationClickListener(this, 3))}, null, 6);
      this.binding.iconImageView.setOnClickListener(new ChooseLocationClickListener(this, 4));

      // A pending message is shown once and then cleared.
      AppSession session = AppManager.holder;
      // The message lives on the shared session object, so it can be set before this screen
      // exists.
      String pendingMessage = session.getInstance().cachedFoodCourt;
      if (pendingMessage != null && !StringsKt.isBlank(pendingMessage)) {
         this.binding.footerLayout.setVisibility(0);
         this.binding.footerTextView.setText(session.getInstance().cachedFoodCourt);
         // Clearing it stops a recreated screen from showing the same message again.
         session.getInstance().cachedFoodCourt = null;
      } else {
         this.binding.footerLayout.setVisibility(8);
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      String baseCountryCode = PreferenceStore.getBaseCountryCode(this);
      Map countries = AppUtils.valueMap;
      // When no country matches the stored code, country is null and both text views get null.
      Country country = AppUtils.getCountryByIsoCode(baseCountryCode);
      // Because this runs on every start, a base code saved by the country screen is shown when
      // the user comes back here.
      PreferenceStore.setCountryCode(this, country);
      this.binding.priceTextView.setText(country != null ? country.getCode() : null);
      this.binding.countryNameTextView.setText(AppUtils.getDisplayName(country != null ? country.getCode() : null));
   }
}
