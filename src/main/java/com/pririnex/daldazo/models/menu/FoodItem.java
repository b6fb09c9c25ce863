/*
 * Menu item model holding one food's identity, text, prices, taxes, dietary flags, offers and
 * campaigns. Gson fills it from JSON, and code can also build it directly. Gson builds objects
 * through the no-argument constructor when one exists, so the constructor and field defaults also
 * hold for keys missing from the JSON. The hide-price flag is copied from the cart lock state at
 * construction and does not follow it afterwards. toString turns the whole object back into JSON.
 */
package com.pririnex.daldazo.models.menu;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.models.offer.Offer;
import com.pririnex.daldazo.utils.AppUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FoodItem {
    @SerializedName(value = "allergens")
    private List<String> allergens;
    @SerializedName(value = "backend_extras")
    private String backendExtras;
    @SerializedName(value = "burning_points_campaign")
    private List<BurningPointCampaigns> burningPointCampaigns;
    @SerializedName(value = "calories")
    private Double calories;
    @SerializedName(value = "campaigns")
    private List<Campaign> campaigns;
    @SerializedName(value = "dietarynote")
    private String dietarynote;
    /**
     * display_price is a separate string from price, and nothing in this class keeps the two in
     * step. Changing price through setPrice leaves displayPrice as it was.
     */
    @SerializedName(value = "display_price")
    private String displayPrice;
    @SerializedName(value = "drs_amount")
    private Double drsAmount;
    @SerializedName(value = "enable_as_mealdeal")
    private Boolean enableAsMealDeal;
    @SerializedName(value = "extras")
    private FoodItemExtras extras;
    @SerializedName(value = "fooddescription")
    private String fooddescription;
    @SerializedName(value = "foodid")
    private String foodid;
    @SerializedName(value = "foodname")
    private String foodname;
    @SerializedName(value = "healthflag")
    private String healthFlag;
    /**
     * hidePrice has no SerializedName, so the Gson in toString writes it under the key
     * "hidePrice".
     */
    private Boolean hidePrice;
    @SerializedName(value = "imageurl")
    private String imageurl;
    @SerializedName(value = "is_available")
    private Boolean isAvailable;
    @SerializedName(value = "is_upselling_item")
    private Boolean isUpSellingItem;
    @SerializedName(value = "listofcategories")
    private List<String> listofcategories;
    @SerializedName(value = "offer")
    private Offer offer;
    @SerializedName(value = "offer_text")
    private String offerText;
    @SerializedName(value = "pre_discount_display_price")
    private String preDiscountDisplayPrice;
    /**
     * preDiscountPrice is paired with price in getCalculatedOfferPrice. preDiscountDisplayPrice is
     * a separate string and is not derived from it here.
     */
    @SerializedName(value = "pre_discount_price")
    private Double preDiscountPrice;
    @SerializedName(value = "preferred_items")
    private ArrayList<PreferredItems> preferredItems;
    @SerializedName(value = "price")
    private Double price;
    /**
     * priceWithDrs has no JSON key of its own and starts at 0.0. Within this class only
     * setPriceWithDrs changes it, and it is never computed from price and drsAmount.
     */
    private Double priceWithDrs;
    @SerializedName(value = "quantity")
    private int quantity = 10000;
    /**
     * rating has no SerializedName either, so default Gson naming uses the key "rating".
     */
    private Rating rating;
    @SerializedName(value = "restaurantName")
    private String restaurantName;
    @SerializedName(value = "servingtime")
    private String servingtime;
    @SerializedName(value = "sessionlist")
    private List<String> sessionlist;
    @SerializedName(value = "shortdescription")
    private String shortdescription;
    @SerializedName(value = "submenu")
    private ArrayList<String> submenu;
    @SerializedName(value = "taxes")
    private HashMap<String, Double> taxes;
    @SerializedName(value = "vegflag")
    private String vegflag;
    @SerializedName(value = "view_only_item")
    private Boolean viewOnlyItem;

    /**
     * Sets non-null defaults: calories, drsAmount and priceWithDrs become 0.0, viewOnlyItem,
     * enableAsMealDeal and isUpSellingItem become false, and isAvailable becomes true. hidePrice
     * copies cartLocked at this moment, so later lock changes do not reach items that already
     * exist. CartV2.instance must be non-null here, or construction throws a NullPointerException.
     */
    public FoodItem() {
        CartV2 cartV2 = CartV2.instance;
        this.hidePrice = CartV2.instance.cartLocked;
        this.calories = Double.valueOf(0.0d);
        Boolean valueOf = Boolean.FALSE;
        this.viewOnlyItem = valueOf;
        this.isAvailable = Boolean.TRUE;
        this.enableAsMealDeal = valueOf;
        this.isUpSellingItem = valueOf;
        this.drsAmount = Double.valueOf(0.0d);
        this.priceWithDrs = Double.valueOf(0.0d);
    }

    public static void getCalculatedOfferPrice$annotations() {
    }

    public final List<String> getAllergens() {
        return this.allergens;
    }

    public final String getBackendExtras() {
        return this.backendExtras;
    }

    public final List<BurningPointCampaigns> getBurningPointCampaigns() {
        return this.burningPointCampaigns;
    }

    /**
     * Returns preDiscountPrice minus price, treating a null value as 0. For example, 12.5 and 10.0
     * give 2.5. With preDiscountPrice null and price 10.0 the result is -10.0, so an item without
     * a pre-discount price gives a negative value. Because this is double arithmetic, 12.3 minus
     * 10.0 gives 2.3000000000000007, so the result needs rounding before it is shown.
     */
    public final double getCalculatedOfferPrice() {
        double preDiscountValue;
        double priceValue;
        Double preDiscount = this.preDiscountPrice;
        if (preDiscount != null) {
            preDiscountValue = preDiscount.doubleValue();
        } else {
            preDiscountValue = 0.0d;
        }
        Double currentPrice = this.price;
        if (currentPrice != null) {
            priceValue = currentPrice.doubleValue();
        } else {
            priceValue = 0.0d;
        }
        return preDiscountValue - priceValue;
    }

    public final Double getCalories() {
        return this.calories;
    }

    public final List<Campaign> getCampaigns() {
        return this.campaigns;
    }

    public final String getDietarynote() {
        return this.dietarynote;
    }

    public final String getDisplayPrice() {
        return this.displayPrice;
    }

    public final Double getDrsAmount() {
        return this.drsAmount;
    }

    public final Boolean getEnableAsMealDeal() {
        return this.enableAsMealDeal;
    }

    public final FoodItemExtras getExtras() {
        return this.extras;
    }

    /**
     * Returns foodname passed through AppUtils.formatText. getFoodname still returns the raw
     * value.
     */
    public final String getFoodDisplayName() {
        return AppUtils.formatText(this.foodname);
    }

    public final String getFooddescription() {
        return this.fooddescription;
    }

    public final String getFoodid() {
        return this.foodid;
    }

    public final String getFoodname() {
        return this.foodname;
    }

    // the name and the food type (its veg flag) under the names the sub-menu screen reads
    public final String getName() {
        return this.foodname;
    }

    public final String getFoodtype() {
        return this.vegflag;
    }

    public final String getHealthFlag() {
        return this.healthFlag;
    }

    public final Boolean getHidePrice() {
        return this.hidePrice;
    }

    public final String getImageurl() {
        return this.imageurl;
    }

    public final List<String> getListofcategories() {
        return this.listofcategories;
    }

    public final Offer getOffer() {
        return this.offer;
    }

    public final String getOfferText() {
        return this.offerText;
    }

    public final String getPreDiscountDisplayPrice() {
        return this.preDiscountDisplayPrice;
    }

    public final Double getPreDiscountPrice() {
        return this.preDiscountPrice;
    }

    public final ArrayList<PreferredItems> getPreferredItems() {
        return this.preferredItems;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Double getPriceWithDrs() {
        return this.priceWithDrs;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final Rating getRating() {
        return this.rating;
    }

    public final String getRestaurantName() {
        return this.restaurantName;
    }

    public final String getServingtime() {
        return this.servingtime;
    }

    public final List<String> getSessionlist() {
        return this.sessionlist;
    }

    public final String getShortdescription() {
        return this.shortdescription;
    }

    public final ArrayList<String> getSubmenu() {
        return this.submenu;
    }

    public final HashMap<String, Double> getTaxes() {
        return this.taxes;
    }

    public final String getVegflag() {
        return this.vegflag;
    }

    public final Boolean getViewOnlyItem() {
        return this.viewOnlyItem;
    }

    /**
     * The Boolean getters return boxed values that an explicit JSON null can make null, so
     * unboxing one directly can throw a NullPointerException.
     */
    public final Boolean isAvailable() {
        return this.isAvailable;
    }

    public final Boolean isUpSellingItem() {
        return this.isUpSellingItem;
    }

    public final void setAllergens(List<String> allergens) {
        this.allergens = allergens;
    }

    public final void setAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final void setBackendExtras(String backendExtras) {
        this.backendExtras = backendExtras;
    }

    public final void setBurningPointCampaigns(List<BurningPointCampaigns> burningPointCampaigns) {
        this.burningPointCampaigns = burningPointCampaigns;
    }

    public final void setCalories(Double calories) {
        this.calories = calories;
    }

    public final void setCampaigns(List<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public final void setDietarynote(String dietarynote) {
        this.dietarynote = dietarynote;
    }

    public final void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public final void setDrsAmount(Double drsAmount) {
        this.drsAmount = drsAmount;
    }

    public final void setEnableAsMealDeal(Boolean enableAsMealDeal) {
        this.enableAsMealDeal = enableAsMealDeal;
    }

    public final void setExtras(FoodItemExtras extras) {
        this.extras = extras;
    }

    public final void setFooddescription(String fooddescription) {
        this.fooddescription = fooddescription;
    }

    public final void setFoodid(String foodid) {
        this.foodid = foodid;
    }

    public final void setFoodname(String foodname) {
        this.foodname = foodname;
    }

    public final void setHealthFlag(String healthFlag) {
        this.healthFlag = healthFlag;
    }

    /**
     * Replaces the value copied from the cart lock at construction.
     */
    public final void setHidePrice(Boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public final void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public final void setListofcategories(List<String> listofcategories) {
        this.listofcategories = listofcategories;
    }

    public final void setOffer(Offer offer) {
        this.offer = offer;
    }

    public final void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public final void setPreDiscountDisplayPrice(String preDiscountDisplayPrice) {
        this.preDiscountDisplayPrice = preDiscountDisplayPrice;
    }

    public final void setPreDiscountPrice(Double preDiscountPrice) {
        this.preDiscountPrice = preDiscountPrice;
    }

    public final void setPreferredItems(ArrayList<PreferredItems> preferredItems) {
        this.preferredItems = preferredItems;
    }

    /**
     * Does not update displayPrice, priceWithDrs or the offer difference stored anywhere.
     * getCalculatedOfferPrice reads the new value on its next call.
     */
    public final void setPrice(Double price) {
        this.price = price;
    }

    public final void setPriceWithDrs(Double priceWithDrs) {
        this.priceWithDrs = priceWithDrs;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setRating(Rating rating) {
        this.rating = rating;
    }

    public final void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public final void setServingtime(String servingtime) {
        this.servingtime = servingtime;
    }

    public final void setSessionlist(List<String> sessionlist) {
        this.sessionlist = sessionlist;
    }

    public final void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public final void setSubmenu(ArrayList<String> submenu) {
        this.submenu = submenu;
    }

    public final void setTaxes(HashMap<String, Double> taxes) {
        this.taxes = taxes;
    }

    public final void setUpSellingItem(Boolean isUpSellingItem) {
        this.isUpSellingItem = isUpSellingItem;
    }

    public final void setVegflag(String vegflag) {
        this.vegflag = vegflag;
    }

    public final void setViewOnlyItem(Boolean viewOnlyItem) {
        this.viewOnlyItem = viewOnlyItem;
    }

    /**
     * Builds a new default Gson on each call and serializes every non-transient field, including
     * nested offers, campaigns and ratings. Null fields are left out of the output. Fields with
     * SerializedName use those keys, and the rest use their field names.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
