/*
 * Binds one cart order line to its row view in a RecyclerView and wires the row's controls to
 * click listeners passed in by the caller. The constructor styles the remove button and dividers,
 * and it picks the allergen image map once from the shared CartV2 instance. bind runs each time
 * the row is shown and reads more shared state from AppManager's session, the food court list and
 * the object returned by g_2.m(). Because holders are recycled, bind first resets visibility,
 * alpha and enabled flags, then applies each rule in a fixed order, so later checks such as the
 * FREE price, the flavor checks and reward types override earlier ones. Clicks reach the listeners
 * with tags set on the buttons: a food id or id~week key, plus the adapter position under
 * R.id.position.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.CartOrderItemBinding;
import com.pririnex.daldazo.models.ExtrasDTO;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.foodcourt.Constants;
import com.pririnex.daldazo.models.foodcourt.Extras;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantExtras;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.menu.DRSDetails;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.LinkedSubItems;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.models.menu.PrepParams;
import com.pririnex.daldazo.models.menu.WellBeingImage;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.order.WeekCartItem;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Holds the listeners, allergen lookup and view pool for one row; everything set in the
 * constructor is reused by every bind of a recycled holder.
 */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final CartOrderItemBinding binding;
    public final Context context;
    /**
     * Stored as plain View.OnClickListener, so each CartItemClickListener passed in must be one.
     * bind attaches the custom add/subtract pair to items with sub-items and the plain pair
     * otherwise, and attaches customizationListener to the whole row.
     */
    public final View.OnClickListener addButtonListener;
    public final View.OnClickListener customAddButtonListener;
    public final View.OnClickListener subtractButtonListener;
    public final View.OnClickListener customSubtractButtonListener;
    public final View.OnClickListener customizationListener;
    /**
     * Allergen lookup keyed by the strings in CartOrderItem.getAllergens(). The constructor may
     * leave it null, and bind then treats every allergen as having no image.
     */
    public HashMap<String, Allergen> allergenImages;
    /**
     * Built per holder and given to the allergen list on every bind, with the cap raised to 50
     * views for view type 1234.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public CartItemViewHolder(CartOrderItemBinding binding,
            Context context,
            CartItemClickListener addButtonListener,
            CartItemClickListener customAddButtonListener,
            CartItemClickListener subtractButtonListener,
            CartItemClickListener customSubtractButtonListener,
            CartItemClickListener customizationListener) {

        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.addButtonListener = addButtonListener;
        this.customAddButtonListener = customAddButtonListener;
        this.subtractButtonListener = subtractButtonListener;
        this.customSubtractButtonListener = customSubtractButtonListener;
        this.customizationListener = customizationListener;
        allergenImages = new HashMap();
        new LinearLayout.LayoutParams(
                (int) (20 * context.getResources().getDisplayMetrics().density),
                (int) context.getResources().getDisplayMetrics().density * 20);
        // Rounded background with a 4 dp radius, filled with menu_add_button_color; only the
        // remove button uses it.
        GradientDrawable shape = new GradientDrawable();

        AppSession session = AppManager.holder;
        LocationDTO loc = session.getInstance().location;
        if (loc != null) {
            Theme theme = loc.getTheme();
            if (theme != null) {
                theme.getButtonbackground();
            }
        }

        RecyclerView.RecycledViewPool v = new RecyclerView.RecycledViewPool();
        v.setMaxRecycledViews(1234, 50);
        recycledViewPool = v;

        Context ctx = session.getInstance().appContext;
        // The radius is converted from dp with the session's app context, not the context passed
        // to the constructor.
        shape.setCornerRadius(AppUtils.dpToPx(ctx, 4.0F));

        TextView removeButton = binding.removeButton;
        Resources resources = removeButton.getContext().getResources();
        shape.setColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.menu_add_button_color, null));
        removeButton.setBackground(shape);
        removeButton.setTextColor(
                androidx.core.content.res.ResourcesCompat.getColor(removeButton.getContext().getResources(), R.color.white, null));
        AppUtils.applyButtonStyle(removeButton);

        LinearLayout itemQuantityUpdateLayout = binding.itemQuantityUpdateLayout;
        AppUtils.applyButtonStyle(itemQuantityUpdateLayout);
        AppUtils.applyDividerStyle(binding.view33);
        AppUtils.applyDividerStyle(binding.view34);

        // Allergen images come from the cart's itemNotes map when it has any entries, otherwise
        // from the cart's menu item. If the map is empty and there is no menu item, the field
        // becomes null and replaces the empty map created above.
        CartV2 cart = CartV2.instance;
        HashMap itemNotes = cart.itemNotes;
        HashMap m = null;
        if (!itemNotes.isEmpty()) {
            m = itemNotes;
        } else {
            MenuItemResponse menuItem = cart.menuItem;
            if (menuItem != null) {
                m = menuItem.getAllergenimages();
            }
        }

        this.allergenImages = m;
    }

    /**
     * Sets the binding's item, then walks the item through a series of view decisions. Order
     * matters because later steps overwrite visibility set earlier; for example, a FREE item hides
     * the quantity controls that were made visible near the start.
     */
    public final void bind(CartOrderItem cartOrderItem) {
        CartOrderItemBinding binding = this.binding;
        binding.setCartOrderItem(cartOrderItem);
        TextView offerTitleTextView = binding.offerTitleTextView;
        TextView originalPriceTextView = binding.originalPriceTextView;
        View itemLayout = binding.itemLayout;
        ConstraintLayout drsLayout = binding.drsLayout;
        // Hidden on every bind so a recycled row does not keep the previous item's DRS row. Only
        // an item whose DRS details have a non-null label reaches showDrsDetails.
        drsLayout.setVisibility(View.GONE);

        CartOrderItem co = binding.getCartOrderItem();
        if (co != null) {
            DRSDetails drsDetails = co.getDrsDetails();
            if (drsDetails != null) {
                String label = drsDetails.getLabel();
                if (label != null) {
                    com.stripe.android.databinding.d_2 drsDetailsLayout = binding.drsDetailsLayout;
                    ImageView imageView = (ImageView) drsDetailsLayout.d;
                    TextView amountTextView = (TextView) drsDetailsLayout.c;
                    AppUtils.showDrsDetails(label, drsLayout, imageView, amountTextView);
                }
            }
        }

        // Map from g_2.m() keyed by food id with Integer values; it is read only when
        // useItemQuantity is false.
        HashMap passedCartQuantities = com.baseflow.geolocator.location.g_2.m().quantities;
        // Any non-null sub-items list, even an empty one, counts as customized. This chooses the
        // customization text, the row click and the listener pair used below.
        boolean hasSubItems = cartOrderItem.getSubitems() != null;

        View itemQuantityUpdateLayout = binding.itemQuantityUpdateLayout;
        View removeButton = binding.removeButton;
        // Both controls are made visible first because a recycled row may carry hidden state. In
        // the single item flow only the remove button stays and the quantity stepper is hidden.
        removeButton.setVisibility(View.VISIBLE);
        itemQuantityUpdateLayout.setVisibility(View.VISIBLE);
        if (AppUtils.isSingleItemFlow(AppManager.instance.flow)) {
            removeButton.setVisibility(View.VISIBLE);
            itemQuantityUpdateLayout.setVisibility(View.GONE);
        }

        try {
            String id = cartOrderItem.getFoodid();
            double price = cartOrderItem.getPrice();
            // Adapter position at bind time, kept on the row view; it is refreshed only when the
            // row is bound again.
            itemLayout.setTag(Integer.valueOf(getPosition()));

            View customizationPlaceholder = binding.customizationPlaceholder;
            TextView customizationTextView = binding.customizationTextView;
            if (hasSubItems) {
                // Builds a comma-separated summary from every list in the linked sub-items map,
                // with a null map read as empty. Every appended entry ends in ", ", and the
                // trimming below depends on that.
                StringBuilder builder = new StringBuilder();
                Map linkedSubItems = cartOrderItem.getLinkedsubitems();
                for (Object entryObject : (linkedSubItems == null ? new HashMap<>() : linkedSubItems).entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    Iterator li = ((ArrayList) entry.getValue()).iterator();
                    while (li.hasNext()) {
                        LinkedSubItems linkItem = (LinkedSubItems) li.next();
                        // A "group" entry becomes its name with its own sub-items in parentheses.
                        // For example, group Sauce with Ketchup (quantity 1) and Mayo (quantity 2)
                        // appends "Sauce(Ketchup, 2 x Mayo, " before the closing step.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(linkItem.getType(), "group")) {
                            builder.append(linkItem.getName() + "(");
                            Iterable groupSubItems = linkItem.getItems();
                            if (groupSubItems != null) {
                                for (LinkedSubItems subItem : (Iterable<LinkedSubItems>) groupSubItems) {
                                    Integer subQuantity = subItem.getQuantity();
                                    // The quantity prefix appears only above 1. A null quantity or
                                    // a quantity of 1 shows the bare name, and a null name is
                                    // appended as the text null.
                                    if (subQuantity != null && subQuantity.intValue() > 1) {
                                        Integer quantity = subItem.getQuantity();
                                        String name = subItem.getName();
                                        builder.append(quantity + " x " + name + ", ");
                                    } else {
                                        builder.append(subItem.getName() + ", ");
                                    }
                                }
                            }
                            // Deletes only the comma of the last inner separator. Traced:
                            // "Sauce(Ketchup, 2 x Mayo, " becomes "Sauce(Ketchup, 2 x Mayo " and
                            // then "Sauce(Ketchup, 2 x Mayo ), ". A group with no sub-items ends
                            // in "(" here, so nothing is deleted and it reads "Sauce(), ".
                            if (kotlin.text.StringsKt.endsWith(builder, ", ", false)) {
                                builder.delete(builder.length() - 2, builder.length() - 1);
                            }
                            builder.append("), ");
                        } else {
                            // Non-group entries follow the same quantity rule as group members;
                            // for example, Fries with quantity 3 appends "3 x Fries, ".
                            Integer linkQuantity = linkItem.getQuantity();
                            if (linkQuantity != null && linkQuantity.intValue() > 1) {
                                Integer quantity = linkItem.getQuantity();
                                String name = linkItem.getName();
                                builder.append(quantity + " x " + name + ", ");
                            } else {
                                builder.append(linkItem.getName() + ", ");
                            }
                        }
                    }
                }

                // Any non-empty summary is longer than two characters, because each entry adds a
                // name and a separator, so the else branch handles only an empty summary. dropLast
                // removes the last two characters of the text returned by formatText.
                if (builder.length() > 2) {
                    String text = AppUtils.formatText(builder.toString());
                    customizationTextView.setText(text != null ? kotlin.text.StringsKt.dropLast(text, 2) : null);
                } else {
                    customizationTextView.setText(AppUtils.formatText(builder.toString()));
                }
                // Customized rows open customization when tapped. The else branch clears the
                // listener and the text so a recycled row cannot keep them.
                itemLayout.setOnClickListener(customizationListener);
                customizationPlaceholder.setVisibility(View.GONE);
                customizationTextView.setVisibility(View.VISIBLE);
            } else {
                customizationTextView.setText("");
                itemLayout.setOnClickListener(null);
                customizationPlaceholder.setVisibility(View.VISIBLE);
                customizationTextView.setVisibility(View.GONE);
            }

            // The quantity comes from the item itself when this flag is set, otherwise from the
            // shared quantities map when it has the id. In both cases an active cart replaces it
            // with the current week's quantity. With neither source, quantity is 0 and the count
            // text is INVISIBLE, so it keeps its space.
            boolean useItemQuantity = com.baseflow.geolocator.location.g_2.m().useItemQuantity();

            TextView unitPriceText = binding.totalPriceTextView;
            CustomTextView quantityTextView = binding.quantityTextView;
            int quantity1;
            if (useItemQuantity) {
                quantity1 = cartOrderItem.getQuantity();
                quantityTextView.setVisibility(View.VISIBLE);
                if (AppManager.hasCart()) {
                    quantity1 = weekQuantity(cartOrderItem);
                }
                quantityTextView.setText(String.valueOf(quantity1));
                androidx.camera.core.e_2.q0(quantityTextView, quantity1);
                // The line total is quantity times unit price; for example, quantity 3 at 2.5
                // gives formatPrice(7.5).
                unitPriceText.setText(androidx.core.view.s.D(AppUtils.formatPrice(quantity1 * price), null, false, 3));
            } else if (passedCartQuantities.containsKey(id)) {
                quantityTextView.setVisibility(View.VISIBLE);
                Integer cartQuantity = (Integer) passedCartQuantities.get(id);
                quantity1 = cartQuantity != null ? cartQuantity : 0;
                if (AppManager.hasCart()) {
                    quantity1 = weekQuantity(cartOrderItem);
                }
                quantityTextView.setText(String.valueOf(quantity1));
                androidx.camera.core.e_2.q0(quantityTextView, quantity1);
                unitPriceText.setText(androidx.core.view.s.D(
                        AppUtils.formatPrice(quantity1 * price), null, false, 3));
            } else {
                quantityTextView.setVisibility(View.INVISIBLE);
                quantity1 = 0;
            }

            AppSession session = AppManager.holder;
            boolean hasCart = AppManager.hasCart();

            CustomTextView removeImageView = binding.removeImageView;
            CustomTextView addImageView = binding.addImageView;
            // With a cart the key adds the item's week, so id 123 in week 2 gives 123~2 and the
            // same food in two weeks gets distinct tags. The quantity text keeps the bare id.
            if (hasCart) {
                addImageView.setTag(id + "~" + cartOrderItem.getWeek());
                removeImageView.setTag(id + "~" + cartOrderItem.getWeek());
                removeButton.setTag(id + "~" + cartOrderItem.getWeek());
            } else {
                addImageView.setTag(id);
                removeImageView.setTag(id);
                removeButton.setTag(id);
            }

            originalPriceTextView.setVisibility(View.GONE);
            offerTitleTextView.setVisibility(View.GONE);
            String preDiscountDisplayPrice = cartOrderItem.getPreDiscountDisplayPrice();
            // Offer views are shown only when the pre-discount display price is non-empty;
            // otherwise both stay GONE from the reset just above.
            if (preDiscountDisplayPrice != null && preDiscountDisplayPrice.length() != 0) {
                Double calculatedOfferPrice = cartOrderItem.getCalculatedOfferPrice();
                double offerDiscount = calculatedOfferPrice != null ? calculatedOfferPrice.doubleValue() : 0.0;
                double quantityValue = quantity1;
                // The struck-through price is quantity times (unit price plus calculated offer
                // price), turned into text with String.valueOf rather than formatPrice. For
                // example, price 4.0, offer 1.0 and quantity 2 give 10.0. A null offer price
                // counts as 0.
                originalPriceTextView.setText(androidx.core.view.s.D(
                        String.valueOf(quantityValue * offerDiscount + price * quantityValue), null, false, 3));
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; it is ORed in so the other paint flags are
                // kept.
                originalPriceTextView.setPaintFlags(originalPriceTextView.getPaintFlags() | 0x10);
                Discount offer = cartOrderItem.getOffer();
                String offerTitle = AppUtils.formatText(offer != null ? offer.getTitle() : null);
                offerTitleTextView.setText(offerTitle == null ? "" : offerTitle);
                offerTitleTextView.setVisibility(View.VISIBLE);
                originalPriceTextView.setVisibility(View.VISIBLE);
            }

            // Resets recycled state before the listeners are chosen. The R.id.position tag sits
            // beside the plain id tag, since a view holds keyed tags separately from its main tag.
            itemLayout.setAlpha(1.0F);
            addImageView.setEnabled(true);
            removeImageView.setEnabled(true);
            quantityTextView.setTag(id);
            // Items with sub-items get the custom add and subtract listeners. In both branches the
            // stepper's minus and the remove button share the same subtract listener.
            if (hasSubItems) {
                addImageView.setTag(R.id.position, Integer.valueOf(getPosition()));
                addImageView.setOnClickListener(customAddButtonListener);
                removeImageView.setTag(R.id.position, Integer.valueOf(getPosition()));
                removeImageView.setOnClickListener(customSubtractButtonListener);
                removeButton.setTag(R.id.position, Integer.valueOf(getPosition()));
                removeButton.setOnClickListener(customSubtractButtonListener);
            } else {
                addImageView.setTag(R.id.position, Integer.valueOf(getPosition()));
                addImageView.setOnClickListener(addButtonListener);
                removeImageView.setTag(R.id.position, Integer.valueOf(getPosition()));
                removeImageView.setOnClickListener(subtractButtonListener);
                removeButton.setTag(R.id.position, Integer.valueOf(getPosition()));
                removeButton.setOnClickListener(subtractButtonListener);
            }

            // The restaurant setting wins over the item's own flag
            Restaurant restaurant = cartOrderItem.getRestaurant();
            RestaurantExtras restaurantExtras;
            Boolean hidePrice;
            // Falls back to the item's flag only when the restaurant, its extras or the restaurant
            // flag is null. So a restaurant value of false shows prices even when the item asks to
            // hide them.
            if (restaurant == null || (restaurantExtras = restaurant.getExtras()) == null
                    || (hidePrice = restaurantExtras.getHidePrice()) == null) {
                hidePrice = cartOrderItem.getHidePrice();
            }

            // Only Boolean.TRUE hides; a null flag shows the price. Hiding also removes the
            // struck-through original price.
            if (kotlin.jvm.internal.Intrinsics.areEqual(hidePrice, Boolean.TRUE)) {
                originalPriceTextView.setVisibility(View.GONE);
                unitPriceText.setVisibility(View.GONE);
            } else {
                unitPriceText.setVisibility(View.VISIBLE);
            }

            // Posted to the row view, so this runnable runs later on the UI thread, after bind
            // returns, with the item and this holder.
            itemLayout.post(new com.google.firebase.crashlytics.internal.send.b_2(cartOrderItem, this, 11));

            // The lookup uses the part of the id before the first ~, so 123~extra becomes 123; an
            // id without ~ is used whole.
            FoodItem foodItem = com.baseflow.geolocator.location.g_2.m()
                    .findFoodItem((String) kotlin.text.StringsKt.split(id, new String[]{"~"}, false, 0).get(0));
            String healthFlag1;
            if (foodItem != null) {
                healthFlag1 = foodItem.getHealthFlag();
            } else {
                healthFlag1 = null;
            }

            ImageView wbiIndicator = binding.wbiIndicator;
            // The indicator shows only when the food item has a health flag and the menu maps that
            // flag to a non-blank image URL. Every other case hides it, so recycled rows do not
            // keep an old icon.
            if (healthFlag1 != null && healthFlag1.length() != 0) {
                MenuItemResponse menuItem = com.baseflow.geolocator.location.g_2.m().menuItem;
                HashMap<String, WellBeingImage> wellBeingImages;
                WellBeingImage wellBeingImage;
                String imgUrl;
                if (menuItem != null && (wellBeingImages = menuItem.getWellBeingImages()) != null
                        && (wellBeingImage = wellBeingImages.get(healthFlag1)) != null) {
                    imgUrl = wellBeingImage.getImageurl();
                } else {
                    imgUrl = null;
                }
                if (imgUrl != null && !kotlin.text.StringsKt.isBlank(imgUrl)) {
                    wbiIndicator.setVisibility(View.VISIBLE);
                    io.opencensus.internal.a_2.B(wbiIndicator, imgUrl);
                } else {
                    wbiIndicator.setVisibility(View.GONE);
                }
            } else {
                wbiIndicator.setVisibility(View.GONE);
            }

            // Runs after the controls and price were set. An item whose display price is exactly
            // FREE loses both quantity controls in every flow and shows FREE instead of the
            // computed total; the total stays hidden if hidePrice already applied.
            if (kotlin.jvm.internal.Intrinsics.areEqual(cartOrderItem.getDisplayPrice(), "FREE")) {
                removeButton.setVisibility(View.GONE);
                itemQuantityUpdateLayout.setVisibility(View.GONE);
                unitPriceText.setText(cartOrderItem.getDisplayPrice());
            }

            ImageView imageView = binding.vegIndicator;
            TextView allergensTitleTextView = binding.allergensTitleTextView;
            // The flavor checks run in sequence. bonappetit blanks the allergen title and makes
            // the veg indicator INVISIBLE when the item has an image URL, GONE otherwise. Other
            // flavors take the allergen title from location settings.
            if (kotlin.jvm.internal.Intrinsics.areEqual(AppUtils.getAppFlavor(), "bonappetit")) {
                allergensTitleTextView.setText(" ");
                String imageurl = cartOrderItem.getImageurl();
                imageView.setVisibility(imageurl != null && imageurl.length() != 0 ? View.INVISIBLE : View.GONE);
            } else {
                LocationDTO location = session.getInstance().location;
                GeneralSettings generalSettings;
                FrontendExtras frontendExtras;
                String allergensContentTitle;
                if (location != null && (generalSettings = location.getGeneralsettings()) != null
                        && (frontendExtras = generalSettings.getFrontendExtras()) != null) {
                    allergensContentTitle = frontendExtras.getAllergensContentTitle();
                } else {
                    allergensContentTitle = null;
                }
                String allergenTitle = AppUtils.formatText(allergensContentTitle);
                // With no configured title, the allergen_contents string resource is used instead.
                if (allergenTitle == null) {
                    String st = context.getString(R.string.allergen_contents);
                    allergenTitle = androidx.core.view.s.M(st);
                }
                allergensTitleTextView.setText(allergenTitle);
            }

            // daldazo and foodbook hide the veg indicator for veg flag O and show it for any other
            // value, including null. Other flavors leave it as set above or as the layout had it.
            if (kotlin.jvm.internal.Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") || kotlin.jvm.internal.Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook")) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(cartOrderItem.getVegflag(), "O")) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            // timetoeat applies the same image-URL rule for the veg indicator as bonappetit, while
            // keeping the location-based allergen title.
            if (kotlin.jvm.internal.Intrinsics.areEqual(AppUtils.getAppFlavor(), "timetoeat")) {
                String imageurl = cartOrderItem.getImageurl();
                imageView.setVisibility(imageurl != null && imageurl.length() != 0 ? View.INVISIBLE : View.GONE);
            }

            List<String> allergens = cartOrderItem.getAllergens();
            RecyclerView allergensRecyclerView = binding.allergensRecyclerView;
            // A null or empty allergen list hides both allergen views. Otherwise,
            // hideAllergensContent set to TRUE in location settings hides them, and the title
            // shows only when showAllergensContentTitle is TRUE.
            if (allergens != null && allergens.size() > 0) {
                LocationDTO location = session.getInstance().location;
                GeneralSettings generalSettings;
                FrontendExtras frontendExtras;
                if (location != null && (generalSettings = location.getGeneralsettings()) != null
                        && (frontendExtras = generalSettings.getFrontendExtras()) != null
                        && kotlin.jvm.internal.Intrinsics.areEqual(frontendExtras.getHideAllergensContent(), Boolean.TRUE)) {
                    allergensTitleTextView.setVisibility(View.GONE);
                    allergensRecyclerView.setVisibility(View.GONE);
                } else {
                    LocationDTO location1 = session.getInstance().location;
                    GeneralSettings generalSettings1;
                    FrontendExtras frontendExtras1;
                    int titleVisibility;
                    if (location1 != null && (generalSettings1 = location1.getGeneralsettings()) != null
                            && (frontendExtras1 = generalSettings1.getFrontendExtras()) != null
                            && kotlin.jvm.internal.Intrinsics.areEqual(frontendExtras1.getShowAllergensContentTitle(), Boolean.TRUE)) {
                        titleVisibility = View.VISIBLE;
                    } else {
                        titleVisibility = View.GONE;
                    }
                    allergensTitleTextView.setVisibility(titleVisibility);
                    allergensRecyclerView.setVisibility(View.VISIBLE);

                    ArrayList imageUrls = new ArrayList<>();
                    ArrayList allergenList = new ArrayList<>();
                    List<String> itemAllergens = cartOrderItem.getAllergens();
                    // Keeps allergens found in allergenImages that have a non-blank image URL.
                    // Unknown keys are skipped, duplicates in the item's list are kept, and a null
                    // map gives an empty list.
                    for (String allergenKey : itemAllergens) {
                        HashMap images = this.allergenImages;
                        if (images != null) {
                            Allergen allergen = (Allergen) images.get(allergenKey);
                            if (allergen != null) {
                                String allergenImageUrl = allergen.getImageurl();
                                if (allergenImageUrl != null && !kotlin.text.StringsKt.isBlank(allergenImageUrl)) {
                                    allergenList.add(allergen);
                                }
                            }
                        }
                    }

                    Iterable sortedAllergens = kotlin.collections.CollectionsKt.sortedWith(
                            allergenList, new IndiaCartViewHolder$bind$$inlined$sortedBy$1<>());
                    // The initial capacity is the sorted result's size, or 10 when it is not a
                    // Collection.
                    ArrayList sortedUrls = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedAllergens, 10));
                    for (Allergen allergen : (Iterable<Allergen>) sortedAllergens) {
                        String allergenImageUrl = allergen.getImageurl();
                        if (allergenImageUrl == null) {
                            allergenImageUrl = "";
                        }
                        sortedUrls.add(allergenImageUrl);
                    }
                    imageUrls.addAll(sortedUrls);

                    // A new flexbox manager is set on every bind. Recycling children on detach
                    // returns their views to this holder's pool so the next bind can reuse them.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setAlignItems(0);
                    flexboxLayoutManager.setRecycleChildrenOnDetach(true);
                    allergensRecyclerView.setLayoutManager(flexboxLayoutManager);
                    allergensRecyclerView.setRecycledViewPool(this.recycledViewPool);
                    allergensRecyclerView.setAdapter(
                            new AllergenListAdapter(context, imageUrls, new AdapterTask(this, cartOrderItem, 0)));

                    // For reward items, the food court constant displayAllergensForNonMainitems
                    // alone decides visibility here, overriding the title setting just applied.
                    ExtrasDTO extras = cartOrderItem.getExtras();
                    if (kotlin.collections.CollectionsKt.contains(AppConstants.rewardTypes, extras != null ? extras.getTypeOfReward() : null)) {
                        FoodCourtList foodCourtList = AppManager.instance.foodCourtList;
                        Extras foodCourtExtras;
                        Constants constants;
                        if (foodCourtList != null && (foodCourtExtras = foodCourtList.getExtras()) != null
                                && (constants = foodCourtExtras.getConstants()) != null
                                && kotlin.jvm.internal.Intrinsics.areEqual(constants.getDisplayAllergensForNonMainitems(), Boolean.TRUE)) {
                            allergensTitleTextView.setVisibility(View.VISIBLE);
                            allergensRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            allergensTitleTextView.setVisibility(View.GONE);
                            allergensRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                allergensTitleTextView.setVisibility(View.GONE);
                allergensRecyclerView.setVisibility(View.GONE);
            }

            View prepTimeLayout = binding.prepTimeLayout;
            View prepTimeWithImageLayout = binding.prepTimeWithImageLayout;
            Collection preptimeArray = cartOrderItem.getAppPreptimeArray();
            // Only the first prep time entry counts. A null or empty list, or a first entry with
            // an empty time, hides both prep layouts.
            if (preptimeArray == null || preptimeArray.isEmpty()) {
                prepTimeLayout.setVisibility(View.GONE);
                prepTimeWithImageLayout.setVisibility(View.GONE);
            } else {
                ArrayList<PrepParams> prepParamsList = cartOrderItem.getAppPreptimeArray();
                PrepParams parameter;
                if (prepParamsList != null) {
                    parameter = kotlin.collections.CollectionsKt.firstOrNull(prepParamsList);
                } else {
                    parameter = null;
                }

                String preptime = parameter != null ? parameter.getPreptime() : null;
                String prepLabel = parameter != null ? parameter.getPreptimelabel() : null;

                if (preptime == null || preptime.length() == 0) {
                    prepTimeLayout.setVisibility(View.GONE);
                    prepTimeWithImageLayout.setVisibility(View.GONE);
                } else {
                    // Copies the first entry's time into the item, so the model itself changes
                    // during bind.
                    cartOrderItem.setPreptime(preptime);
                    String imagesrc = cartOrderItem.getImageurl();
                    // Items with an image URL use the with-image layout and others the plain one;
                    // both show the formatted label, not the time value.
                    if (imagesrc != null && imagesrc.length() != 0) {
                        prepTimeWithImageLayout.setVisibility(View.VISIBLE);
                        binding.prepTimeWithImageTextView.setText(AppUtils.formatText(prepLabel));
                        prepTimeLayout.setVisibility(View.GONE);
                    } else {
                        prepTimeLayout.setVisibility(View.VISIBLE);
                        binding.prepTimeTextView.setText(AppUtils.formatText(prepLabel));
                        prepTimeWithImageLayout.setVisibility(View.GONE);
                    }
                }
            }

            // Runs for every reward item, even one without allergens, and after the block above,
            // so it decides the allergen views last. They are hidden when hideAllergensContent is
            // TRUE; otherwise they show only when the session's food court list has
            // displayAllergensForNonMainitems set to TRUE.
            ExtrasDTO extras = cartOrderItem.getExtras();
            if (kotlin.collections.CollectionsKt.contains(AppConstants.rewardTypes, extras != null ? extras.getTypeOfReward() : null)) {
                AppSession rewardSession = AppManager.holder;
                LocationDTO location = rewardSession.getInstance().location;
                GeneralSettings generalSettings;
                FrontendExtras frontendExtras;
                if (location == null || (generalSettings = location.getGeneralsettings()) == null
                        || (frontendExtras = generalSettings.getFrontendExtras()) == null
                        || !kotlin.jvm.internal.Intrinsics.areEqual(frontendExtras.getHideAllergensContent(), Boolean.TRUE)) {
                    FoodCourtList foodCourtList = rewardSession.getInstance().foodCourtList;
                    Extras foodCourtExtras;
                    Constants constants;
                    if (foodCourtList != null && (foodCourtExtras = foodCourtList.getExtras()) != null
                            && (constants = foodCourtExtras.getConstants()) != null
                            && kotlin.jvm.internal.Intrinsics.areEqual(constants.getDisplayAllergensForNonMainitems(), Boolean.TRUE)) {
                        allergensTitleTextView.setVisibility(View.VISIBLE);
                        allergensRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        allergensTitleTextView.setVisibility(View.GONE);
                        allergensRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    allergensTitleTextView.setVisibility(View.GONE);
                    allergensRecyclerView.setVisibility(View.GONE);
                }
            }

            // The buttons are updated last, after bind enabled both, using the id part before the
            // first ~ as in the food item lookup.
            String tmp = cartOrderItem.getFoodid();
            String parts = (String) kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(tmp, new String[]{"~"}, false, 0));
            AppUtils.updateQuantityButtons(parts, addImageView, removeImageView);
        } catch (Exception e) {
            // Only JSON errors are swallowed; anything else propagates unchanged
            if (!(e instanceof JSONException)) {
                throw e;
            }
            // On a JSON error the rest of bind is skipped, so views after the failing step keep
            // their state from the previous bind.
            e.printStackTrace();
        }
    }

    /**
     * Returns the quantity for the item's current week from its weeks map; for example, weeks {1:
     * 2} with week 1 gives 2. A missing map or no entry for that week gives 0.
     */
    private static int weekQuantity(CartOrderItem cartOrderItem) {
        Map weeks = cartOrderItem.getWeeks();
        if (weeks != null) {
            WeekCartItem weekItem = (WeekCartItem) weeks.get(cartOrderItem.getWeek());
            if (weekItem != null) {
                return weekItem.getQuantity();
            }
        }
        return 0;
    }
}
