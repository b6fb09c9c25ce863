/*
 * Lets the user pick sub-menu options and a quantity for a cart item, then returns them to the
 * caller. onCreate reads the item and any saved choices from the intent. It builds itemData from
 * the restaurant's cached sub-menu, or the current menu item's sub-menu, keeping only the groups
 * the item lists. renderOptionGroups draws a checkbox or radio group for each group, and
 * filterOptions narrows the shown groups for a search query before re-rendering and re-pricing.
 * Prices work as a base price plus the saved options (updateTotalPrice). The action button returns
 * a CustomizationResponse with result code 1884.
 */
package com.pririnex.daldazo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.cart.SubMenuCache;
import com.pririnex.daldazo.databinding.MenuFragmentBindingBase;
import com.pririnex.daldazo.databinding.SubMenuItemBindingBase;
import com.pririnex.daldazo.databinding.SubMenuItemBindingBase2;
import com.pririnex.daldazo.models.MenuItemDTO;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodCustomizationActivity extends BaseAppActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Cart price minus the prices of the options saved at launch; updateTotalPrice adds the saved
     * options back onto it.
     */
    public Double basePrice;
    /**
     * Last computed price, sent back in the response.
     */
    public Double totalPrice;
    public String foodId;
    /**
     * Full intent id, kept only when it contains "~"; otherwise it stays null.
     */
    public String originalFoodId;
    public MenuFragmentBindingBase binding;
    /**
     * Holds "list" (group names), "attributes" (group rules) and "options" (option name to price,
     * per group).
     */
    public JSONObject itemData;
    public JSONArray attributeList;
    public JSONObject attributes;
    /**
     * Groups currently shown; a search narrows this subset, while itemData keeps the full set.
     */
    public JSONObject options;
    public Toast maxToast;
    public CartOrderItem cartOrderItem;
    /**
     * Group name mapped to a JSON array of chosen option names, prefilled from the "cartsubmenu"
     * extra.
     */
    public JSONObject savedSelections;
    public boolean hasSavedSelections;
    /**
     * Radio buttons keyed "group~option", including the "group~None" entries.
     */
    public final HashMap radioButtons = new HashMap();
    public int quantity;

    public final void filterOptions(String query) {
        // An empty query restores every group; queries of one or two characters leave the current
        // subset as it is, but all paths re-render and re-price.
        if (query.isEmpty()) {
            options = new JSONObject();
            try {
                options = itemData.getJSONObject("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (query.length() >= 3) {
            String queryWord = query;
            try {
                JSONObject filteredSubMenuItems = new JSONObject();
                JSONObject jsonObject = itemData.getJSONObject("options");
                // Each word narrows the groups left by the previous word, while a group's options
                // are taken from the full data and matched only against the current word. For
                // "cheese extra", the first pass keeps groups that mention "cheese", with their
                // options containing "cheese". The second pass looks only at those groups and
                // keeps their full-list options containing "extra".
                String[] queryWords = queryWord.toLowerCase().split(" ");
                for (String s:queryWords) {
                    queryWord = s;
                    filteredSubMenuItems = new JSONObject();
                    Iterator<String> keys = jsonObject.keys();
                    while(keys.hasNext()) {
                        try {
                            String key = keys.next();
                            String value = itemData.getJSONObject("options").get(key).toString();
                            JSONObject subMenuItems = new JSONObject();
                            // A group matches by its name or anywhere in its JSON text, including
                            // option names and prices, but it is kept only when at least one
                            // option name itself matches.
                            if (key.toLowerCase().contains(queryWord.toLowerCase()) || value.toLowerCase().contains(queryWord.toLowerCase())) {
                                JSONObject subMenu = itemData.getJSONObject("options").getJSONObject(key);
                                Iterator<String> subMenuKeys = subMenu.keys();
                                while (subMenuKeys.hasNext()) {
                                    String subMenuKey = subMenuKeys.next();
                                    if (subMenuKey.toLowerCase().contains(queryWord.toLowerCase())) {
                                        subMenuItems.put(subMenuKey, subMenu.get(subMenuKey));
                                    }
                                }
                            if (subMenuItems.length() > 0)
                                    filteredSubMenuItems.put(key, subMenuItems);
                            }
                        } catch (Exception e) {
                            // A group that fails to parse is skipped and the loop goes on with the
                            // others.
                            e.printStackTrace();
                        }
                    }
                    jsonObject = filteredSubMenuItems;
                }
                options = filteredSubMenuItems;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        renderOptionGroups();
        updateTotalPrice();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppUtils.hideKeyboard(this, binding.searchView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_customization);
        new ViewTextChanger().changeTexts(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setupBackActionBar();

        // While the app-wide flag is set, it is cleared and the splash screen is started over a
        // cleared task; setup below still runs.
        if (AppManager.isEnabled) {
            AppManager.isEnabled = false;
            Intent simpleIntent = new Intent(FoodCustomizationActivity.this,
                    SplashScreenActivity.class);
            simpleIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(simpleIntent);

        }

        // Defaults used when the intent has no extras.
        quantity = 1;

        hasSavedSelections = false;
        savedSelections = new JSONObject();

        Intent intent = getIntent();
        if (intent != null) {
            foodId = intent.getStringExtra("foodid");
            cartOrderItem = (CartOrderItem) intent.getSerializableExtra("cartorderitem");

            // An id such as "abc~2" becomes "abc", while originalFoodId keeps "abc~2" for the
            // response.
            if (foodId.contains("~")) {
                originalFoodId = foodId;
                String[] split = foodId.split("~");
                foodId = split[0];
            }

            String cartSubMenu = intent.getStringExtra("cartsubmenu");
            // If the saved JSON fails to parse, savedSelections stays empty and hasSavedSelections
            // stays false.
            if (cartSubMenu != null) {
                try {
                    savedSelections = new JSONObject(cartSubMenu);
                    hasSavedSelections = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            quantity = intent.getIntExtra("itemquantity", 1);
        }

        try {
            SubMenuCache subMenuCache = SubMenuCache.instance;
            try {
                // Always throws; the screen is set up in the handler below
                throw null;
            } catch (Exception lookupError) {
                lookupError.printStackTrace();
                new MenuItemDTO();
                String restaurantId = cartOrderItem.getRestaurantid();
                JSONObject jsonObject;
                try {
                    // A missing or failing cache lookup gives an empty object, and an empty object
                    // falls back to the current menu item's sub-menu converted through Gson.
                    jsonObject = subMenuCache.subMenus.getJSONObject(restaurantId);
                } catch (Exception e) {
                    e.printStackTrace();
                    jsonObject = new JSONObject();
                }
                if (jsonObject.length() == 0) {
                    jsonObject = new JSONObject(new Gson().toJson(CartV2.instance.menuItem.getSubmenu()));
                }
                // titleText shows the quantity count and priceText shows the food name.
                binding.titleText.setText(String.valueOf(quantity));
                binding.priceText.setText(cartOrderItem.getFoodname());
                // This local id comes from the cart item and shadows the field; it is the id the
                // response carries.
                final String foodId = cartOrderItem.getFoodid();
                JSONArray listOfAttributes = new JSONArray(cartOrderItem.getSubmenu());
                itemData = new JSONObject();
                itemData.put("list", listOfAttributes);
                JSONObject filteredAttributes = new JSONObject();
                JSONObject filteredOptions = new JSONObject();
                // Only the groups listed by the cart item are copied. A listed group that is
                // missing from the source throws, and the outer catch then skips the rest of the
                // setup.
                for (int i = 0; i < listOfAttributes.length(); i++) {
                    String groupName = listOfAttributes.getString(i);
                    filteredAttributes.put(groupName, jsonObject.getJSONObject("attributes").getJSONObject(groupName));
                    filteredOptions.put(groupName, jsonObject.getJSONObject("options").getJSONObject(groupName));
                }
                itemData.put("attributes", filteredAttributes);
                itemData.put("options", filteredOptions);
                // searchHintText lowers the quantity and stops at 0; subtitleText raises it with
                // no upper bound.
                binding.searchHintText.setOnClickListener(view -> {
                    quantity--;
                    if (quantity < 0)
                        quantity = 0;
                    binding.titleText.setText(String.valueOf(quantity));
                });
                binding.subtitleText.setOnClickListener(view -> {
                    quantity++;
                    binding.titleText.setText(String.valueOf(quantity));
                });
                binding.actionButton.setOnClickListener(view1 -> {
                    Intent myIntent = new Intent();
                    // The response carries the unfiltered itemData and whatever totalPrice was
                    // last computed.
                    CustomizationResponse response = new CustomizationResponse(cartOrderItem.getRestaurantid(), cartOrderItem.tokenid, cartOrderItem.tableno, foodId, itemData, totalPrice, quantity, cartOrderItem.getTag(), originalFoodId);
                    myIntent.putExtra(CustomizationResponse.class.getSimpleName(), response);
                    setResult(1884, myIntent);
                    finish();
                });
                // renderOptionGroups reads both fields, so they must be set before it runs.
                attributeList = itemData.getJSONArray("list");
                options = itemData.getJSONObject("options");
                renderOptionGroups();
                binding.searchView.setOnQueryTextListener(new ActivityHolder(this, 0));

                // Base price is the cart price minus the options already selected
                JSONObject options = itemData.getJSONObject("options");
                float pricePlus = 0;

                // If the cart price is 12.50 and the saved {"Size":["Large"]} costs 2.00,
                // pricePlus is 2.00 and the base price is 10.50. A saved group or option missing
                // from the options throws, which skips the remaining setup.
                Iterator<String> keys = savedSelections.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject optionObject = options.getJSONObject(key);
                    JSONArray toBeChecked = savedSelections.getJSONArray(key);
                    for (int i = 0; i < toBeChecked.length(); i++) {
                        pricePlus += optionObject.getDouble(toBeChecked.getString(i));
                    }
                }

                basePrice = cartOrderItem.getPrice() - pricePlus;
                totalPrice = basePrice;
                // Until updateTotalPrice runs, the button shows the cart price.
                binding.actionButton.setText(AppManager.getInstance().getCurrencySymbol() + AppUtils.formatPrice(cartOrderItem.getPrice()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The up arrow goes through onBackPressed, so the keyboard is hidden here as well.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void renderOptionGroups() {
        JSONObject itemOptions = null;
        JSONObject itemAttributes = null;
        try {
            attributes = itemData.getJSONObject("attributes");
            // The groups are rebuilt from scratch on every call, including each search.
            binding.bottomLayout.removeAllViews();
            // One shared listener for each kind of control: mode 0 for radio buttons, mode 1 for
            // checkboxes.
            OptionCheckedChangeListener radioClickListener = new OptionCheckedChangeListener(this, 0);
            maxToast = Toast.makeText(this, "Max of ", Toast.LENGTH_SHORT);
            OptionCheckedChangeListener checkBoxClickListener = new OptionCheckedChangeListener(this, 1);
            for (int i = 0; i < attributeList.length(); i++) {
                String attribute = attributeList.getString(i);
                // Groups removed by a search are skipped, and the rest keep the order of
                // attributeList.
                if (!options.has(attribute)) {
                    continue;
                }
                itemAttributes = attributes.getJSONObject(attribute);
                itemOptions = options.getJSONObject(attribute);
                // "multiple" groups become checkboxes; all others become a radio group.
                boolean isMultiple = itemAttributes.getBoolean("multiple");
                boolean isMandatory = itemAttributes.getBoolean("ismand");
                LinearLayout customizeLinearLayout;
                String optionDef = "";
                HashMap addedOptions = new HashMap();

                // addedOptions holds the saved option names for this group alone, for quick
                // lookup.
                if (hasSavedSelections) {
                    if (savedSelections.has(attribute)) {
                        JSONArray tmpAddedOptions = savedSelections.getJSONArray(attribute);
                        for (int j = 0; j < tmpAddedOptions.length(); j++) {
                            addedOptions.put(tmpAddedOptions.getString(j), true);
                        }
                    }
                }

                if (isMultiple) {
                    customizeLinearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.checkboxcustomization_option, null);
                    ((TextView) customizeLinearLayout.findViewById(R.id.categoryNameTextView)).setText(attribute);
                    // Options are listed in the order given by AppUtils.sortKeys.
                    Iterator<String> options = AppUtils.sortKeys(itemOptions.keys());
                    while (options.hasNext()) {
                        String option = options.next();
                        // Label is the name, spaces, then the currency symbol and price; a locked
                        // cart shows the name only.
                        String tmpName = option + "      " + AppManager.getInstance().getCurrencySymbol() + itemOptions.getDouble(option);
                        // less details if cartlocked
                        if (CartV2.instance.cartLocked)
                            tmpName = option;
                        SubMenuItemBindingBase subBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_food_customize_checkbox, null, false);
                        subBinding.optionCheckBox.setText(tmpName);
                        // The "group~option" tag tells the shared listener which option changed.
                        subBinding.optionCheckBox.setTag(attribute + "~" + option);
                        subBinding.optionCheckBox.setTextColor(getResources().getColor(R.color.colorAccent));
                        subBinding.optionCheckBox.setOnCheckedChangeListener(checkBoxClickListener);
                        if (addedOptions.containsKey(option)) {
                            subBinding.optionCheckBox.setChecked(true);
                        }
                        if (savedSelections.has(attribute) && savedSelections.getJSONArray(attribute).toString().equalsIgnoreCase(option)) {
                            subBinding.optionCheckBox.setChecked(true);
                        }
                        customizeLinearLayout.addView(subBinding.getRoot());
                    }
                    binding.bottomLayout.addView(customizeLinearLayout);
                } else {
                    customizeLinearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.radiocustomization_option, null);
                    // A mandatory group uses its "default" option. If it has none, the marker
                    // "unset" makes the first sorted option the default. Optional groups keep an
                    // empty default, so nothing is preselected.
                    if (isMandatory)
                        if (itemAttributes.has("default"))
                            optionDef = itemAttributes.getString("default");
                        else
                            optionDef = "unset";

                    ((TextView) customizeLinearLayout.findViewById(R.id.categoryNameTextView)).setText(attribute);
                    RadioGroup radioGroup = customizeLinearLayout.findViewById(R.id.optiongroup);
                    Iterator<String> options = AppUtils.sortKeys(itemOptions.keys());
                    while (options.hasNext()) {
                        String option = options.next();
                        if (isMandatory && optionDef.equals("unset"))
                            optionDef = option;
                        String tmpName = option + "      " + AppManager.getInstance().getCurrencySymbol() + itemOptions.getDouble(option);
                        if (CartV2.instance.cartLocked)
                            tmpName = option;
                        SubMenuItemBindingBase2 subBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_food_customize_radio_button, null, false);
                        subBinding.optionRadioButton.setText(tmpName);
                        subBinding.optionRadioButton.setTag(attribute + "~" + option);
                        subBinding.optionRadioButton.setOnCheckedChangeListener(radioClickListener);
                        // Each render replaces these entries with the newly inflated buttons.
                        radioButtons.put(attribute + "~" + option, subBinding.optionRadioButton);
                        // Saved selections take the place of defaults: if the item has saved
                        // choices but none for this group, no button is checked, even in a
                        // mandatory group.
                        if (hasSavedSelections) {
                            if (addedOptions.containsKey(option)) {
                                subBinding.optionRadioButton.setChecked(true);
                            }
                        } else {
                            if (optionDef.equals(option))
                                subBinding.optionRadioButton.setChecked(true);
                        }
                        if (savedSelections.has(attribute) && savedSelections.getJSONArray(attribute).toString().equalsIgnoreCase(option))
                            subBinding.optionRadioButton.setChecked(true);
                        customizeLinearLayout.addView(subBinding.getRoot());
                    }
                    // Optional groups get an extra "None" button with no price and the tag
                    // "group~None".
                    if (!isMandatory) {
                        SubMenuItemBindingBase2 subBinding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_food_customize_radio_button, null, false);
                        subBinding1.optionRadioButton.setText("None");
                        subBinding1.optionRadioButton.setTag(attribute + "~None");
                        radioButtons.put(attribute + "~None", subBinding1.optionRadioButton);
                        subBinding1.optionRadioButton.setOnCheckedChangeListener(radioClickListener);
                        customizeLinearLayout.addView(subBinding1.getRoot());
                    }
                    binding.bottomLayout.addView(customizeLinearLayout);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void updateTotalPrice() {
        try {
            JSONObject options = itemData.getJSONObject("options");
            float pricePlus = 0;
            // The price of each saved option is added to the base price: 10.50 plus Large 2.00 and
            // Cheese 1.00 gives 13.50. The full options are used, so options hidden by a search
            // are still priced. A missing group or option throws, and totalPrice keeps its
            // previous value.
            Iterator<String> keys = savedSelections.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject optionObject = options.getJSONObject(key);
                JSONArray toBeChecked = savedSelections.getJSONArray(key);
                for (int i = 0; i < toBeChecked.length(); i++) {
                    pricePlus += optionObject.getDouble(toBeChecked.getString(i));
                }
            }
            totalPrice = basePrice + pricePlus;
            // The button shows the currency symbol followed by the formatted total.
            binding.actionButton.setText(AppManager.getInstance().getCurrencySymbol() + AppUtils.formatPrice(totalPrice));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
