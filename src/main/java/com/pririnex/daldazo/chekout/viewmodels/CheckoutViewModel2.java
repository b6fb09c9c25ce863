/*
 * Backs a checkout and order-result screen that runs in one of two modes: cart mode, when no Order
 * is held, reads price lines, food stamps, pre-booking and disclaimers from the shared CartV2 and
 * AppManager singletons, while order mode reads them from the held Order. refreshCheckoutData
 * picks the mode and fills the LiveData fields, and loadDietaryInfo, updateDisclaimer and
 * hasFlowExtras branch on that mode afterwards, so order must be set before initialize for order
 * mode. initialize also collects order-id-to-status maps from eventChannel and applies each to
 * matching QR codes in onOrderStatusChanged. Two server calls, marking an order served and
 * regenerating its QR code, report back through LiveData. Many fields are second names for the
 * same LiveData or map objects, not copies.
 */
package com.pririnex.daldazo.chekout.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.x;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.SalesCreditsData;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.account.Preorderdetails;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.menu.Dietaryinfo;
import com.pririnex.daldazo.models.menu.Dietarymap;
import com.pririnex.daldazo.models.menu.Disclaimer;
import com.pririnex.daldazo.models.menu.DisclaimerItem;
import com.pririnex.daldazo.models.menu.Labels;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.ordersandslots.GenarateQrCodeRequest;
import com.pririnex.daldazo.models.ordersandslots.GenarateQrCodeResponse;
import com.pririnex.daldazo.models.ordersandslots.OrderExtras;
import com.pririnex.daldazo.models.ordersandslots.QRCode;
import com.pririnex.daldazo.models.prebooking.CollectionTime;
import com.pririnex.daldazo.models.prebooking.PreBooking;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class CheckoutViewModel2 extends AndroidViewModel {
    public final DatabaseReference databaseReference;

    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    /**
     * Starts true in the constructor; refreshCheckoutData resets it to (order == null), and the
     * dietary, disclaimer, flow-extras and pre-order checks read it to choose cart or order data.
     */
    public boolean cartMode;
    /**
     * Page index for the QR pager; updateDisclaimer reads it as 1-based, treating an unset value
     * as 1.
     */
    public final MutableLiveData<Integer> currentIndex;
    public final MutableLiveData<HashMap<String, Dietarymap>> dietaryLiveData;
    public final MutableLiveData<Dietaryinfo> statusLiveData;
    public final MutableLiveData<Order> checkoutLiveData;
    public final MutableLiveData<String> errorLiveData;
    public final MutableLiveData<String> messageLiveData;
    public final MutableLiveData<ArrayList<SalesCreditsData>> salesLiveData;
    public final MutableLiveData<ArrayList<SalesCreditsData>> salesLiveDataAlias;
    public final MutableLiveData<String> disclaimerLiveData;
    public final ArrayList<Allergen> selectedAllergens;
    /**
     * Replaced wholesale by loadDietaryInfo; after any call it is non-null, and empty when the
     * JSON failed to parse.
     */
    public HashMap<String, Dietarymap> dietaryMap;
    /**
     * Listeners and references are keyed by string, but onCleared removes every listener from
     * every reference rather than pairing them by key; orderStatusListeners, orderStatusQueries
     * and orderStatuses name these same three maps.
     */
    public final HashMap<String, ValueEventListener> listenerMap;
    public final HashMap<String, DatabaseReference> referenceMap;
    public final HashMap<String, String> valueMap;
    public final MutableLiveData<ArrayList<Allergen>> allergenLiveData;
    public final MutableLiveData<ArrayList<Allergen>> allergenLiveDataAlias;
    public final MutableLiveData<List<FoodStamp>> foodStampLiveData;
    public final MutableLiveData<List<FoodStamp>> foodStampLiveDataAlias;
    public final MutableLiveData<List<FoodStamp>> foodStampDisplayLiveData;
    public final MutableLiveData<List<FoodStamp>> foodStampDisplayLiveDataAlias;
    public final MutableLiveData<ArrayList<SalesCreditsData>> salesDataLiveData;
    public final MutableLiveData<Integer> filterLiveData;
    public final MutableLiveData<ArrayList<SalesCreditsData>> creditsLiveData;
    public final MutableLiveData<ArrayList<SalesCreditsData>> paymentsLiveData;
    public ArrayList<QRCode> orderItems;
    /**
     * Null means cart mode: refreshCheckoutData checks it, and loadDietaryInfo in order mode
     * requires it non-null.
     */
    public Order order;
    /**
     * Rebuilt by refreshCheckoutData: the cart's own PreBooking in cart mode, or one assembled
     * from the order's preorder details otherwise.
     */
    public PreBooking preBooking;
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> servedStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> rejectedStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notCollectedStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> orderStatusUpdates = new MutableLiveData<>();
    public final MutableLiveData<Object> qrCodeUpdates = new MutableLiveData<>();
    public final MutableLiveData<Object> etaUpdates = new MutableLiveData<>();
    public final MutableLiveData<String> nowMillis = new MutableLiveData<>();
    public final kotlinx.coroutines.flow.Flow cartFlow = FlowKt.emptyFlow();
    /**
     * QR codes whose statuses onOrderStatusChanged updates, along with CartV2's pendingList;
     * qrCodeList returns this same list.
     */
    public final ArrayList<QRCode> qrCodes = new ArrayList<>();
    public final ArrayList<String> orderIds = new ArrayList<>();
    public boolean multipleCodes;
    public boolean showEtaTimer;
    public MutableLiveData<Order> orderUpdates;
    public MutableLiveData<Dietaryinfo> statusUpdates;
    public MutableLiveData<String> errorUpdates;
    public MutableLiveData<List<FoodStamp>> foodStampsLiveData;
    public MutableLiveData<List<FoodStamp>> selectedFoodStamps;
    public MutableLiveData<List<FoodStamp>> selectedFoodStampsData;
    public HashMap<String, String> orderStatuses;
    public HashMap<String, DatabaseReference> orderStatusQueries;
    public HashMap<String, ValueEventListener> orderStatusListeners;

    public CheckoutViewModel2(Application myApplication) {
        super(myApplication);
        // Cart mode is assumed until refreshCheckoutData sees whether an order was set, so calls
        // made before it read cart data.
        this.cartMode = true;
        this.currentIndex = new MutableLiveData();
        this.dietaryLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        this.checkoutLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.salesLiveData = new MutableLiveData();
        // Alias fields here and below receive the same LiveData object, not a copy, so a value set
        // through either name reaches observers of both.
        this.salesLiveDataAlias = this.salesLiveData;
        this.disclaimerLiveData = new MutableLiveData();
        this.selectedAllergens = new ArrayList();
        this.dietaryMap = new HashMap<String, Dietarymap>();
        this.allergenLiveData = new MutableLiveData();
        this.allergenLiveDataAlias = this.allergenLiveData;
        this.foodStampLiveData = new MutableLiveData();
        this.foodStampLiveDataAlias = this.foodStampLiveData;
        this.foodStampDisplayLiveData = new MutableLiveData();
        this.foodStampDisplayLiveDataAlias = this.foodStampDisplayLiveData;
        this.salesDataLiveData = new MutableLiveData();
        this.filterLiveData = new MutableLiveData();
        this.creditsLiveData = new MutableLiveData();
        this.paymentsLiveData = new MutableLiveData();
        this.orderItems = new ArrayList();
        // Resolve the reference for the URL, rejecting one whose host differs from the configured database
        this.databaseReference = FirebaseDatabase.getInstance("https://app-database.example/").getReferenceFromUrl("https://app-database.example/");
        // Buffered with SUSPEND on overflow, so a sender waits when the buffer is full instead of
        // dropping a status update; eventFlow is its receiving side.
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each element to one collector only, so a second collector started by
        // calling initialize again would take some updates away from the first.
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.listenerMap = new HashMap<>();
        this.referenceMap = new HashMap<>();
        this.valueMap = new HashMap<>();

        // the success screen's names for the same state
        this.orderUpdates = this.checkoutLiveData;
        this.statusUpdates = this.statusLiveData;
        this.errorUpdates = this.errorLiveData;
        this.foodStampsLiveData = this.foodStampLiveData;
        // Both selectedFoodStamps and selectedFoodStampsData end up as foodStampDisplayLiveData,
        // since its alias field is that same object.
        this.selectedFoodStamps = this.foodStampDisplayLiveDataAlias;
        this.selectedFoodStampsData = this.foodStampDisplayLiveData;
        this.orderStatuses = this.valueMap;
        this.orderStatusQueries = this.referenceMap;
        this.orderStatusListeners = this.listenerMap;
    }

    /**
     * Same effect as loadDietaryInfo: parse the JSON map and rebuild the allergen list for the
     * current mode.
     */
    public final void setDietaryMap(String json) {
        loadDietaryInfo(json);
    }

    // Fills the screen's data and follows the order status that the listeners send through the event channel
    public final void initialize() {
        refreshCheckoutData();
        // Collection runs in viewModelScope, so it stops when the view model is cleared;
        // refreshCheckoutData runs first so cartMode and the lists are set before any status
        // arrives.
        FlowKt.launchIn(FlowKt.onEach(this.eventFlow, (update, continuation) -> {
            // Elements are cast to a string map; a channel element of another type fails the cast
            // inside the collector.
            onOrderStatusChanged((Map<String, String>) update);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    public final void onOrderStatusChanged(Map<String, String> update) {
        // The list is a new copy, but the QRCode objects are shared, so setOrderStatus below
        // changes the codes held in qrCodes and in the cart's pendingList.
        ArrayList<QRCode> codes = new ArrayList<>(this.qrCodes);
        if (CartV2.instance.pendingList != null) {
            codes.addAll(CartV2.instance.pendingList);
        }
        // Each update key is an order id and every code whose id matches takes the new status,
        // e.g. {A: ORDER SERVED} marks code A in both lists; keys with no matching code are
        // ignored.
        for (Map.Entry<String, String> entry : update.entrySet()) {
            for (QRCode code : codes) {
                if (Intrinsics.areEqual(code.getOrderID(), entry.getKey())) {
                    code.setOrderStatus(entry.getValue());
                }
            }
        }
        // The whole update map is then published; setValue requires the main thread, which the
        // initialize collector runs on through viewModelScope.
        this.orderStatusUpdates.setValue(update);
    }

    public final boolean isFromCart() {
        return this.cartMode;
    }

    public final Order activeOrder() {
        return this.order;
    }

    public final ArrayList<QRCode> qrCodeList() {
        return this.qrCodes;
    }

    /**
     * True only in cart mode while AppManager reports a pre-order flow; in order mode it is always
     * false.
     */
    public final boolean isPreOrder() {
        return canProceed();
    }

    public final MutableLiveData<Integer> currentPage() {
        return this.currentIndex;
    }

    /**
     * setCurrentPage, setSelectedPage and updateQrIndicator all go through setCurrentIndex, so
     * each also rebuilds the disclaimer for the new page.
     */
    public final void setCurrentPage(int page) {
        setCurrentIndex(page);
    }

    public final void setSelectedPage(int page) {
        setCurrentIndex(page);
    }

    public final void updateQrIndicator(int page) {
        setCurrentIndex(page);
    }

    public final boolean isCartMode() {
        return this.cartMode;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final ArrayList getOrderItems() {
        return this.orderItems;
    }

    public final MutableLiveData<Integer> getCurrentIndexLiveData() {
        return this.currentIndex;
    }


    public final void loadDietaryInfo(String json) {
        HashMap dMap;
        try {
            Gson gson = new Gson();
            // The token's type tells Gson which map type to build from the JSON.
            Type type = new DietaryMapTypeToken().getType();
            dMap = (HashMap) gson.fromJson(json, type);
        } catch (Exception ex) {
            dMap = new HashMap();
        }
        if (dMap == null) {
            dMap = new HashMap();
        }
        this.dietaryMap = dMap;
        // Cart mode ignores the parsed map: it appends the user's own allergen values into the
        // list already held by allergenLiveData, changing that list in place without setValue, so
        // observers are not notified, and nothing is added when the LiveData holds no list.
        if (this.cartMode) {
            MutableLiveData<ArrayList<Allergen>> allergens = this.allergenLiveData;
            User user = AppManager.holder.getInstance().user;
            if (user != null) {
                HashMap<String, Allergen> dietaryinfo = user.getDietaryinfo();
                if (dietaryinfo != null) {
                    Collection<Allergen> values = dietaryinfo.values();
                    if (values != null) {
                        ArrayList<Allergen> list = (ArrayList<Allergen>) allergens.getValue();
                        if (list != null) {
                            list.addAll(values);
                        }
                    }
                }
            }
        } else {
            // Order mode builds a fresh list with one allergen per map entry whose id also appears
            // in the order's dietary info, e.g. map ids a and b with only b in the order gives one
            // allergen.
            ArrayList<Allergen> arrayList = new ArrayList<Allergen>();
            for (Map.Entry<String, Dietarymap> entry : this.dietaryMap.entrySet()) {
                String id = (String) entry.getKey();
                Dietarymap dietaryMap = (Dietarymap) entry.getValue();
                Order currentOrder = this.order;
                // order must be non-null here or checkNotNull throws, so set order and run
                // refreshCheckoutData before loading dietary info in order mode.
                Intrinsics.checkNotNull(currentOrder);
                if (!currentOrder.getDietaryinfo().containsKey(id)) continue;
                Order order = this.order;
                Intrinsics.checkNotNull(order);
                Dietaryinfo dietaryInfoFromOrder = (Dietaryinfo) order.getDietaryinfo().get(id);
                String iconImage = "";
                try {
                    // Severity code 1 selects the warning icon; any other code, or no info for the
                    // id, selects the danger icon, and a null icon throws inside the try and
                    // becomes an empty URL.
                    Integer severity = dietaryInfoFromOrder != null ? dietaryInfoFromOrder.getSeverity_code() : null;
                    if (severity != null && severity == 1) {
                        iconImage = dietaryMap.getWarning();
                        Intrinsics.checkNotNull(iconImage);
                    } else {
                        iconImage = dietaryMap.getDanger();
                        Intrinsics.checkNotNull(iconImage);
                    }
                } catch (Exception ex) {
                    iconImage = "";
                }
                Allergen allergen = new Allergen();
                allergen.setName(dietaryMap.getName());
                allergen.setImageurl(iconImage);
                // The output severity is always 0; the source severity only chose the icon.
                allergen.setSeverity_code(0);
                arrayList.add(allergen);
            }
            this.allergenLiveData.setValue(arrayList);
        }
    }

    public final boolean hasFlowExtras() {
        OrderExtras extras;
        Flow flow;
        String flowExtras;
        boolean result;
        // The flow-extras string comes from AppManager's flow in cart mode and from the order's
        // extras in order mode; a missing link at any step passes null to checkFlowExtras.
        if (this.cartMode) {
            flow = AppManager.holder.getInstance().flow;
            flowExtras = flow != null ? flow.getExtras() : null;
            result = AppUtils.checkFlowExtras(flowExtras);
        } else {
            Order order = this.order;
            flowExtras = (order == null ||
                    (extras = order.getExtras()) == null) ? null : extras.getFlow_extras();
            result = AppUtils.checkFlowExtras(flowExtras);
        }
        return result;
    }

    public final void setCurrentIndex(int index) {
        this.currentIndex.setValue(Integer.valueOf(index));
        // The disclaimer depends on the page in cart mode, so it is rebuilt whenever the index
        // changes.
        updateDisclaimer();
    }


    public final void updateDisclaimer() {
        String result = "";
        if (this.cartMode) {
            // The index is 1-based: an unset value counts as 1, so page 3 reads pendingList
            // position 2, and 0 or less is clamped to position 0.
            int orderID = currentIndex.getValue() != null ? ((Integer) currentIndex.getValue()) : 1;
            Integer index = orderID - 1;
            if (index < 0) {
                index = 0;
            }
            CartV2 cartV2 = CartV2.instance;
            // With no pending codes the cart-mode text stays empty.
            if (cartV2.pendingList != null && !cartV2.pendingList.isEmpty()) {
                CartV2 cartV22 = CartV2.instance;
                String orderID2 = null;
                QRCode pendingOrder = cartV22.pendingList != null ? (QRCode) cartV22.pendingList.get(index.intValue()) : null;
                if (pendingOrder != null) {
                    orderID2 = pendingOrder.getRestaurantID();
                }
                // The pending code's restaurant id keys hiddenItems, which holds each restaurant's
                // Labels; no Labels, disclaimer or list for that id leaves the text empty.
                Labels collectionInfo = (Labels) cartV2.hiddenItems.get(orderID2);
                Disclaimer disclaimer = collectionInfo != null ? collectionInfo.getDisclaimer() : null;
                ArrayList<DisclaimerItem> disclaimerList = disclaimer != null ? disclaimer.getCollectionDisclaimer() : null;
                Iterator<DisclaimerItem> it = disclaimerList != null ? disclaimerList.iterator() : new ArrayList<DisclaimerItem>().iterator();
                while (it.hasNext()) {
                    DisclaimerItem item = it.next();
                    String label = item.getLabel();
                    if (label == null) {
                        label = "";
                    }
                    // Each label is followed by a newline, and a null label becomes an empty line.
                    result = result + label + "\n";
                }
            }
        } else {
            // Order mode reads the order's own labels, so the page index plays no part.
            Order order = this.order;
            Labels collectionInfo2 = order != null ? order.getLabels() : null;
            Disclaimer disclaimer2 = collectionInfo2 != null ? collectionInfo2.getDisclaimer() : null;
            ArrayList<DisclaimerItem> disclaimerList2 = disclaimer2 != null ? disclaimer2.getCollectionDisclaimer() : null;
            Iterator<DisclaimerItem> it2 = disclaimerList2 != null ? disclaimerList2.iterator() : new ArrayList<DisclaimerItem>().iterator();
            while (it2.hasNext()) {
                DisclaimerItem item2 = it2.next();
                String label2 = item2.getLabel();
                if (label2 == null) {
                    label2 = "";
                }
                result = result + label2 + "\n";
            }
        }
        // Trimming drops the trailing newline, e.g. labels "A", null and "B" build "A\n\nB\n" and
        // publish "A\n\nB"; postValue delivers later on the main thread, so the LiveData still
        // holds the old text right after this call.
        this.disclaimerLiveData.postValue(StringsKt.trim(result).toString());
    }

    public final void refreshCheckoutData() {
        // The mode is chosen again on every call from whether an order is held.
        this.cartMode = this.order == null;
        ArrayList<SalesCreditsData> salesData;
        ArrayList<SalesCreditsData> creditsData;
        ArrayList<SalesCreditsData> paymentsData;
        List<FoodStamp> foodStampList;
        if (this.cartMode) {
            AppManager.holder.getInstance().isReady = Boolean.TRUE;
            CartV2 cartV2 = CartV2.instance;
            this.preBooking = cartV2.preBooking;
            // When every cart item hides its price, the sales, credits and payments LiveData keep
            // whatever they held before; food stamps below are set either way.
            if (!cartV2.allHidePrice()) {
                CheckOutOrderExtras checkOutOrderExtras = cartV2.checkOutExtras;
                this.salesDataLiveData.setValue(checkOutOrderExtras != null && (salesData = checkOutOrderExtras.getSalesData()) != null ? salesData : new ArrayList<SalesCreditsData>());
                CheckOutOrderExtras checkOutOrderExtras2 = cartV2.checkOutExtras;
                this.creditsLiveData.setValue(checkOutOrderExtras2 != null && (creditsData = checkOutOrderExtras2.getCreditsData()) != null ? creditsData : new ArrayList<SalesCreditsData>());
                CheckOutOrderExtras checkOutOrderExtras3 = cartV2.checkOutExtras;
                this.paymentsLiveData.setValue(checkOutOrderExtras3 != null && (paymentsData = checkOutOrderExtras3.getPaymentsData()) != null ? paymentsData : new ArrayList<SalesCreditsData>());
            }
            CheckOutOrderExtras checkOutOrderExtras4 = cartV2.checkOutExtras;
            // Both food-stamp LiveData receive the same list object from the extras, or separate
            // empty lists when none exists.
            this.foodStampLiveData.setValue(checkOutOrderExtras4 != null && (foodStampList = checkOutOrderExtras4.getFoodStampList()) != null ? foodStampList : new ArrayList<FoodStamp>());
            CheckOutOrderExtras checkOutOrderExtras5 = cartV2.checkOutExtras;
            this.foodStampDisplayLiveData.setValue(checkOutOrderExtras5 != null && (foodStampList = checkOutOrderExtras5.getFoodStampList()) != null ? foodStampList : new ArrayList<FoodStamp>());
            updateDisclaimer();
        } else {
            Preorderdetails preorderdetails;
            String preorderName;
            // Uses the preorder name when present, else the restaurant name; order is non-null on
            // this branch because cartMode is false.
            String name = order != null && (preorderdetails = order.getPreorderdetails()) != null && (preorderName = preorderdetails.getName()) != null ? preorderName : order.getRestaurant().getName();
            ArrayList<String> modificators = new ArrayList<String>();
            Preorderdetails details;
            CollectionTime collectiontime;
            // A missing collection time becomes a CollectionTime of three empty strings.
            this.preBooking = new PreBooking("", "", name, modificators, "", null, order != null && (details = order.getPreorderdetails()) != null && (collectiontime = details.getCollectiontime()) != null ? collectiontime : new CollectionTime("", "", ""), "", false);
            // A hidden-price order leaves the three price LiveData untouched.
            if (this.order != null && !this.order.getHideprice()) {
                ArrayList<SalesCreditsData> arrayList2 = new ArrayList<SalesCreditsData>();
                this.salesDataLiveData.setValue((order == null || (salesData = order.getSalesData()) == null) ? arrayList2 : salesData);
                ArrayList<SalesCreditsData> arrayList3 = new ArrayList<SalesCreditsData>();
                this.creditsLiveData.setValue((order == null || (creditsData = order.getCreditsData()) == null) ? arrayList3 : creditsData);
                ArrayList<SalesCreditsData> arrayList4 = new ArrayList<SalesCreditsData>();
                this.paymentsLiveData.setValue((order == null || (paymentsData = order.getPaymentsData()) == null) ? arrayList4 : paymentsData);
            }
            updateDisclaimer();
        }
    }

    public final boolean canProceed() {
        return this.cartMode && AppManager.holder.getInstance().isPreorderFlow();
    }

    @Override
    public final void onCleared() {
        // Detach every registered listener from every tracked reference
        Iterator<Map.Entry<String, ValueEventListener>> iterator0 = this.listenerMap.entrySet().iterator();
        while (iterator0.hasNext()) {
            ValueEventListener value = iterator0.next().getValue();
            for (Map.Entry<String, DatabaseReference> entry : this.referenceMap.entrySet()) {
                DatabaseReference reference = entry.getValue();
                if (value == null) {
                    throw new NullPointerException("listener must not be null");
                }
                reference.removeEventListener(value);
            }
        }
        // Clearing these also empties orderStatusQueries, orderStatusListeners and orderStatuses,
        // which are the same maps.
        this.referenceMap.clear();
        this.listenerMap.clear();
        this.valueMap.clear();
    }

    // The order success page's QR image and status text, and the two message signals it shows
    public final MutableLiveData<Bitmap> qrImageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> statusTextLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> filteredLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> likeLiveDataAlias = new MutableLiveData<>();

    // The order-served button: tells the server the order was handed over; a good answer changes the order's status
    // as the status listener does (the screen shows it served), and servedStatus follows
    public final void updateOrderStatus(String orderId) {
        UserService userService = AppManager.holder.getInstance().userService;
        // Without a UserService no request is made and no LiveData changes.
        if (userService == null) {
            return;
        }
        ResponseListener listener = (actionId, status, message, response) -> {
            // Status 0 counts as success; any other status posts the server message to
            // errorLiveData.
            if (status == 0) {
                // A one-entry map runs through onOrderStatusChanged, so matching codes become
                // ORDER SERVED and orderStatusUpdates observers see it like a status update.
                onOrderStatusChanged(Collections.singletonMap(orderId, "ORDER SERVED"));
                this.servedStatus.postValue(true);
            } else {
                this.errorLiveData.postValue(message);
            }
        };
        userService.trackRequest(listener);
        GenericAppControllerDTO request = new GenericAppControllerDTO();
        request.setOrderid(orderId);
        // The body is the Gson JSON of this DTO, carrying the order id and the cookie stored in
        // preferences.
        request.setCookie(PreferenceStore.getCookie(getApplication()));
        new x(new ServiceResponseHandler(userService, listener, 19), listener, "ORDER_SERVED", userService.errorListener)
                .c(1, "v2/app/service/orderserved", new Gson().toJson(request));
    }

    // The regenerate button: the server gives the order a new pickup code (generatedQrCode), or says why not
    public final MutableLiveData<GenarateQrCodeResponse> generatedQrCode = new MutableLiveData<>();
    public final MutableLiveData<String> generateQrCodeError = new MutableLiveData<>();

    public final void reGenerateOrderQRCode(String orderId) {
        UserService userService = AppManager.holder.getInstance().userService;
        if (userService == null) {
            return;
        }
        ResponseListener listener = (actionId, status, message, response) -> {
            // Success needs status 0 and a GenarateQrCodeResponse in the data; otherwise, even
            // with status 0, the message goes to generateQrCodeError. Both branches use setValue,
            // which needs the main thread.
            if (status == 0 && response != null && response.data instanceof GenarateQrCodeResponse) {
                this.generatedQrCode.setValue((GenarateQrCodeResponse) response.data);
            } else {
                this.generateQrCodeError.setValue(message);
            }
        };
        userService.trackRequest(listener);
        LocationDTO location = AppManager.holder.getInstance().location;
        // With no location held, the location id is null and the request is still sent.
        GenarateQrCodeRequest request = new GenarateQrCodeRequest(orderId, location != null ? location.getLocationid() : null);
        new x(new ServiceResponseHandler(userService, listener, 14), listener, "GENERATE_QR_CODE", userService.errorListener)
                .c(1, "v2/app/order/generateqrcode", new Gson().toJson(request));
    }
}
