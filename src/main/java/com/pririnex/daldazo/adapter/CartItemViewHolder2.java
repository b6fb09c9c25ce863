/*
 * Binds one cart order entry into a RecyclerView row, showing its price, quantity, subitem
 * summary, deposit (DRS) label, offer strike price, well-being icon and allergen icons. The
 * constructor runs once per holder: it stores the click listeners, converts the icon sizes from dp
 * to pixels, themes the add button and picks the allergen image map from the CartV2 singleton. The
 * adapter then calls bind for each item the row displays. bind reads shared state from AppManager,
 * CartItemAdapterState and other static holders. Because rows are recycled, bind sets the
 * visibility, text and listeners of every view it touches on each call.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.pririnex.daldazo.databinding.CartOrderItemBinding2;
import com.pririnex.daldazo.listeners.DialogListener;
import com.pririnex.daldazo.models.ExtrasDTO;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.foodcourt.Constants;
import com.pririnex.daldazo.models.foodcourt.Extras;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantExtras;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.menu.DRSDetails;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.LinkedSubItems;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.models.menu.WellBeingImage;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.order.WeekCartItem;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AccessibilityUtilsKt;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.ItemsCallback;
import com.pririnex.daldazo.utils.constants.AppConstants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;

/**
 * One cart row. Fields set in the constructor are reused by every later bind call as the row is
 * recycled for other items.
 */
public final class CartItemViewHolder2 extends RecyclerView.ViewHolder {

    public final CartOrderItemBinding2 binding;
    public final Context context;
    public final DecimalFormat decimalFormat;
    /**
     * Raw map from allergen name to an Allergen object (bind casts each value). The constructor
     * replaces it, and the result may be null, which bind checks before each lookup.
     */
    public HashMap allergenImages;
    /**
     * The three listeners arrive as CartItemClickListener and are stored as plain click listeners.
     * bind attaches the add and subtract listeners only to items without subitems, and the
     * customization listener only to the card of items with subitems.
     */
    public final View.OnClickListener addButtonListener;
    public final View.OnClickListener subtractButtonListener;
    public final View.OnClickListener customizationListener;
    public final DialogListener listener;

    public final ItemsCallback allergenInterface;
    
    /**
     * Pixel sizes derived from dp via the display density, with the int cast truncating. At
     * density 2.0 these are 134, 16 and 108 px; at density 1.5, 67 dp gives 100.5, stored as 100.
     */
    public final int imageSize;
    public final int gap;
    public final int thumbnailSize;
    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * binding and listener are the only parameters not null-checked. A null binding fails at the
     * super call, while listener may stay null.
     */
    public CartItemViewHolder2(
            final CartOrderItemBinding2 binding,
            final Context context,
            final CartItemClickListener addButtonListener,
            final CartItemClickListener subtractButtonListener,
            final CartItemClickListener customizationListener,
            final DialogListener listener,
            final ItemsCallback allergenInterface) {
        
        // Must be first. Passing the binding root makes it this holder's itemView.
        super(binding.getRoot());
        // Each check throws at once, naming the parameter, so a missing listener fails here
        // instead of on a later click.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addButtonListener, "addButtonListener");
        Intrinsics.checkNotNullParameter(subtractButtonListener, "subtractButtonListener");
        Intrinsics.checkNotNullParameter(customizationListener, "customizationListener");
        Intrinsics.checkNotNullParameter(allergenInterface, "allergenInterface");

        this.binding = binding;
        this.context = context;
        this.addButtonListener = addButtonListener;
        this.subtractButtonListener = subtractButtonListener;
        this.customizationListener = customizationListener;
        this.listener = listener;
        this.allergenInterface = allergenInterface;
        // Uses the default locale's pattern, and is narrowed to two fraction digits further down
        // before bind ever runs.
        this.decimalFormat = new DecimalFormat();
        this.allergenImages = new HashMap();
        
        final float density = context.getResources().getDisplayMetrics().density;
        this.imageSize = (int) (67 * density);
        this.gap = (int) (8 * density);
        this.thumbnailSize = (int) (54 * density);
        
        // Button background follows the location theme, with a default colour
        final Theme theme = AppManager.holder.getInstance().location == null ? 
            null : AppManager.holder.getInstance().location.getTheme();
        final String buttonBackground = theme == null ? null : theme.getButtonbackground();
        // Falls back to the fixed colour when there is no location, no theme or no button colour.
        // Color.parseColor throws IllegalArgumentException for a malformed theme string, and
        // nothing in the constructor catches it.
        final String selectedBackgroundColor = buttonBackground == null ? "#00B4B4" : buttonBackground;
        
        // A new drawable per holder, so changing one row's background never affects another row.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        Context appContext = AppManager.holder.getInstance().appContext;
        // The app-wide context must already be set, or construction throws. It is only used to
        // convert the 4 dp corner radius to pixels.
        Intrinsics.checkNotNull(appContext);
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(appContext, 4.0F));
        gradientDrawable.setColor(Color.parseColor(selectedBackgroundColor));
        
        binding.addButton.setBackground(gradientDrawable);
        
        final Resources resources = binding.addButton.getContext().getResources();
        binding.addButton.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
        ));
        
        // Prices show at most two decimals and no trailing separator. For example, 3.456 prints as
        // 3.46 under the default half-even rounding, and 4.0 prints as 4.
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        decimalFormat.setMaximumFractionDigits(2);

        final LinearLayout itemQuantityUpdateLayout = binding.itemQuantityUpdateLayout;
        Intrinsics.checkNotNullExpressionValue(itemQuantityUpdateLayout, "itemQuantityUpdateLayout");

        // The quantity stepper's styling is applied once here rather than on each bind.
        AppUtils.applyButtonStyle(itemQuantityUpdateLayout);

        final CartV2 cartV2 = CartV2.instance;
        // Uses CartV2.itemNotes when it is non-empty, otherwise the allergen images of
        // CartV2.menuItem, otherwise null. For example, empty notes and no menu item leave the
        // field null, so bind shows no allergen icons. The value is read once, so later changes to
        // CartV2 reach only holders created afterwards.
        this.allergenImages =
                (cartV2.itemNotes.isEmpty() ? null : cartV2.itemNotes) == null
                        ? cartV2.menuItem == null ? null : cartV2.menuItem.getAllergenimages()
                        : cartV2.itemNotes;
    }

    /**
     * Fills the row from data. Only a JSONException is swallowed, and it leaves the row partly
     * bound. Any other exception, including a null food id, propagates to the caller.
     */
    public final void bind(final CartOrderItem data) {
        final View.OnClickListener subtractButtonListener = this.subtractButtonListener;
        Intrinsics.checkNotNullParameter(data, "data");
        final CartOrderItemBinding2 binding = this.binding;
        // Stores the item on the data binding. The DRS block below reads it back through
        // getCartOrderItem, so this call must stay first.
        binding.setCartOrderItem(data);
        
        final View itemCardView = binding.itemLayout;
        final TextView nameTextView = binding.allergenTitleTextView;
        final TextView priceTextView = binding.priceTextView;
        final TextView addButton = binding.addButton;
        final TextView statusTextView = binding.totalPriceTextView;
        final TextView taxTextView = binding.strikePriceNoImageTextView;
        final TextView unitTextView = binding.strikePriceTextView;
        final TextView totalTextView = binding.offerTitleTextView;
        final TextView subTextView = binding.quantityTextView;
        final CustomTextView leftImageView = binding.addImageView;
        final CustomTextView rightImageView = binding.removeImageView;
        final TextView bogoTextView = binding.secondaryTotalTextView;
        final ImageView wbiIndicator = binding.wbiIndicator;
        final ImageView noImageWBIIndicator = binding.noImageWBIIndicator;
        final View optionsLayout = binding.itemQuantityUpdateLayout;
        final ImageView itemImageView = binding.vegFlagImageView;
        final TextView subItemsTextView = binding.subItemsTextView;
        final RecyclerView allergenRecyclerView = binding.allergenRecyclerView;

        final com.stripe.android.databinding.d_2 drsInfoLayout = binding.drsDetailsLayout;
        final TextView drsAmountTextView = (TextView) drsInfoLayout.c;
        final ConstraintLayout drsLayout = binding.drsLayout;
        // Hidden first so a recycled row does not keep a previous item's deposit label. It is
        // handed to AppUtils.showDrsDetails only when the item has DRS details with a non-null
        // label.
        drsLayout.setVisibility(View.GONE);

        final CartOrderItem cartOrderItem = binding.getCartOrderItem();
        if (cartOrderItem != null) {
            final DRSDetails drsDetails = cartOrderItem.getDrsDetails();
            if (drsDetails != null) {
                final String label = drsDetails.getLabel();
                if (label != null) {
                    Intrinsics.checkNotNullExpressionValue(drsLayout, "drsLayout");
                    final ImageView drsImageView = (ImageView) drsInfoLayout.d;
                    Intrinsics.checkNotNullExpressionValue(drsImageView, "drsImage");
                    Intrinsics.checkNotNullExpressionValue(drsAmountTextView, "drsAmountTextView");
                    AppUtils.showDrsDetails(label, drsLayout, drsImageView, drsAmountTextView);
                }
            }
        }

        // Quantities keyed by food id. They are used below when the quantity is not taken from the
        // item itself.
        final HashMap itemQuantitiesMap = com.baseflow.geolocator.location.g_2.m().quantities;
        // Having subitems means only that the list is non-null. An empty list still takes the
        // subitem path.
        final boolean hasSubItems = data.getSubitems() != null;

        // Both controls start visible. When AppUtils.isAddButtonAllowed passes for the current
        // flow, the quantity stepper is hidden and only the add button remains.
        addButton.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.VISIBLE);
        if (AppUtils.isAddButtonAllowed(AppManager.holder.getInstance().flow)) {
            if (optionsLayout.getVisibility() == View.VISIBLE) {
                addButton.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
            }
        }

        try {
            final String itemFoodId = data.getFoodid();
            // The food id is required from here on. It drives the view tags, the quantity lookup,
            // the food-item lookup and the quantity buttons.
            Intrinsics.checkNotNull(itemFoodId);
            
            final Pair<String, Boolean> pair = CartItemAdapterState.lastNoSubItemFoodIdPair;
            final String pairFirst = pair.getFirst();
            final Boolean pairSecond = pair.getSecond();
            // Compares only the part before "~" with the last clicked id. For example, "123~2"
            // becomes "123", and an id without "~" is used whole.
            final boolean isLastClickedItem = Intrinsics.areEqual(pairFirst, StringsKt.substringBefore(itemFoodId, "~", itemFoodId));

            // The accessibility announcement fires only for the last clicked item, and only when
            // the stored last index is 0. TRUE in the pair announces an addition; FALSE or null
            // announces a removal.
            if (isLastClickedItem) {
                final Integer currentPosition = com.baseflow.geolocator.location.g_2.m().lastIndex;
                if (currentPosition != null && currentPosition.intValue() == 0) {
                    if (Intrinsics.areEqual(pairSecond, Boolean.TRUE)) {
                        Intrinsics.checkNotNullExpressionValue(leftImageView, "addImageView");
                        AccessibilityUtilsKt.announceOrderItemAdded(leftImageView, data);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(rightImageView, "removeImageView");
                        AccessibilityUtilsKt.announceOrderItemRemoved(rightImageView, data);
                    }
                }
            }

            final double price = data.getPrice();
            // Unit price through the two-decimal format, so 2.5 shows as 2.5 and 7.0 as 7.
            String formattedPrice = decimalFormat.format(price);
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "format(...)");
            priceTextView.setText(androidx.core.view.s.D(formattedPrice, null, false, 3));
            // The card is tagged with the adapter position, refreshed on every bind because the
            // same view moves between positions.
            itemCardView.setTag(getPosition());

            final Context mContext = this.context;
            if (hasSubItems) {
                // Builds a comma-separated summary from every linked subitem list. A plain entry
                // adds "Name, ", or "N x Name, " when its quantity is above 1. A group entry adds
                // its name followed by its members, in the same form, inside parentheses.
                final StringBuilder subItemsBuilder = new StringBuilder();
                for (Map.Entry<String, ArrayList<LinkedSubItems>> entry : 
                     (data.getLinkedsubitems() == null 
                         ? new HashMap<String, ArrayList<LinkedSubItems>>() 
                         : data.getLinkedsubitems()).entrySet()) {
                     
                    for (LinkedSubItems item : entry.getValue()) {
                        if (Intrinsics.areEqual(item.getType(), "group")) {
                            subItemsBuilder.append(item.getName()).append("(");
                            final List<LinkedSubItems> items = item.getItems();
                            if (items != null) {
                                for (LinkedSubItems groupItem : items) {
                                    final Integer quantity = groupItem.getQuantity();
                                    if (quantity != null && quantity.intValue() > 1) {
                                        subItemsBuilder.append(groupItem.getQuantity())
                                                       .append(" x ")
                                                       .append(groupItem.getName())
                                                       .append(", ");
                                    } else {
                                        subItemsBuilder.append(groupItem.getName()).append(", ");
                                    }
                                }
                            }
                            if (StringsKt.endsWith(subItemsBuilder, ", ", false)) {
                                subItemsBuilder.delete(subItemsBuilder.length() - 2, subItemsBuilder.length() - 1);
                            }
                            subItemsBuilder.append("), ");
                        } else {
                            final Integer quantity = item.getQuantity();
                            if (quantity != null && quantity.intValue() > 1) {
                                subItemsBuilder.append(item.getQuantity())
                                               .append(" x ")
                                               .append(item.getName())
                                               .append(", ");
                            } else {
                                subItemsBuilder.append(item.getName()).append(", ");
                            }
                        }
                    }
                }
                // Drops the final ", ", splits on every comma, trims each piece and rejoins with "
                // , ". For example, Fries (no quantity) and Cola (quantity 2) build "Fries, 2 x
                // Cola, ", which is split into "Fries" and "2 x Cola" before formatText. Commas
                // inside a group's parentheses are split the same way.
                if (subItemsBuilder.length() > 2) {
                    final List<String> split = StringsKt.split(StringsKt.dropLast(subItemsBuilder, 2), new String[]{","}, false, 0);
                    final ArrayList<String> subItemsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                    
                    for (String item : split) {
                        final String cleanItem = StringsKt.replace(StringsKt.trim(item).toString(), ",", "", false);
                        final String cleaned = AppUtils.formatText(cleanItem);
                        subItemsList.add(cleaned != null ? StringsKt.trim(cleaned).toString() : null);
                    }
                    // A limit of -1 means no truncation, so the "..." suffix is never added.
                    subItemsTextView.setText(CollectionsKt.joinToString(subItemsList, " , ", "", "", -1, "...", null));
                } else {
                    // Two characters or fewer, which includes an empty map, skips splitting and
                    // shows the builder text as is.
                    subItemsTextView.setText(AppUtils.formatText(subItemsBuilder.toString()));
                }
                // Only items with subitems open customization from the card. The else branch
                // clears the listener so a recycled row cannot keep it.
                itemCardView.setOnClickListener(this.customizationListener);
                binding.singleItemView.setVisibility(View.GONE);
                subItemsTextView.setVisibility(View.VISIBLE);
            } else {
                subItemsTextView.setText("");
                itemCardView.setOnClickListener(null);
                binding.singleItemView.setVisibility(View.VISIBLE);
                subItemsTextView.setVisibility(View.GONE);
            }

            // The quantity comes from the item itself in this mode, and otherwise from the shared
            // quantity map. In both cases, when a cart exists, the entry for the item's own week
            // overrides it, and a missing weeks map or week entry gives 0.
            boolean isWeekMode = com.baseflow.geolocator.location.g_2.m().usesItemQuantity();

            int quantity = 0;
            if (isWeekMode) {
                quantity = data.getQuantity();
                subTextView.setVisibility(View.VISIBLE);
                if (AppManager.hasCart()) {
                    final Map<String, WeekCartItem> weeks = data.getWeeks();
                    if (weeks != null) {
                        final WeekCartItem weekCartItem = weeks.get(data.getWeek());
                        if (weekCartItem != null) {
                            quantity = weekCartItem.getQuantity();
                        } else {
                            quantity = 0;
                        }
                    } else {
                        quantity = 0;
                    }
                }
                subTextView.setText(String.valueOf(quantity));
                Intrinsics.checkNotNullExpressionValue(subTextView, "quantityTextView");
                int n = quantity;
                androidx.camera.core.e_2.q0(subTextView, n);
                
                // Line total is unit price times quantity. For example, 2.5 × 3 = 7.5, formatted
                // by AppUtils.formatPrice into both total views.
                final double totalPrice = price * quantity;
                String formattedTotal = AppUtils.formatPrice(totalPrice);
                statusTextView.setText(androidx.core.view.s.D(formattedTotal, null, false, 3));
                bogoTextView.setText(androidx.core.view.s.D(formattedTotal, null, false, 3));
            } else if (itemQuantitiesMap.containsKey(itemFoodId)) {
                subTextView.setVisibility(View.VISIBLE);
                final Integer mapQty = (Integer) itemQuantitiesMap.get(itemFoodId);
                quantity = mapQty != null ? mapQty : 0;
                
                if (AppManager.hasCart()) {
                    final Map<String, WeekCartItem> weeks = data.getWeeks();
                    if (weeks != null) {
                        final WeekCartItem weekCartItem = weeks.get(data.getWeek());
                        if (weekCartItem != null) {
                            quantity = weekCartItem.getQuantity();
                        } else {
                            quantity = 0;
                        }
                    } else {
                        quantity = 0;
                    }
                }
                
                subTextView.setText(String.valueOf(quantity));
                Intrinsics.checkNotNullExpressionValue(subTextView, "quantityTextView");
                int n2 = quantity;
                androidx.camera.core.e_2.q0(subTextView, n2);
                
                final Object mapValue = itemQuantitiesMap.get(itemFoodId);
                Intrinsics.checkNotNull(mapValue);
                
                final double itemPrice = price;
                final double quantityMultiplier = quantity;
                final double totalItemPrice = quantityMultiplier * itemPrice;
                final String displayPrice = AppUtils.formatPrice(totalItemPrice);
                
                statusTextView.setText(androidx.core.view.s.D(displayPrice, null, false, 3));
                bogoTextView.setText(androidx.core.view.s.D(displayPrice, null, false, 3));
            } else {
                // No known quantity: INVISIBLE keeps the layout space. quantity stays 0, which
                // also zeroes the pre-discount total below.
                subTextView.setVisibility(View.INVISIBLE);
            }

            // With a cart, the controls are tagged "foodid~week", for example "123~2"; the
            // last-clicked check above strips the same suffix. Without a cart they carry the bare
            // food id.
            if (AppManager.hasCart()) {
                leftImageView.setTag(itemFoodId + "~" + data.getWeek());
                rightImageView.setTag(itemFoodId + "~" + data.getWeek());
                addButton.setTag(itemFoodId + "~" + data.getWeek());
            } else {
                leftImageView.setTag(itemFoodId);
                rightImageView.setTag(itemFoodId);
                addButton.setTag(itemFoodId);
            }

            // The strike prices and offer title are hidden by default and reappear only when the
            // item has a pre-discount price.
            taxTextView.setVisibility(View.GONE);
            unitTextView.setVisibility(View.GONE);
            totalTextView.setVisibility(View.GONE);

            // Struck-through price before the offer was applied
            final String preDiscountPrice = data.getPreDiscountDisplayPrice();
            if (preDiscountPrice != null && preDiscountPrice.length() != 0) {
                final Double offerPrice = data.getCalculatedOfferPrice();
                final double offerValue = offerPrice != null ? offerPrice : 0.0;
                // The offer amount is added back per unit. For example, price 4, offer 1 and
                // quantity 2 give 8 + 2 = 10.0. String.valueOf is used, so the text keeps the ".0"
                // rather than going through the decimal format.
                final double totalPreDiscountPrice = price * quantity + offerValue * quantity;

                taxTextView.setText(androidx.core.view.s.D(String.valueOf(totalPreDiscountPrice), null, false, 3));
                unitTextView.setText(androidx.core.view.s.D(String.valueOf(totalPreDiscountPrice), null, false, 3));
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is only ever added here, so the views stay
                // struck through on rebind but remain hidden unless this branch runs.
                taxTextView.setPaintFlags(taxTextView.getPaintFlags() | 16);
                unitTextView.setPaintFlags(unitTextView.getPaintFlags() | 16);

                final Discount offer = data.getOffer();
                final String cleanedTitle = AppUtils.formatText(offer != null ? offer.getTitle() : null);
                
                totalTextView.setText(cleanedTitle != null ? cleanedTitle : "");
                totalTextView.setVisibility(View.VISIBLE);
                
                final String imageUrl = data.getImageurl();
                // Items with an image use the strike view beside the image; items without one use
                // the no-image variant.
                if (imageUrl != null && imageUrl.length() != 0) {
                    unitTextView.setVisibility(View.VISIBLE);
                } else {
                    taxTextView.setVisibility(View.VISIBLE);
                }
            }

            // Click listeners
            binding.itemContentLayout.setAlpha(1.0f);
            leftImageView.setEnabled(true);
            rightImageView.setEnabled(true);
            subTextView.setTag(itemFoodId);

            if (hasSubItems) {
                // Items with subitems get per-item listeners: mode 0 on the add icon, mode 1 on
                // the remove icon and a dropdown listener on the add button. The shared listeners
                // are not used for them.
                leftImageView.setOnClickListener(new SubItemQuantityClickListener(data, this, 0));
                rightImageView.setOnClickListener(new SubItemQuantityClickListener(data, this, 1));
                addButton.setOnClickListener(new DropdownClickListener(1, data, itemFoodId, this));
            } else {
                // Shared listeners get the position from the R.id.position tag, so each control is
                // retagged with the current position.
                leftImageView.setTag(R.id.position, getPosition());
                leftImageView.setOnClickListener(addButtonListener);
                rightImageView.setTag(R.id.position, getPosition());
                rightImageView.setOnClickListener(subtractButtonListener);
                addButton.setTag(R.id.position, getPosition());
                addButton.setOnClickListener(subtractButtonListener);
            }

            bogoTextView.setVisibility(View.GONE);
            
            final Restaurant restaurant = data.getRestaurant();
            final RestaurantExtras extras = restaurant == null ? null : restaurant.getExtras();
            final Boolean restaurantHidePrice = extras == null ? null : extras.getHidePrice();
            // A hide-price flag on the restaurant's extras takes precedence. The item's own flag
            // is used only when the restaurant gives none.
            final Boolean shouldHidePrice = restaurantHidePrice == null ? data.getHidePrice() : restaurantHidePrice;

            if (Intrinsics.areEqual(shouldHidePrice, Boolean.TRUE)) {
                taxTextView.setVisibility(View.GONE);
                unitTextView.setVisibility(View.GONE);
                priceTextView.setVisibility(View.INVISIBLE);
                final String imageUrl = data.getImageurl();
                // With prices hidden, the total keeps its space (INVISIBLE) when the item has an
                // image, and collapses (GONE) when it has none.
                statusTextView.setVisibility(imageUrl == null || imageUrl.length() == 0 ? View.GONE : View.INVISIBLE);
            } else {
                statusTextView.setVisibility(View.VISIBLE);
                priceTextView.setVisibility(View.INVISIBLE);
            }
            
            // Posts a task with this holder and the item to the card's queue, so it runs after
            // bind returns rather than during it.
            itemCardView.post(new com.google.firebase.crashlytics.internal.send.b_2(this, data, 12));

            // Well-being indicator
            FoodItem foodItem = com.baseflow.geolocator.location.g_2.m().findFoodItem(
                StringsKt.split(itemFoodId, new String[]{"~"}, false, 0).get(0));
            // The food item is found by the id before "~", the same base id used for the
            // last-clicked check.
            final String healthFlag = foodItem != null ? foodItem.getHealthFlag() : null;
            
            // The icon URL comes from the menu's well-being images keyed by the health flag. A
            // missing menu, map or entry leaves it null, and both indicators are then hidden.
            if (healthFlag != null && healthFlag.length() != 0) {
                String wbiImageUrl = null;
                final MenuItemResponse menuItemResponse = com.baseflow.geolocator.location.g_2.m().menuItem;
                if (menuItemResponse != null) {
                    final HashMap wellBeingImages = menuItemResponse.getWellBeingImages();
                    if (wellBeingImages != null) {
                        final WellBeingImage wellBeingImage = (WellBeingImage) wellBeingImages.get(healthFlag);
                        if (wellBeingImage != null) {
                            wbiImageUrl = wellBeingImage.getImageurl();
                        }
                    }
                }
                
                if (wbiImageUrl != null && !StringsKt.isBlank(wbiImageUrl)) {
                    final String imageUrl = data.getImageurl();
                    // Only one indicator is shown: the no-image variant when the item has no
                    // image, otherwise the one overlaid on the image.
                    if (imageUrl == null || imageUrl.length() == 0) {
                        noImageWBIIndicator.setVisibility(View.VISIBLE);
                        wbiIndicator.setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(noImageWBIIndicator, "noImageWBIIndicator");
                        io.opencensus.internal.a_2.B(noImageWBIIndicator, wbiImageUrl);
                    } else {
                        noImageWBIIndicator.setVisibility(View.GONE);
                        wbiIndicator.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(wbiIndicator, "wbiIndicator");
                        io.opencensus.internal.a_2.B(wbiIndicator, wbiImageUrl);
                    }
                } else {
                    noImageWBIIndicator.setVisibility(View.GONE);
                    wbiIndicator.setVisibility(View.GONE);
                }
            }

            // Items whose display price is exactly "FREE" hide both quantity controls, and both
            // total views show "N units" instead of a price.
            if (Intrinsics.areEqual(data.getDisplayPrice(), "FREE")) {
                addButton.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
                final String quantityText = data.getQuantity() + " "
                        + androidx.core.view.s.M(binding.getRoot().getContext().getString(R.string.units));
                statusTextView.setText(quantityText);
                bogoTextView.setText(quantityText);
            }

            // The flavor checks are separate ifs in a fixed order. A later check overrides the
            // item image visibility set by an earlier one, and the daldazo/foodbook vegflag rule
            // runs last.
            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodforme")) {
                itemImageView.setVisibility(View.INVISIBLE);
            }

            // bonappetit blanks the allergen title. Its image view is GONE (8) without an item
            // image and INVISIBLE (4) with one.
            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "bonappetit")) {
                nameTextView.setText(" ");
                final String imageUrl = data.getImageurl();
                itemImageView.setVisibility(imageUrl == null || imageUrl.length() == 0 ? 8 : 4);
            } else {
                final LocationDTO location = AppManager.holder.getInstance().location;
                final GeneralSettings generalSettings = location == null ? null : location.getGeneralsettings();
                final FrontendExtras frontendExtras = generalSettings == null ? null : generalSettings.getFrontendExtras();
                final String allergenTitle = AppUtils.formatText(
                    frontendExtras == null ? null : frontendExtras.getAllergensContentTitle());
                    
                // Uses the location's configured allergen title after formatText, and falls back
                // to the allergen_contents string when that title is missing or blank.
                final String title = allergenTitle == null || StringsKt.isBlank(allergenTitle) ?
                    androidx.core.view.s.M(mContext.getString(R.string.allergen_contents)) :
                    AppUtils.formatText(
                        AppManager.holder.getInstance().location.getGeneralsettings()
                            .getFrontendExtras().getAllergensContentTitle()
                    );
                    
                if (title == null) {
                    Intrinsics.checkNotNull(title);
                }
                nameTextView.setText(title);
            }

            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "timetoeat")) {
                final String imageUrl = data.getImageurl();
                itemImageView.setVisibility(imageUrl == null || imageUrl.length() == 0 ? View.GONE : View.INVISIBLE);
            }

            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") || 
                Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook")) {
                // A vegflag of "O" hides the flag image. Any other value, including null, shows
                // it.
                if (Intrinsics.areEqual(data.getVegflag(), "O")) {
                    itemImageView.setVisibility(View.GONE);
                } else {
                    itemImageView.setVisibility(View.VISIBLE);
                }
            }

            // Allergen icons
            final List<String> allergens = data.getAllergens();
            // Allergen icons are shown only for a non-empty list, and only when the location does
            // not set hideAllergensContent to TRUE. The title shows only when
            // showAllergensContentTitle is TRUE.
            if (allergens != null && allergens.size() > 0) {
                final LocationDTO location = AppManager.holder.getInstance().location;
                final GeneralSettings generalSettings = location == null ? null : location.getGeneralsettings();
                final FrontendExtras frontendExtras = generalSettings == null ? null : generalSettings.getFrontendExtras();
                
                if (frontendExtras != null && Intrinsics.areEqual(frontendExtras.getHideAllergensContent(), Boolean.TRUE)) {
                    nameTextView.setVisibility(View.GONE);
                    allergenRecyclerView.setVisibility(View.GONE);
                } else {
                    final LocationDTO locationDto = AppManager.holder.getInstance().location;
                    final GeneralSettings generalSettingsDto = locationDto == null ? null : locationDto.getGeneralsettings();
                    final FrontendExtras frontendExtrasDto = generalSettingsDto == null ? null : generalSettingsDto.getFrontendExtras();
                    
                    final int visibility = frontendExtrasDto != null && 
                        Intrinsics.areEqual(frontendExtrasDto.getShowAllergensContentTitle(), Boolean.TRUE) ? 
                        View.VISIBLE : View.GONE;
                        
                    nameTextView.setVisibility(visibility);
                    allergenRecyclerView.setVisibility(View.VISIBLE);

                    // Collect allergens that have an image
                    final ArrayList<String> allergenImages = new ArrayList<>();
                    final ArrayList<Allergen> allergenObjects = new ArrayList<>();

                    // Keeps only allergens that have an entry in the image map and a non-blank
                    // image URL. Names without one are dropped silently.
                    for (String allergenName : allergens) {
                        final HashMap allergenImagesMap = this.allergenImages;
                        if (allergenImagesMap != null) {
                            final Allergen allergen = (Allergen) allergenImagesMap.get(allergenName);
                            if (allergen != null) {
                                final String imageUrl = allergen.getImageurl();
                                if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                                    allergenObjects.add(allergen);
                                }
                            }
                        }
                    }

                    // Sort and extract image URLs
                    final List<Allergen> sortedAllergens = CollectionsKt.sortedWith(
                        allergenObjects, new InternationalCartViewHolder$bind$$inlined$sortedBy$1<>());
                    final List<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedAllergens, 10));
                    
                    for (Allergen allergen : sortedAllergens) {
                        final String imageUrl = allergen.getImageurl();
                        imageUrls.add(imageUrl == null ? "" : imageUrl);
                    }
                    
                    allergenImages.addAll(imageUrls);

                    // A new wrapping row layout is created each bind. Recycling children on
                    // detach, together with the adapter's shared pool, lets icon views be reused
                    // across cart rows.
                    final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.context);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setAlignItems(0);
                    layoutManager.setRecycleChildrenOnDetach(true);
                    allergenRecyclerView.setLayoutManager(layoutManager);
                    allergenRecyclerView.setRecycledViewPool(CartItemAdapter2.getSharedRecycledViewPool());

                    final Context binding_d_context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(binding_d_context, "getContext(...)");
                    
                    // A fresh adapter gets the sorted URLs and a callback built from this holder
                    // and the item.
                    final AdapterTask callback = new AdapterTask(this, data);
                    final AllergenListAdapter adapter = new AllergenListAdapter(
                        binding_d_context, allergenImages, callback);
                    allergenRecyclerView.setAdapter(adapter);

                    // Reward items show allergens only when the food court allows it
                    final ArrayList rewardTypes = AppConstants.rewardTypes;
                    final ExtrasDTO extrasDTO = data.getExtras();
                    final Object rewardType = extrasDTO == null ? null : extrasDTO.getTypeOfReward();
                    
                    // For reward items, the food court's displayAllergensForNonMainitems flag
                    // overrides the visibility set above. TRUE shows both the title and the icons,
                    // and any other value hides both.
                    if (CollectionsKt.contains(rewardTypes, rewardType)) {
                        final Extras foodCourtExtras = AppManager.holder.getInstance().foodCourtList == null ? 
                            null : AppManager.holder.getInstance().foodCourtList.getExtras();
                        final Constants constants = foodCourtExtras == null ? null : foodCourtExtras.getConstants();
                        final Boolean displayAllergens = constants == null ? null : 
                            constants.getDisplayAllergensForNonMainitems();
                            
                        if (Intrinsics.areEqual(displayAllergens, Boolean.TRUE)) {
                            nameTextView.setVisibility(View.VISIBLE);
                            allergenRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            nameTextView.setVisibility(View.GONE);
                            allergenRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // No allergens: both title and icons are hidden so a recycled row shows none.
                nameTextView.setVisibility(View.GONE);
                allergenRecyclerView.setVisibility(View.GONE);
            }

            // The quantity buttons are updated by base id. For example, "123~2" gives "123", and
            // split always yields at least one element, so first cannot fail.
            final String foodIdKey = (String) CollectionsKt.first(StringsKt.split(itemFoodId, new String[]{"~"}, false, 0));
            AppUtils.updateQuantityButtons(foodIdKey, leftImageView, rightImageView);
            
        } catch (Exception e) {
            // Only JSONException is printed and swallowed. Everything else is rethrown unchanged.
            if (!(e instanceof JSONException)) {
                throw e;
            }
            e.printStackTrace();
        }
    }
}
