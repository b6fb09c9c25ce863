/*
 * Holds one cart line as Gson reads and writes it, and it is also Java-serializable. It carries
 * the menu item's details, prices, quantity, header flags for list rows and the fields the
 * sub-menu screen fills in. The restaurant id comes from foodid rather than from its stored field.
 * A few getters turn null into an empty value. The restaurant reference is left out of both
 * serialization paths, and clone gives a shallow copy.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.ExtrasDTO
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.menu.DRSDetails
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.models.menu.PreferredItems
import com.pririnex.daldazo.models.menu.PrepParams
import com.pririnex.daldazo.models.offer.Offer
import java.io.Serializable

class CartOrderItem: Cloneable, Serializable{

    //menu details
    @SerializedName("restaurantid")
     private var restaurantidField:String?=null
    // Derived from the first two ":"-separated parts of the food id
    fun getRestaurantid():String{
        // Joins the first two ":"-separated parts of foodid, so "a:b:c" gives "a:b", and it
        // ignores restaurantidField. foodid must be set and contain at least one ":", otherwise
        // the !! or the index [1] throws.
        return foodid!!.split(":".toRegex()).toTypedArray()[0] + ":" + foodid!!.split(":".toRegex()).toTypedArray()[1]
    }
    fun setRestaurantid(restaurantid:String){
        this.restaurantidField = restaurantid
    }

    @SerializedName("restaurantname")
     var  restaurantname:String?=null
        get() {
            // Callers never see null here, because a null stored value reads as an empty string.
            return field ?: ""
        }

    @SerializedName("foodid")
     var foodid:String? = null


    @SerializedName("foodname")
     var foodname:String? = null


    @SerializedName("dietarynote")
     var  dietarynote:String? = null


    @SerializedName("gsttaxes")
     var  gsttaxes:HashMap<String, Double>? = null



    @SerializedName("vegflag")
     var  vegflag:String? = null


    @SerializedName("submenu")
    var submenu:List<String?>? = null
        get() {
          // A null value reads as a new empty ArrayList on each call, and that list is not stored
          // back into the field.
          return field ?: ArrayList()
        }

    @SerializedName("weeks")
     var  weeks:HashMap<String, WeekCartItem>? = null

    @SerializedName("price")
     var  price:Double = 0.toDouble()

    @SerializedName("servingtime")
     var  servingtime:String? = null


    @SerializedName("preptime")
     var  preptime:String? = null


    @SerializedName("imageurl")
     var  imageurl:String? = null


    @SerializedName("subitems")
     var  subitems:HashMap<String, ArrayList<String>>? = null


    @SerializedName("linked_subitems")
     var  linkedsubitems:HashMap<String, ArrayList<LinkedSubItems>>? = null


    @SerializedName("backend_extras")
     var  backendExtras:String? = null

    @SerializedName("sessionlist")
    var sessionlist:List<String?>? = null

    @SerializedName("enable_as_mealdeal")
    var isEnableAsMealDeal = false

    @SerializedName("drs_amount")
    var  drsAmount:Double = 0.toDouble()

    @SerializedName("drs_details")
    var drsDetails: DRSDetails? = null

    @SerializedName("extras")
    var extras: ExtrasDTO? = null

    @SerializedName("isNoteToKichen")
    var isNoteToKitchen = false

    @SerializedName("allergens")
    var allergens: List<String>? = null
    var week:String? = null

    @SerializedName("app_preptime_array")
    var appPreptimeArray: ArrayList<PrepParams>? = null

    @SerializedName("item_total_cost")
    var item_total_cost:Double = 0.toDouble()

    var displayPrice:String? = null
    @SerializedName("pre_discount_display_price")
    var preDiscountDisplayPrice:String? = null
    @SerializedName("pre_discount_price")
    var preDiscountPrice:Double? = null
    @SerializedName("offer")
    var offer:Offer? = null
    var calculatedOfferPrice:Double? = null

    @SerializedName("scheduled_dates")
    var scheduledDates: List<String>? = null

    var preferredItems: ArrayList<PreferredItems?>? = null

    @SerializedName("type_of_reward")
    var typeOfReward: String? = null
    //Ui Flags
    @SerializedName("quantity")
     var quantity:Int = 1
    var isHeader = false
    var preOrderDatHheaderTitle:String? = null
    var isPreOrderDateHeader = false
    var headerTitle:String? = null

    @SerializedName("calories")
    var calories: Double? = 0.0

    var priceWithDrs = 0.0

    @SerializedName("is_upselling_item")
    var isUpSellingItem: Boolean? = false

    /**
     * Lets nullable Boolean callers use isEnableAsMealDeal, and setting it to null or false both
     * store false.
     */
    var enableAsMealDeal: Boolean?
        get() = isEnableAsMealDeal
        set(value) {
            isEnableAsMealDeal = value == true
        }

    var hidePrice :Boolean?=null

    //cart mode
    @SerializedName("mode")
    var mode:String = ""


    @Transient
     var  restaurant:Restaurant?=null

    // the order's token and table, and the tag the customisation screen hands back with its result
    @JvmField
    var tokenid: String? = null

    @JvmField
    var tableno: String? = null

    var tag: String? = null

    // what the sub-menu screen reads and fills in for an item it configures
    var unit: String? = null
    var specialinstruction: String? = null
    var taxes: Double? = null
    var itemtags: MutableList<String>? = null

    val name: String?
        get() = foodname

    /**
     * Builds an empty item whose fields are then set one by one.
     */
    constructor()

    // the item the sub-menu screen builds from its choices: id, quantity, chosen options (names, by group and as
    // linked sub items), price and the screen's own fields; the original food id, the empty list, the null and the
    // menu item it passes have no field here
    constructor(
        foodid: String,
        originalFoodId: String,
        quantity: Int,
        submenu: List<String?>,
        unit: String,
        foodname: String,
        price: Double,
        specialinstruction: String,
        extraList: MutableList<String>,
        subitems: HashMap<String, ArrayList<String>>,
        extra: Any?,
        taxes: Double,
        foodtype: String,
        menuItem: FoodItem?,
        itemtags: MutableList<String>,
        linkedsubitems: HashMap<String, ArrayList<LinkedSubItems>>
    ) {
        this.foodid = foodid
        this.quantity = quantity
        this.submenu = submenu
        this.unit = unit
        this.foodname = foodname
        this.price = price
        this.specialinstruction = specialinstruction
        this.subitems = subitems
        this.taxes = taxes
        // The sub-menu screen's food type is stored as vegflag.
        this.vegflag = foodtype
        this.itemtags = itemtags
        this.linkedsubitems = linkedsubitems
    }

     companion object {
         /**
          * A fixed stream version id, so streams written before compatible changes to the class
          * can still be read.
          */
         const val serialVersionUID = 6968945149699055743L
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies the fields shallowly, so the maps, lists, offer and restaurant are
        // shared between the original and the copy.
        return super.clone()
    }
}
