/*
 * Hosts a MenuFragment in the toolbar layout and fills its arguments from intent extras and the
 * shared CartV2 singleton. When another screen returns, it can copy selection state from
 * MenuViewModel into CartV2 and reset the search, and then it always refreshes the fragment's
 * lists. On back it either asks before clearing a non-empty cart or resets the per-order cart
 * fields, hands the view model's custom date to the caller and clears the app-wide currency. State
 * is shared through CartV2.instance, CartManager.instance and AppManager's singleton, and onCreate
 * must run first, since the other callbacks read viewModel and homeFragment directly.
 */
package com.pririnex.daldazo.home.menu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.FilterSearchBinding;
import com.pririnex.daldazo.databinding.FoodListBindingBase2;
import com.pririnex.daldazo.databinding.ToolbarLayoutBinding;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantExtras;
import com.pririnex.daldazo.models.location.Currency;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class MenuActivity extends BaseAppActivity {

    public static final int EMPTY_CODE = 0;

    /**
     * Set in onCreate from this activity's ViewModelStore, so the same instance survives
     * configuration changes.
     */
    public MenuViewModel viewModel;

    public ToolbarLayoutBinding binding;

    /**
     * Created fresh in each onCreate and placed in rootLayout. onActivityResult reads its binding
     * and adapter directly.
     */
    public MenuFragment homeFragment;
    /**
     * Read from the is_reorder extra. When true, back skips the cart prompt and every cart reset.
     */
    public boolean reorderMode;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1651 writes view-model state into the cart. The list refresh further down
        // runs for every result.
        if (requestCode == 1651) {
            // Copies the menu selection back into the cart.
            CartV2 cartV2 = CartV2.instance;
            MenuViewModel menuViewModel = this.viewModel;
            cartV2.restaurant = menuViewModel.restaurant;
            cartV2.menuItem = menuViewModel.menuItem;
            cartV2.cartOptions = menuViewModel.cartOptions;
            HashMap restaurantSessions = menuViewModel.restaurantSessions;
            // The cart takes the view model's map reference itself, so later changes to either one
            // show in both.
            cartV2.itemNotes = restaurantSessions;
            // Field names differ on the two sides: cartLocked takes showLabels, and
            // configuredCartOptionId takes foodcourtId.
            cartV2.cartLocked = menuViewModel.showLabels;
            cartV2.labels = menuViewModel.labels;
            cartV2.configuredCartOptionId = menuViewModel.foodcourtId;
            AppManager manager = AppManager.Companion.getInstance();
            Restaurant restaurant = cartV2.restaurant;
            RestaurantExtras extras;
            Currency currency;
            // Currency becomes null when the copied restaurant or its extras are missing, so the
            // app-wide currency always follows the restaurant just copied in.
            if (restaurant != null && (extras = restaurant.getExtras()) != null) {
                currency = extras.getCurrency();
            } else {
                currency = null;
            }
            manager.currency = currency;
        }
        // Result code 3133 resets the view model's search, then clears the search box without
        // submitting (false) and drops its focus. Each binding layer can be null, so each one is
        // checked.
        if (resultCode == 3133) {
            this.viewModel.resetSearch();
            FoodListBindingBase2 foodListBinding = this.homeFragment.binding;
            if (foodListBinding != null) {
                FilterSearchBinding filterSearchBinding = foodListBinding.searchViewBinding;
                if (filterSearchBinding != null) {
                    SearchView searchView = filterSearchBinding.filterSearch;
                    if (searchView != null) {
                        searchView.setQuery("", false);
                    }
                }
            }
            FoodListBindingBase2 foodListBinding2 = this.homeFragment.binding;
            if (foodListBinding2 != null) {
                FilterSearchBinding filterSearchBinding2 = foodListBinding2.searchViewBinding;
                if (filterSearchBinding2 != null) {
                    SearchView searchView2 = filterSearchBinding2.filterSearch;
                    if (searchView2 != null) {
                        searchView2.clearFocus();
                    }
                }
            }
        }
        // Runs for every result. It assumes onCreate has created the fragment and its view, then
        // calls onRatingFinished and re-renders the food list.
        MenuFragment menuFragment = this.homeFragment;
        menuFragment.onRatingFinished();
        RecyclerView.Adapter adapter = this.homeFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        MenuFragment menuFragment2 = this.homeFragment;
        FoodListBindingBase2 fragmentBinding = menuFragment2.binding;
        // The preorder days list is refreshed only when it already has an adapter.
        if (fragmentBinding.preorderDaysRecyclerView.getAdapter() != null) {
            FoodListBindingBase2 fragmentBinding2 = menuFragment2.binding;
            RecyclerView.Adapter daysAdapter = fragmentBinding2.preorderDaysRecyclerView.getAdapter();
            if (daysAdapter != null) {
                daysAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Reorder mode leaves straight away and leaves all cart state as it is.
        if (this.reorderMode) {
            super.onBackPressed();
            return;
        }
        CartV2 cartV2 = CartV2.instance;
        // With cashback off and at least one item, back is consumed and a dialog is shown instead.
        // The Cancel listener with code 0 does nothing, and the positive button's listener is
        // given this activity.
        if (!cartV2.cashbackEnabled && cartV2.getTotalQuantity() > 0) {
            // Leaving with items in the cart asks before clearing it.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(getString(R.string.clear_all_the_items_in_your_cart));
            builder.setNegativeButton(getString(R.string.cancel), new MenuDialogClickListener(0));
            builder.setPositiveButton(getString(R.string.clear_cart), new com.journeyapps.barcodescanner.j_2(this, 9));
            Dialog dialog = builder.create();
            // Touching outside cannot close the dialog, so the user has to pick a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return;
        }
        // An empty cart gets weekMode TRUE. With cashback on and items present, weekMode is left
        // unchanged.
        if (cartV2.getTotalQuantity() == 0) {
            cartV2.weekMode = Boolean.TRUE;
        }
        // The placement flag and the slot JSON are reset only when cashback is off.
        if (!cartV2.cashbackEnabled) {
            cartV2.isPlaced = false;
            CartManager.instance.slotJson = new JSONObject();
        }
        // These per-order fields are cleared on every non-reorder exit that gets past the dialog
        // check.
        cartV2.customFields = new HashMap();
        cartV2.updateUserMobile = Boolean.FALSE;
        cartV2.campaignCode = null;
        cartV2.appliedDiscount = null;
        cartV2.selectedItems = null;
        cartV2.subscriptionOption = null;
        cartV2.menuItem = null;
        Intent intent = getIntent();
        // -1 is RESULT_OK. The launching intent goes back with customDate under the same key
        // onCreate reads, so a caller can reopen the menu on that date.
        setResult(-1, intent.putExtra("selectedViewOnlyMenuFetchDate", this.viewModel.customDate));
        AppManager.Companion.getInstance().currency = null;
        // Any pending menu request is cancelled before the activity finishes.
        this.viewModel.cancelMenuRequest();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ViewModelProvider keyed on this activity returns the same MenuViewModel across
        // recreation.
        this.viewModel = (MenuViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(MenuViewModel.class);
        binding = (ToolbarLayoutBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_menu);
        reorderMode = getIntent().getBooleanExtra("is_reorder", false);
        if (AppUtils.getAppFlavor().equals("daldazo")) {
            binding.toolbar.setBackgroundColor(-1);
        }
        CartV2 cartV2 = CartV2.instance;
        Restaurant restaurant = cartV2.restaurant;
        RestaurantExtras extras;
        Currency currency;
        if (restaurant != null && (extras = restaurant.getExtras()) != null) {
            currency = extras.getCurrency();
        } else {
            currency = null;
        }
        // The currency is written only when the cart's restaurant supplies one, so any currency
        // already set stays in place otherwise.
        if (currency != null) {
            AppManager manager = AppManager.Companion.getInstance();
            Restaurant currentRestaurant = cartV2.restaurant;
            RestaurantExtras currentExtras;
            Currency currentCurrency;
            if (currentRestaurant != null && (currentExtras = currentRestaurant.getExtras()) != null) {
                currentCurrency = currentExtras.getCurrency();
            } else {
                currentCurrency = null;
            }
            manager.currency = currentCurrency;
        }
        // The title falls back from the restaurant name, to the pre-booking name, to the home
        // string.
        setTitle(cartV2.restaurant != null ? AppUtils.formatText(cartV2.restaurant.getName()) : cartV2.preBooking != null ? AppUtils.formatText(cartV2.preBooking.getName()) : getString(R.string.home));
        setSupportActionBar(binding.toolbar);
        setupBackActionBar();
        boolean booleanExtra = getIntent().getBooleanExtra("viewMenuOnly", false);
        // The view-only flag is also published app-wide through AppManager.pendingFlag.
        AppManager.Companion.getInstance().pendingFlag = booleanExtra;
        String stringExtra = getIntent().getStringExtra("selectedViewOnlyMenuFetchDate");
        Restaurant menuRestaurant = cartV2.restaurant;
        RestaurantExtras menuExtras;
        // Quantity controls show only when the restaurant is not marked menu-view-only and the
        // screen was not opened view-only. For example, menuViewOnly TRUE gives false even when
        // the extra is false. A missing restaurant or missing extras counts as not view-only.
        boolean showChangeQuantity = (menuRestaurant == null || (menuExtras = menuRestaurant.getExtras()) == null || !Objects.equals(menuExtras.getMenuViewOnly(), Boolean.TRUE)) && !booleanExtra;
        int i = MenuFragment.DEFAULT_POSITION;
        // String.valueOf turns a missing extra into the text "null", so the fragment always
        // receives a non-null string.
        String fetchDate = String.valueOf(stringExtra);
        MenuFragment menuFragment = new MenuFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("showChangeQuantity", showChangeQuantity);
        arguments.putBoolean("viewMenuOnly", booleanExtra);
        arguments.putString("selectedViewOnlyMenuFetchDate", fetchDate);
        menuFragment.setArguments(arguments);
        this.homeFragment = menuFragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction offlineHelp = supportFragmentManager.beginTransaction();
        int id = binding.rootLayout.getId();
        // replace removes any fragment already in rootLayout, so after recreation only the new
        // fragment is hosted.
        offlineHelp.replace(id, this.homeFragment, null);
        // commit is asynchronous, so the fragment attaches after onCreate returns, not on this
        // line.
        offlineHelp.commit();
        Restaurant trackedRestaurant = cartV2.restaurant;
        // The activity is passed through a WeakReference so the tracking call does not keep it
        // alive. The restaurant id is null when the cart has no restaurant.
        AppUtils.trackCartAction(new WeakReference<>(this), trackedRestaurant != null ? trackedRestaurant.getUniqid() : null, "MenuActivity");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow runs the same cart checks as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
