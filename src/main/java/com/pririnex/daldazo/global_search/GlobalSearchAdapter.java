/*
 * Feeds a RecyclerView with mixed global search results: menu items become Dish rows, while
 * restaurants and search headers pass through unchanged. updateItems converts the raw results and
 * submits them to the ListAdapter, which diffs them with GlobalSearchDiffUtil. getItemViewType
 * maps each row class to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Dish binding reads shared state from the AppManager session (location
 * features and current flow) and from CartV2 (item counts and cart food items), so a row shows
 * that state as it was when the row was last built or bound.
 */
package com.pririnex.daldazo.global_search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.s;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.CompactMenuItemBindingBase;
import com.pririnex.daldazo.databinding.FoodDetailBinding;
import com.pririnex.daldazo.databinding.RestaurantItemBinding;
import com.pririnex.daldazo.databinding.TwoTextBindingBase2;
import com.pririnex.daldazo.global_search.data.GlobalSearchKey;
import com.pririnex.daldazo.global_search.views.BindingViewHolder;
import com.pririnex.daldazo.global_search.views.ButtonViewHolder;
import com.pririnex.daldazo.global_search.views.DishActionListener;
import com.pririnex.daldazo.global_search.views.RatingLabelUpdater;
import com.pririnex.daldazo.home.foodcourt.FoodCourtListener;
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder;
import com.pririnex.daldazo.listeners.SelectionListener;
import com.pririnex.daldazo.listeners.SlotSelectionListener;
import com.pririnex.daldazo.models.dynamiclanding.Features;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.global_search.Dish;
import com.pririnex.daldazo.models.location.Currency;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.DRSDetails;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.FoodItemExtras;
import com.pririnex.daldazo.models.menu.PrepParams;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class GlobalSearchAdapter extends ListAdapter {
    public final Context context;
    public final SlotSelectionListener clickListener;
    public final SelectionListener dishListener;
    public final FoodCourtListener foodCourtListener;
    /**
     * The slot and restaurant listeners go only to restaurant rows and the selection listener goes
     * only to dish rows, as onCreateViewHolder shows.
     */
    public GlobalSearchAdapter(Context context, ArrayList list, SlotSelectionListener slotSelectionListener, SelectionListener selectionListener, GlobalSearchRestaurantListener globalSearchRestaurantListener) {
        super(new GlobalSearchDiffUtil());
        this.context = context;
        clickListener = slotSelectionListener;
        dishListener = selectionListener;
        foodCourtListener = globalSearchRestaurantListener;
    }
    // Compact menu items are shown as dishes of their restaurant, with the quantity in the cart
    public final void updateItems(java.util.List items) {
        ArrayList rows = new ArrayList();
        java.util.List<Restaurant> restaurants = null;
        // Restaurants come from the food court list of the current session, keyed by
        // currentFoodCourt; if there is no list, every Dish gets a null restaurant.
        com.pririnex.daldazo.models.foodcourt.FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
        if (foodCourtList != null && foodCourtList.getRestuarant_details() != null) {
            restaurants = foodCourtList.getRestuarant_details().get(AppManager.holder.getInstance().currentFoodCourt);
        }
        for (Object item : items) {
            if (item instanceof CompactMenuItem) {
                CompactMenuItem compactMenuItem = (CompactMenuItem) item;
                // The restaurant id is the first two colon-separated parts of the food id, e.g.
                // "R1:S2:F9" gives "R1:S2"; an id with no colon is used whole.
                String[] parts = compactMenuItem.getFoodid().split(":");
                String restaurantId = parts.length > 1 ? parts[0] + ":" + parts[1] : compactMenuItem.getFoodid();
                Restaurant restaurant = null;
                if (restaurants != null) {
                    // Linear scan in which the first restaurant whose uniqid matches wins.
                    for (Restaurant candidate : restaurants) {
                        if (restaurantId.equals(candidate.getUniqid())) {
                            restaurant = candidate;
                            break;
                        }
                    }
                }
                // The cart count is read once here and stored in the Dish, so later cart changes
                // need another updateItems call to reach this value.
                rows.add(new Dish(compactMenuItem, restaurant, CartV2.instance.getItemCount(compactMenuItem.getFoodid())));
            } else {
                // Every other result keeps its own object and its place in the order.
                rows.add(item);
            }
        }
        // submitList diffs the new rows against the current list and dispatches the changes.
        submitList(rows);
    }

    @Override
    public final int getItemViewType(int position) {
        // Dish rows use type 1 and Restaurant rows use type 2; onCreateViewHolder treats any other
        // type as a header.
        Object item = getItem(position);
        if (item instanceof Dish) {
            return 1;
        }
        if (item instanceof Restaurant) {
            return 2;
        }
        // Search headers and any other item use the header layout
        if (item instanceof GlobalSearchKey) {
            return 123;
        }
        return 123;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // A row is filled only when the holder class and the item class agree; any other pairing
        // leaves the holder as it is.
        if (holder instanceof ButtonViewHolder && item instanceof Dish) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            Dish dish = (Dish) item;
            final CompactMenuItem compactMenuItem = dish.getCompactMenuItem();
            FoodDetailBinding foodDetailBinding = (FoodDetailBinding) buttonViewHolder.binding;
            foodDetailBinding.setMenuItem(compactMenuItem);
            // The DRS block is set to GONE first so a recycled view does not keep a previous
            // dish's values; only an item with a DRS label passes its views to showDrsDetails.
            buttonViewHolder.binding.drsLayout.setVisibility(8);
            if (compactMenuItem != null) {
                FoodItemExtras extras = compactMenuItem.getExtras();
                if (extras != null) {
                    DRSDetails drsDetails = extras.getDrsDetails();
                    String label = drsDetails != null ? drsDetails.getLabel() : null;
                    if (label != null) {
                        ConstraintLayout constraintLayout = buttonViewHolder.binding.drsLayout;
                        ImageView imageView = (ImageView) buttonViewHolder.binding.drsInclude.drsImage;
                        TextView textView = (TextView) buttonViewHolder.binding.drsInclude.drsAmountTextView;
                        AppUtils.showDrsDetails(label, constraintLayout, imageView, textView);
                    }
                }
            }
            CustomTextView customTextView = buttonViewHolder.binding.addButton;
            // The add button is reset to its unselected state before the cart count logic below
            // can select it.
            buttonViewHolder.updateButtonState(customTextView, false);
            LinearLayout linearLayout = buttonViewHolder.binding.changeQuantityView;
            AppUtils.applyButtonStyle(linearLayout);
            View view33 = buttonViewHolder.binding.view33;
            AppUtils.applyDividerStyle(view33);
            View view34 = buttonViewHolder.binding.view34;
            AppUtils.applyDividerStyle(view34);
            Currency currency = compactMenuItem != null ? compactMenuItem.getCurrency() : null;
            String symbol = currency != null ? currency.getSymbol() : null;
            // A missing or empty currency symbol takes the first branch, which formats the price
            // alone; a null price is formatted as 0.0 in both branches.
            if (symbol == null || symbol.length() == 0) {
                TextView priceView = buttonViewHolder.binding.itemPriceTextView;
                CompactMenuItem priceItem = dish.getCompactMenuItem();
                Double price = priceItem != null ? priceItem.getPrice() : null;
                priceView.setText(s.D(AppUtils.formatPrice(price != null ? price.doubleValue() : 0.0d), null, false, 3));
            }
            else {
                CompactMenuItem priceItem = dish.getCompactMenuItem();
                Double price = priceItem != null ? priceItem.getPrice() : null;
                String value = String.valueOf(AppUtils.formatPrice(price != null ? price.doubleValue() : 0.0d));
                Currency itemCurrency = compactMenuItem != null ? compactMenuItem.getCurrency() : null;
                String itemSymbol = itemCurrency != null ? itemCurrency.getSymbol() : null;
                // This branch runs only when the symbol was non-empty, so the symbol read again
                // here is expected to be non-null; checkNotNull throws if it is not.
                Intrinsics.checkNotNull(itemSymbol);
                buttonViewHolder.binding.itemPriceTextView.setText(s.D(value, itemSymbol, false, 2));
            }
            AppSession appSession = AppManager.holder;
            LocationDTO location = appSession.getInstance().location;
            GeneralSettings generalSettings;
            Features features;
            // The flag becomes null if the location, settings or features are missing, and null is
            // treated the same as disabled.
            Boolean loyaltyAndPromotions = (location != null && (generalSettings = location.getGeneralsettings()) != null && (features = generalSettings.getFeatures()) != null) ? features.getLoyaltyAndPromotions() : null;
            ArrayList campaigns = compactMenuItem != null ? compactMenuItem.getCampaigns() : null;
            Boolean bool = Boolean.TRUE;
            // Promotions show only when the feature flag is exactly TRUE and there is at least one
            // campaign; with 2 campaigns both labels read "2 " followed by the promotion_offers
            // string.
            if (!Intrinsics.areEqual(loyaltyAndPromotions, bool) || campaigns == null || campaigns.size() <= 0) {
                buttonViewHolder.binding.imagePromotionTextView.setText("");
                buttonViewHolder.binding.promotionTextView.setText("");
                buttonViewHolder.binding.promotionTextView.setVisibility(8);
                buttonViewHolder.binding.imagePromotionTextView.setVisibility(8);
            }
            else {
                buttonViewHolder.binding.imagePromotionTextView.setText(campaigns.size() + " " + buttonViewHolder.context.getString(R.string.promotion_offers));
                buttonViewHolder.binding.promotionTextView.setText(campaigns.size() + " " + buttonViewHolder.context.getString(R.string.promotion_offers));
                // compactMenuItem is non-null here because a non-null campaigns list could only
                // come from it.
                String promotionImageUrl = dish.getCompactMenuItem().getImageurl();
                // Exactly one of the two promotion labels becomes visible: the image variant when
                // the item has an image URL, the plain one otherwise.
                if (promotionImageUrl != null && promotionImageUrl.length() != 0) {
                    buttonViewHolder.binding.imagePromotionTextView.setVisibility(0);
                    buttonViewHolder.binding.promotionTextView.setVisibility(8);
                }
                else {
                    buttonViewHolder.binding.promotionTextView.setVisibility(0);
                    buttonViewHolder.binding.imagePromotionTextView.setVisibility(8);
                }
            }
            String imageurl = compactMenuItem != null ? compactMenuItem.getImageurl() : null;
            // A URL that is only whitespace counts as no image.
            if (imageurl == null || kotlin.text.StringsKt.isBlank(imageurl)) {
                buttonViewHolder.binding.imageLayout.setVisibility(8);
            }
            else {
                buttonViewHolder.binding.imageLayout.setVisibility(0);
            }
            // The price is hidden only when hidePrice is exactly TRUE; a null item or null flag
            // leaves it visible.
            CompactMenuItem hidePriceItem = dish.getCompactMenuItem();
            if (hidePriceItem != null) {
                Boolean hidePrice = hidePriceItem.getHidePrice();
                if (Intrinsics.areEqual(hidePrice, bool)) {
                    buttonViewHolder.binding.itemPriceTextView.setVisibility(8);
                }
                else {
                    buttonViewHolder.binding.itemPriceTextView.setVisibility(0);
                }
            }
            else {
                buttonViewHolder.binding.itemPriceTextView.setVisibility(0);
            }
            if ((compactMenuItem != null ? compactMenuItem.getRating() : null) != null) {
                // runBlocking runs RatingLabelUpdater.update to completion before binding
                // continues; an InterruptedException is rethrown unchecked.
                try { kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RatingLabelUpdater(dish, buttonViewHolder.binding.ratingTextView).update()); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
            // The description is cleared when it is null or blank, or when it trims to "nothing"
            // in any letter case, e.g. " Nothing ".
            if (compactMenuItem != null && compactMenuItem.getDescription() != null && !kotlin.text.StringsKt.isBlank(compactMenuItem.getDescription()) && !kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim(compactMenuItem.getDescription()).toString(), "nothing", true)) {
                buttonViewHolder.binding.descriptionTextView.setText(AppUtils.formatText(compactMenuItem.getDescription()));
            }
            else {
                buttonViewHolder.binding.descriptionTextView.setText("");
            }
            // Only the two named flavors show the veg indicator at all.
            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") || Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook")) {
                buttonViewHolder.binding.vegIndicator.setVisibility(0);
            }
            else {
                buttonViewHolder.binding.vegIndicator.setVisibility(8);
            }
            // For those flavors this block overrides the one above: a vegFlag of "O" hides the
            // indicator and any other value, null included, shows it.
            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") || Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook")) {
                if (Intrinsics.areEqual(compactMenuItem != null ? compactMenuItem.getVegFlag() : null, "O")) {
                    buttonViewHolder.binding.vegIndicator.setVisibility(8);
                }
                else {
                    buttonViewHolder.binding.vegIndicator.setVisibility(0);
                }
            }
            // Same rule as the price: only an exactly TRUE hideRating hides the rating layout.
            CompactMenuItem hideRatingItem = dish.getCompactMenuItem();
            if (hideRatingItem != null) {
                Boolean hideRating = hideRatingItem.getHideRating();
                if (Intrinsics.areEqual(hideRating, bool)) {
                    buttonViewHolder.binding.ratingLayout.setVisibility(8);
                }
                else {
                    buttonViewHolder.binding.ratingLayout.setVisibility(0);
                }
            }
            else {
                buttonViewHolder.binding.ratingLayout.setVisibility(0);
            }
            CartV2 cart = CartV2.instance;
            CompactMenuItem cartItem = dish.getCompactMenuItem();
            String foodid;
            // A missing food id falls back to the empty string as the cart lookup key.
            if (cartItem == null || (foodid = cartItem.getFoodid()) == null) {
                foodid = "";
            }
            int itemCount = cart.getItemCount(foodid);
            HashMap foodItems = cart.foodItems;
            CompactMenuItem lookupItem = dish.getCompactMenuItem();
            // HashMap accepts a null key, so a null food id here returns null rather than
            // throwing.
            FoodItem foodItem = (FoodItem) foodItems.get(lookupItem != null ? lookupItem.getFoodid() : null);
            // With items in the cart, an allowed add button is switched to its selected state and
            // the stepper is hidden; otherwise the button becomes INVISIBLE (4), which keeps its
            // space, and the stepper shows.
            if (itemCount > 0) {
                buttonViewHolder.binding.quantityTextView.setText(String.valueOf(itemCount));
                buttonViewHolder.binding.bulkQuantityTextView.setText(String.valueOf(itemCount));
                if (AppUtils.isAddButtonAllowed(appSession.getInstance().flow)) {
                    CustomTextView addButton = buttonViewHolder.binding.addButton;
                    buttonViewHolder.updateButtonState(addButton, true);
                    buttonViewHolder.binding.changeQuantityView.setVisibility(8);
                }
                else {
                    buttonViewHolder.binding.addButton.setVisibility(4);
                    buttonViewHolder.binding.changeQuantityView.setVisibility(0);
                }
                // For a bulk order flow, an item without submenu entries swaps the plain quantity
                // for the bulk quantity. Any exception, including the checkNotNull failure on a
                // null flow, is printed and leaves the default quantity views.
                try {
                    Flow flow = appSession.getInstance().flow;
                    Intrinsics.checkNotNull(flow);
                    boolean isBulkOrder = Intrinsics.areEqual(AppUtils.getFlowType(flow), "bulkorder");
                    Collection submenu = foodItem != null ? foodItem.getSubmenu() : null;
                    if ((submenu == null || submenu.isEmpty()) && isBulkOrder) {
                        buttonViewHolder.binding.quantityTextView.setVisibility(8);
                        buttonViewHolder.binding.bulkQuantityTextView.setVisibility(0);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            else {
                // With no items in the cart, the add button is visible and the stepper is hidden,
                // whether or not the flow allows the add button.
                if (AppUtils.isAddButtonAllowed(appSession.getInstance().flow)) {
                    CustomTextView addButton = buttonViewHolder.binding.addButton;
                    buttonViewHolder.updateButtonState(addButton, false);
                }
                buttonViewHolder.binding.addButton.setVisibility(0);
                buttonViewHolder.binding.changeQuantityView.setVisibility(8);
            }
            // Each clickable view gets a DishActionListener with its own action code from 0 to 6,
            // which tells the handler which view was tapped.
            buttonViewHolder.binding.addButton.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 0));
            buttonViewHolder.binding.priceTextView.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 1));
            buttonViewHolder.binding.detailsLayout.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 2));
            buttonViewHolder.binding.itemImageView.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 3));
            buttonViewHolder.binding.ratingLayout.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 4));
            buttonViewHolder.binding.imagePromotionTextView.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 5));
            buttonViewHolder.binding.promotionTextView.setOnClickListener(new DishActionListener(buttonViewHolder, dish, 6));
            FoodItemExtras prepExtras;
            Collection appPreptimeArray = (compactMenuItem != null && (prepExtras = compactMenuItem.getExtras()) != null) ? prepExtras.getAppPreptimeArray() : null;
            if (appPreptimeArray != null && !appPreptimeArray.isEmpty()) {
                FoodItemExtras paramsExtras;
                ArrayList<PrepParams> prepParamsList;
                // Only the first PrepParams entry is used, even when the array holds more.
                PrepParams params = (compactMenuItem != null && (paramsExtras = compactMenuItem.getExtras()) != null && (prepParamsList = paramsExtras.getAppPreptimeArray()) != null) ? CollectionsKt.firstOrNull(prepParamsList) : null;
                String preptime = params != null ? params.getPreptime() : null;
                String preptimeLabel = AppUtils.formatText(params != null ? params.getPreptimelabel() : null);
                // An empty preptime or an absent array falls through to hideSecondaryViews;
                // otherwise the label shows in the image or plain layout, matching the promotion
                // rule.
                if (preptime != null && preptime.length() != 0) {
                    // compactMenuItem is non-null here because the non-empty array was read from
                    // it.
                    String prepImageUrl = compactMenuItem.getImageurl();
                    if (prepImageUrl != null && prepImageUrl.length() != 0) {
                        buttonViewHolder.binding.prepTimeImageLayout.setVisibility(0);
                        buttonViewHolder.binding.prepTimeImageTextView.setText(preptimeLabel);
                        buttonViewHolder.binding.prepTimeLayout.setVisibility(8);
                    }
                    else {
                        buttonViewHolder.binding.prepTimeLayout.setVisibility(0);
                        buttonViewHolder.binding.prepTimeTextView.setText(preptimeLabel);
                        buttonViewHolder.binding.prepTimeImageLayout.setVisibility(8);
                    }
                }
                else {
                    buttonViewHolder.hideSecondaryViews();
                }
            }
            else {
                buttonViewHolder.hideSecondaryViews();
            }
            // The unavailable overlay is hidden only when isAvailable is exactly TRUE; null counts
            // as unavailable.
            if (compactMenuItem != null && Intrinsics.areEqual(compactMenuItem.isAvailable(), Boolean.TRUE)) {
                buttonViewHolder.binding.unavailableView.setVisibility(8);
            }
            else {
                buttonViewHolder.binding.unavailableView.setVisibility(0);
            }
            // Applies the pending data binding from setMenuItem now, so the row is complete before
            // it is drawn rather than on the next frame.
            buttonViewHolder.binding.executePendingBindings();
        }
        else if (holder instanceof RestaurantViewHolder && item instanceof Restaurant) {
            ((RestaurantViewHolder) holder).bindRestaurant((Restaurant) item, null);
        }
        else if (holder instanceof BindingViewHolder && item instanceof GlobalSearchKey) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
            GlobalSearchKey globalSearchKey = (GlobalSearchKey) item;
            TwoTextBindingBase2 twoTextBindingBase2 = bindingViewHolder.binding;
            TextView firstTextView = twoTextBindingBase2.firstTextView;
            String title = globalSearchKey.title;
            // A null or blank title hides the title view; the subtitle is set in every case.
            int titleVisibility = title == null || kotlin.text.StringsKt.isBlank(title) ? 8 : 0;
            firstTextView.setVisibility(titleVisibility);
            TextView titleTextView = twoTextBindingBase2.firstTextView;
            titleTextView.setText(AppUtils.formatText(title));
            twoTextBindingBase2.secondTextView.setText(AppUtils.formatText(globalSearchKey.subtitle));
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the dish layout and type 2 the restaurant layout; every other type, 123
        // included, inflates the header layout.
        if (viewType == 1) {
            return new ButtonViewHolder((CompactMenuItemBindingBase) com.google.android.material.internal.e_2.e(viewGroup, R.layout.global_search_item, viewGroup, false, "inflate(...)"), dishListener, context);
        }
        else if (viewType != 2) {
            return new BindingViewHolder((TwoTextBindingBase2) com.google.android.material.internal.e_2.e(viewGroup, R.layout.global_search_header, viewGroup, false, "inflate(...)"));
        }
        else {
            return new RestaurantViewHolder((RestaurantItemBinding) com.google.android.material.internal.e_2.e(viewGroup, R.layout.list_restaurant_view, viewGroup, false, "inflate(...)"), clickListener, foodCourtListener);
        }
    }
}
