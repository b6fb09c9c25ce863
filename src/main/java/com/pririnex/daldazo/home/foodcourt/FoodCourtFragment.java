/*
 * Drives a food-court home screen whose visible parts follow the view model's screenState (1 to
 * 4), the selected foodcourt's extras and the current flow held by AppManager.holder. Picking a
 * flow, slot, restaurant or date writes to the CartV2.instance singleton and the view model. It
 * then either refreshes or starts an activity whose request code onActivityResult maps back to a
 * screenState. onCreateView must run first because nearly every method reads mBinding. onStart
 * attaches listeners and observers, onStop detaches most of them, and onResume chooses a full or
 * light refresh from the age of the last update.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.B0;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.DateOptionsAdapter;
import com.pririnex.daldazo.adapter.DialogClickListener;
import com.pririnex.daldazo.address_management.views.SelectLocationActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.FoodCourtFragmentBaseBinding;
import com.pririnex.daldazo.databinding.FoodCourtFragmentBinding;
import com.pririnex.daldazo.dialog.PreOrderDateListDialog;
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.fragment.SlotBookDialogFragment;
import com.pririnex.daldazo.global_search.GlobalSearchCartResultCallback;
import com.pririnex.daldazo.home.HomeLiveDataHolder;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.home.account.profile.ProfileActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.listeners.SlotSelectionListener;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.dynamiclanding.Features;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.foodcourt.AlertsAndNotifications;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.PreOrderDate;
import com.pririnex.daldazo.models.foodcourt.Sessions;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.foodcourt.SlotOption;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStatsRequest;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.offer.Offer;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.LoyaltyRewardsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.seatbooking.SeatBookingActivity;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FoodCourtFragment extends Fragment implements SlotSelectionListener, FoodCourtListener,
        TextListener {
    public static final int $stable;
    /**
     * Registered in onCreate on the host activity with a StartActivityForResult contract, and
     * results go to GlobalSearchCartResultCallback(1). It stays null until onCreate has run.
     */
    public ActivityResultLauncher globalSearchLauncher;
    /**
     * Overwritten for every session built in showOrHideSession, so after that loop it holds the
     * last session in sorted order. Each instance is also appended to sessionList, which the
     * spinner selection loops read.
     */
    public Sessions currentSession;
    public boolean isPendingRestore;
    /**
     * Recreated on every onStart with an empty list and map and this fragment for both callback
     * arguments, then set on restaurantsRecyclerView.
     */
    public FoodCourtAdapter restaurantRecyclerViewAdapter;
    /**
     * Rebuilt in onStart and again in showSlotView over AppUtils.getNext7Days() and the view
     * model's selectedDay. The two builds differ only in the FoodCourtStringListener index, 0 in
     * onStart and 1 in showSlotView, so the one built last is the one attached to
     * datesRecyclerView.
     */
    public FoodCourtAdapter2 dateAdapter;
    public FoodCourtAdapter2 timeSlotAdapter;
    /**
     * Paired with pendingRunnable: onDetach removes pendingRunnable from this handler when both
     * are non-null, so a post that is still queued is dropped once the fragment leaves its
     * activity.
     */
    public Handler handler;
    public AdCarouselRunnable pendingRunnable;
    public int selectedPosition;
    /**
     * Set only in onCreateView. Each read in this class checks it and throws
     * UninitializedPropertyAccessException while it is null, so no method that touches views may
     * run before onCreateView. getBinding is the one accessor that returns it without that check.
     */
    public FoodCourtFragmentBaseBinding mBinding;

    public final FoodCourtFragmentBaseBinding getBinding() {
        return mBinding;
    }
    /**
     * Resolved on the first getViewModel() call through FoodCourtViewModelProvider(this, 0).
     * Kotlin's lazy then returns that same instance for the rest of the fragment's life, so all
     * methods share one view model.
     */
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new FoodCourtViewModelProvider(this, 0));
    /**
     * Parallel to sessionList: showOrHideSession clears both, then adds one label and one session
     * per iteration, so index i in each refers to the same session. SessionSpinnerAdapter receives
     * this list as its rows.
     */
    public final ArrayList sessionLabels = new ArrayList<>();
    /**
     * Sessions in spinner-row order. buildSessionLabel and the selection loops in
     * showOrHideSession index into it, so it must stay the same length and order as sessionLabels.
     */
    public final ArrayList sessionList = new ArrayList<>();
    /**
     * Reset to -1 each time showOrHideSession rebuilds the spinner.
     */
    public int selectedSessionIndex = -1;
    /**
     * Index chosen when the spinner is filled: the session matching pendingOrderId if that id is
     * set, otherwise the first enabled session. If neither is found it keeps its earlier value,
     * which starts at -1.
     */
    public int selectedSpinnerIndex = -1;
    /**
     * Used in onStart to seed selectedViewOnlyMenuFetchDate with the current time when that value
     * is blank. Locale.getDefault() makes day and month names follow the device language, and the
     * resulting string is then passed to AppUtils.formatDate for display.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd MM yyyy", Locale.getDefault());
    /**
     * Holds a foodcourt id, not a date. onActivityResult for request 1007 compares it with
     * currentFoodCourt on multi-foodcourt locations. On a change it stores the new id, or "" for
     * null, and clears the cart's pre-order dates.
     */
    public String selectedDate = "";
    /**
     * Set in the constructor with a RequestPermission contract. Results go to
     * androidx.activity.compose.a_2 with index 12.
     */
    public final ActivityResultLauncher permissionLauncher;

    public static final int initialIndex = 0;
    public static final int DEFAULT_FLAG = 0;

    static {
        $stable = 0;
    }

    public FoodCourtFragment() {
        // Registration happens during construction because a Fragment must register result
        // launchers before it is created. Registering once it is past that state throws
        // IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), new androidx.activity.compose.a_2(this, 12));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
    }

    // Session label followed by its timings in grey
    public static final SpannableString buildSessionLabel(FoodCourtFragment foodCourtFragment, int i) {
        // Expects i to be a valid index into sessionList. An out-of-range index throws
        // IndexOutOfBoundsException before any text is built.
        ArrayList list = foodCourtFragment.sessionList;
        String label = ((Sessions) list.get(i)).getLabel();
        String timings = ((Sessions) list.get(i)).getTimings();
        String text = android.support.v4.media.f_2.g(label, timings);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-7829368);
        // The span starts after label.length() characters and runs for timings.length()
        // characters. For example, a 5-character label with 13-character timings colours indices 5
        // to 18. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // take the colour.
        int length = label.length();
        int length2 = label.length();
        spannableString.setSpan(foregroundColorSpan, length, timings.length() + length2, 33);
        return spannableString;
    }

    /**
     * Converts a 24-hour "HH:mm" time to 12-hour text: "13:05" becomes "01:05 PM" and "00:30"
     * becomes "12:30 AM". Both formats use Locale.ENGLISH, so digits and the AM/PM marker do not
     * follow the device language.
     */
    public static String formatTime12Hour(String time) {
        Locale locale;
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", locale = Locale.ENGLISH);
        DateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm aa", locale);
        Date date = new Date();
        // On a ParseException the stack trace is printed and date keeps its initial new Date().
        // The current clock time is then formatted and returned in place of the input.
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String format = simpleDateFormat2.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Routes a tapped slot. Unless screenState is 4 or the selected foodcourt has
     * restaurant_wise_slots, the slot is booked through another screen: SeatBookingActivity when
     * the foodcourt's seats flag is TRUE, otherwise SlotBookDialogFragment. In the remaining cases
     * the slot is stored in the cart and the view model, and restaurant stats are fetched for it.
     */
    @Override
    public final void onSlotClicked(Slot slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Integer state = (Integer) getViewModel().screenState.getValue();
        // A null screenState counts as "not 4", so before any state is set a tap also takes the
        // booking path.
        if (state == null || state.intValue() != 4) {
            AppSession appSession = AppManager.holder;
            Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras;
            if (foodcourts == null || (extras = foodcourts.getExtras()) == null || !extras.getRestaurant_wise_slots()) {
                Foodcourts foodcourts2 = appSession.getInstance().getSelectedFoodcourt();
                if (foodcourts2 != null) {
                    FoodcourtExtras extras2 = foodcourts2.getExtras();
                    // Comparing against Boolean.TRUE with Intrinsics.areEqual treats a null seats
                    // value the same as false, so such foodcourts get the dialog.
                    if (extras2 != null && Intrinsics.areEqual(extras2.getSeats(), Boolean.TRUE)) {
                        Intent intent = new Intent(requireActivity(), SeatBookingActivity.class);
                        intent.putExtra("slot", slot);
                        // Request 1012 has no dedicated branch in onActivityResult, so its result
                        // is handled only by the result-code checks there.
                        startActivityForResult(intent, 1012);
                        return;
                    }
                }
                SlotBookDialogFragment slotBookDialogFragment = new SlotBookDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("slot", slot);
                // Setting this fragment as target lets the dialog reach it as a
                // SlotSelectionListener. The slot travels as a Serializable argument under the key
                // "slot".
                slotBookDialogFragment.setTargetFragment(this, 0);
                slotBookDialogFragment.setArguments(bundle);
                slotBookDialogFragment.show(getParentFragmentManager(), "slotBookDialogFragment");
                return;
            }
        }
        // The slot goes to CartV2 and the view model before stats are requested. Clearing
        // viewMenuOnly makes updateOrderingViews and updateGlobalSearchVisibility take their
        // ordering branches on their next run.
        CartV2.instance.slot = slot;
        getViewModel().viewMenuOnly = false;
        getViewModel().setSlot(slot);
        String currentFoodcourtId;
        // A null currentFoodCourt is sent as an empty id, and the third request argument is always
        // null here.
        getViewModel().fetchRestaurantStats(new RestaurantStatsRequest(
                (currentFoodcourtId = AppManager.holder.getInstance().currentFoodCourt) == null ? "" : currentFoodcourtId,
                slot, null));
    }

    /**
     * Handles a tapped flow. The cart is wiped first, then the flow is routed. A flow with child
     * flows either descends into its single child or hands the children to the view model. A
     * time-based flow with Flutter integration opens FlutterCommunicationFragment. Otherwise the
     * action and id pick a screen, a view-model refresh, or a web page.
     */
    @Override
    public final void onFlowSelected(Flow flow, String flowAction) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        CartV2 cartV2 = CartV2.instance;
        // clearCart is followed by explicit resets of each cart field this screen uses, so items,
        // pre-order dates, scheduled dates and slot end up empty whatever clearCart covers.
        // isFreshCart becomes TRUE and cartDetails an empty JSONObject.
        cartV2.clearCart();
        cartV2.cartItems.clear();
        cartV2.preOrderDate = null;
        cartV2.preOrderDates = null;
        cartV2.cartItems.clear();
        cartV2.isFreshCart = Boolean.TRUE;
        cartV2.cartDetails = new JSONObject();
        cartV2.scheduledDates = null;
        cartV2.slot = null;
        MutableLiveData searchText = getViewModel().searchText;
        String fallbackAction = "";
        // Clearing the search text pushes "" to searchText observers before any routing happens.
        searchText.setValue("");
        boolean timeBasedFlow;
        // extras is a JSON string: {"time_based_flow":true} gives true. An empty or null string or
        // a missing key gives false, and malformed JSON or a non-boolean value also ends as false
        // through the catch.
        try {
            String extras = flow.getExtras();
            if (extras != null && extras.length() != 0 && new JSONObject(extras).has("time_based_flow")) {
                timeBasedFlow = new JSONObject(extras).getBoolean("time_based_flow");
            } else {
                timeBasedFlow = false;
            }
        } catch (Exception unused) {
            timeBasedFlow = false;
        }
        boolean flutterIntegrationEnabled;
        // Any missing link in location, generalsettings, frontendExtras or flutterIntegration, or
        // any exception while reading them, leaves the flag false.
        try {
            LocationDTO locationDTO = AppManager.holder.getInstance().location;
            GeneralSettings generalsettings;
            FrontendExtras frontendExtras;
            Boolean flutterIntegration;
            if (locationDTO != null && (generalsettings = locationDTO.getGeneralsettings()) != null
                    && (frontendExtras = generalsettings.getFrontendExtras()) != null
                    && (flutterIntegration = frontendExtras.getFlutterIntegration()) != null) {
                flutterIntegrationEnabled = flutterIntegration;
            } else {
                flutterIntegrationEnabled = false;
            }
        } catch (Exception unused2) {
            flutterIntegrationEnabled = false;
        }
        Collection childflows = flow.getChildflows();
        // Child flows take priority over every other branch, including the Flutter and action
        // checks below, so a parent flow's own action is never used.
        if (childflows != null && !childflows.isEmpty()) {
            List<Flow> childflows1 = flow.getChildflows();
            Intrinsics.checkNotNull(childflows1);
            // With exactly one child and showCountersInSingleFlow TRUE the parent is skipped. The
            // child becomes AppManager's current flow and onFlowSelected runs again on it, which
            // wipes the cart a second time and routes by the child's own children, extras and
            // action.
            if (childflows1.size() == 1) {
                AppSession appSession = AppManager.holder;
                LocationDTO locationDTO = appSession.getInstance().location;
                if (locationDTO != null) {
                    GeneralSettings generalsettings = locationDTO.getGeneralsettings();
                    if (generalsettings != null) {
                        FrontendExtras frontendExtras = generalsettings.getFrontendExtras();
                        if (frontendExtras != null
                                && Intrinsics.areEqual(frontendExtras.getShowCountersInSingleFlow(), Boolean.TRUE)) {
                            AppManager manager = appSession.getInstance();
                            List<Flow> childflows2 = flow.getChildflows();
                            Intrinsics.checkNotNull(childflows2);
                            manager.flow = (Flow) kotlin.collections.CollectionsKt.first(childflows2);
                            List<Flow> childflows3 = flow.getChildflows();
                            Intrinsics.checkNotNull(childflows3);
                            Flow firstChild = (Flow) kotlin.collections.CollectionsKt.first(childflows3);
                            List<Flow> childflows4 = flow.getChildflows();
                            Intrinsics.checkNotNull(childflows4);
                            String action = ((Flow) kotlin.collections.CollectionsKt.first(childflows4)).getAction();
                            onFlowSelected(firstChild, action != null ? action : fallbackAction);
                            return;
                        }
                    }
                }
            }
            // With several children, or one child without that setting, the children go to
            // DelayedListUpdate in a coroutine on the view model's scope. This call returns at
            // once, and the work is cancelled if the view model is cleared.
            FoodCourtViewModel viewModel = getViewModel();
            List<Flow> childflows2 = flow.getChildflows();
            Intrinsics.checkNotNull(childflows2);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new DelayedListUpdate(viewModel, childflows2, null));
        } else if (flutterIntegrationEnabled && timeBasedFlow) {
            // Reached only when the flow has no children and both flags are true.
            // FlutterCommunicationFragment is started as an activity with screen_to_redirect set
            // to "flow".
            Intent intent = new Intent(requireActivity(), FlutterCommunicationFragment.class);
            intent.putExtra("screen_to_redirect", "flow");
            requireActivity().startActivity(intent);
        } else {
            String action = flow.getAction();
            // A non-empty action other than "web" selects a target by flow id. A null, empty or
            // "web" action falls to the web handling further down.
            if (action != null && action.length() != 0 && !Intrinsics.areEqual(flow.getAction(), "web")) {
                if (Intrinsics.areEqual(flow.getId(), "offers_discounts")) {
                    Intent intent2 = new Intent(getActivity(), OffersAndDiscountsActivity.class);
                    intent2.putExtra("checkForAvailableOffer", true);
                    intent2.putExtra("hide_apply_button", true);
                    startActivity(intent2);
                } else if (Intrinsics.areEqual(flow.getId(), "loyalty_rewards")) {
                    startActivity(new Intent(getActivity(), LoyaltyRewardsActivity.class));
                } else if (Intrinsics.areEqual(flow.getId(), "loyalty_stamps")) {
                    startActivity(new Intent(requireActivity(), FoodStampsActivity.class));
                } else if (Intrinsics.areEqual(flow.getId(), "subscription")) {
                    // This only sets the view model's subscriptionPrompt flag; nothing is started
                    // from here.
                    getViewModel().subscriptionPrompt.setValue(true);
                } else if (Intrinsics.areEqual(flow.getId(), "profile")) {
                    startActivity(new Intent(requireActivity(), ProfileActivity.class));
                } else {
                    // With no children the view model's childFlows is cleared. postValue delivers
                    // the null on a later main-thread pass, not during this call.
                    Collection childflows2 = flow.getChildflows();
                    if (childflows2 == null || childflows2.isEmpty()) {
                        getViewModel().childFlows.postValue(null);
                    }
                    // Address flows need a saved B2C address. Without one, SelectLocationActivity
                    // opens with request 1650, and the break skips only the location save, so the
                    // refresh below still runs. On RESULT_OK, onActivityResult sets screenState 2
                    // and refreshes again.
                    locationCheck: {
                        if (AppUtils.isAddressFlow(flow)) {
                            FragmentActivity activity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            if (PreferenceStore.getB2cAddress(activity) == null) {
                                startActivityForResult(new Intent(getActivity(), SelectLocationActivity.class), 1650);
                                break locationCheck;
                            }
                        }
                        // When the no-argument AppUtils.isAddressFlow() check passes,
                        // PreferenceStore.saveLocation is called with an empty map.
                        if (AppUtils.isAddressFlow()) {
                            Context requireContext = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            HashMap hashMap = new HashMap<>();
                            PreferenceStore.saveLocation(requireContext, hashMap);
                        }
                    }
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                    if (foodCourtFragmentBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Hiding errorLayout before refresh() clears any earlier error view. The same
                    // pair recurs in onText, onSlotDismissed, onActivityResult and onResume.
                    foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
                    getViewModel().refresh();
                }
            } else {
                // openBrowser TRUE sends weburl to any app that handles ACTION_VIEW. A failure
                // such as no matching app is swallowed by the empty catch, so nothing visible
                // happens.
                Boolean openBrowser = flow.getOpenBrowser();
                Boolean isTrue = Boolean.TRUE;
                if (Intrinsics.areEqual(openBrowser, isTrue)) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse(flow.getWeburl()));
                    try {
                        startActivity(intent4);
                    } catch (Exception unused3) {
                    }
                } else if (kotlin.text.StringsKt.contains(flow.getWeburl(), "instantsystems", false)) {
                    // URLs containing "instantsystems" (case-sensitive) open WebAppViewActivity
                    // with request 1234. Its result makes onActivityResult clear AppManager's
                    // current flow; every other URL goes to AppUtils.openWebView.
                    Intent intent5 = new Intent(getContext(), WebAppViewActivity.class);
                    intent5.putExtra("linkurl", flow.getWeburl());
                    intent5.putExtra("title", flow.getTitle());
                    startActivityForResult(intent5, 1234);
                } else {
                    AppUtils.openWebView(requireActivity(), flow.getWeburl(), flow.getTitle(), true, false, null,
                            isTrue, 112);
                }
            }
        }
    }

    /**
     * Any text callback first drops the booked slot and recomputes screenState through
     * resetSlotSelection, then hides the error view and refreshes.
     */
    @Override
    public final void onText(String text) {
        resetSlotSelection();
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
        getViewModel().refresh();
    }

    /**
     * Defaults the cart to the foodcourt's first pre-order date when none is chosen yet, and does
     * nothing if CartV2 already has preOrderDate or preOrderDates. Unlike the pre-order path in
     * showOrHideSession, it ignores is_available and takes the first entry as is. Any exception is
     * swallowed by the outer catch.
     */
    public final void selectFirstPreOrderDate() {
        try {
            CartV2 cartV2 = CartV2.instance;
            if (cartV2.preOrderDate == null && cartV2.preOrderDates == null) {
                Foodcourts foodcourts = AppManager.holder.getInstance().getSelectedFoodcourt();
                FoodcourtExtras extras;
                List<PreOrderDate> preorderDates;
                PreOrderDate preOrderDate;
                if (foodcourts != null && (extras = foodcourts.getExtras()) != null
                        && (preorderDates = extras.getPreorder_dates()) != null) {
                    preOrderDate = (PreOrderDate) kotlin.collections.CollectionsKt.firstOrNull(preorderDates);
                } else {
                    preOrderDate = null;
                }
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                if (foodCourtFragmentBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView selectedDateText = foodCourtFragmentBaseBinding.selectedDateText;
                String label;
                String formattedLabel;
                if (preOrderDate != null && (label = preOrderDate.getLabel()) != null) {
                    // The label passes through androidx.work.E.H with "dd MMM, yyyy" and then E.I
                    // with "dd MMM, yy". showOrHideSession uses "dd MMM, yyyy" for the second
                    // pattern instead. A null date or label sets null text.
                    formattedLabel = androidx.work.E.I(androidx.work.E.H(label, "dd MMM, yyyy"), "dd MMM, yy");
                } else {
                    formattedLabel = null;
                }
                selectedDateText.setText(formattedLabel);
                String id;
                if (preOrderDate != null) {
                    id = preOrderDate.getId();
                } else {
                    id = null;
                }
                if (preOrderDate != null) {
                    // The cart is filled only when a date exists, while the displayed text above
                    // is set even when it is null.
                    cartV2.preOrderDates = kotlin.collections.CollectionsKt.listOf(preOrderDate);
                    String dateId = "";
                    String datePart;
                    if (id != null) {
                        // The id is split on single spaces into a date part and an optional time
                        // part. "X 10:30" gives datePart "X" and timePart "10:30", and "X" alone
                        // gives datePart "X" and timePart "00:00", so scheduledDates holds one
                        // "date time" string.
                        List parts = kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0);
                        datePart = (String) (parts.size() > 0 ? parts.get(0) : id);
                        if (datePart == null) {
                            datePart = "";
                        }
                    } else {
                        datePart = "";
                    }
                    String timePart;
                    if (id == null || (timePart = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0),
                            1)) == null) {
                        timePart = "00:00";
                    }
                    cartV2.scheduledDates = kotlin.collections.CollectionsKt.listOf(datePart + " " + timePart);
                    cartV2.preOrderDate = preOrderDate;
                    String firstPart;
                    // dateId is the text before the first space, or the whole id when it has no
                    // space.
                    if (id != null && (firstPart = (String) kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0).get(0)) != null) {
                        dateId = firstPart;
                    } else if (id != null) {
                        dateId = id;
                    }
                    cartV2.setScheduledSlot(dateId,
                            id != null ? (String) kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0).get(1) : null);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Asks before clearing the cart. The builder uses requireContext(), while the context argument
     * goes only to the positive button's DialogClickListener together with this fragment and
     * onClear. Tapping outside does not dismiss the dialog, so the user has to pick a button or
     * press back.
     */
    public final void showClearCartDialog(Context context, kotlin.jvm.functions.Function0 onClear) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        String string = getString(R.string.clear_all_the_items_in_your_cart);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        builder.setMessage(androidx.core.view.s.M(string));
        String string2 = getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        builder.setNegativeButton(androidx.core.view.s.M(string2), new com.stripe.android.view.u(27));
        String string3 = getString(R.string.clear_cart);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        builder.setPositiveButton(androidx.core.view.s.M(string3), new DialogClickListener(3, context, this, onClear));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final FoodCourtViewModel getViewModel() {
        return (FoodCourtViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Chooses between scanButton, searchScanButton or neither. Both are hidden in a pre-order
     * flow, when scan-and-go is required, in view-menu-only mode, when the foodcourt's
     * enable_multi_rest_orders is explicitly FALSE, or when screenState is not 3. With state 3 and
     * scanFromOtherFlows TRUE one button is shown. With state 3 and that flag not TRUE the buttons
     * are left as they were.
     */
    public final void updateGlobalSearchVisibility() {
        AppSession appSession = AppManager.holder;
        if (!AppManager.isPreorderFlow()) {
            if (!AppManager.isScanAndGoRequired() && !getViewModel().viewMenuOnly) {
                Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
                FoodcourtExtras extras;
                // A missing foodcourt or extras, or a null flag, counts as allowed. Only an
                // explicit FALSE sends control to the hide-both path at the end.
                if (foodcourts == null || (extras = foodcourts.getExtras()) == null
                        || !Intrinsics.areEqual(extras.getEnable_multi_rest_orders(), Boolean.FALSE)) {
                    Integer state = (Integer) getViewModel().screenState.getValue();
                    if (state != null && state.intValue() == 3) {
                        LocationDTO locationDTO = appSession.getInstance().location;
                        if (locationDTO != null) {
                            GeneralSettings generalsettings = locationDTO.getGeneralsettings();
                            if (generalsettings != null) {
                                FrontendExtras frontendExtras = generalsettings.getFrontendExtras();
                                if (frontendExtras != null) {
                                    Boolean scanFromOtherFlows = frontendExtras.getScanFromOtherFlows();
                                    Boolean isTrue = Boolean.TRUE;
                                    // For example, scanFromOtherFlows TRUE with showGlobalSearch
                                    // FALSE gives scanButton visible with the theme stroke and
                                    // searchScanButton gone. With showGlobalSearch TRUE it is the
                                    // reverse, and searchScanButton gets its disabled colours.
                                    if (Intrinsics.areEqual(scanFromOtherFlows, isTrue)) {
                                        LocationDTO locationDTO2 = appSession.getInstance().location;
                                        if (locationDTO2 != null) {
                                            GeneralSettings generalsettings2 = locationDTO2.getGeneralsettings();
                                            if (generalsettings2 != null) {
                                                FrontendExtras frontendExtras2 = generalsettings2.getFrontendExtras();
                                                if (frontendExtras2 != null
                                                        && Intrinsics.areEqual(frontendExtras2.getShowGlobalSearch(), isTrue)) {
                                                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                                                    if (foodCourtFragmentBaseBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    foodCourtFragmentBaseBinding.scanButton.setVisibility(8);
                                                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
                                                    if (foodCourtFragmentBaseBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    foodCourtFragmentBaseBinding2.searchScanButton.setVisibility(0);
                                                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                                                    if (foodCourtFragmentBaseBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    foodCourtFragmentBaseBinding3.searchScanButton.applyDisabledColors();
                                                    return;
                                                }
                                            }
                                        }
                                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                                        if (foodCourtFragmentBaseBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        foodCourtFragmentBaseBinding.searchScanButton.setVisibility(8);
                                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
                                        if (foodCourtFragmentBaseBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        foodCourtFragmentBaseBinding2.scanButton.setVisibility(0);
                                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                                        if (foodCourtFragmentBaseBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        foodCourtFragmentBaseBinding3.scanButton.applyThemeStroke();
                                        return;
                                    }
                                }
                                // Reached when state is 3 but scanFromOtherFlows is not TRUE. The
                                // method returns without touching either button, keeping whatever
                                // an earlier call set.
                                return;
                            }
                        }
                        // Same early exit when the location or its generalsettings is missing
                        // while state is 3.
                        return;
                    }
                }
            }
        }
        // Hide-both path for every case that did not return above.
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.scanButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding2.searchScanButton.setVisibility(8);
    }

    /**
     * Hides the state-specific views and then the secondary ones through hideSecondaryViews.
     * errorLayout, cartBadge, cartBadgeCount and swipeRefresh are not touched, so callers that
     * need them changed must set them separately.
     */
    public final void hideAllViews() {
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.emptyStateLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding2.preOrderLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
        if (foodCourtFragmentBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding3.dynamicPassLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding4.slotsLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
        if (foodCourtFragmentBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding5.datesRecyclerView.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding6 = this.mBinding;
        if (foodCourtFragmentBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding6.counterBannerAds.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding7 = this.mBinding;
        if (foodCourtFragmentBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding7.messageText.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding8 = this.mBinding;
        if (foodCourtFragmentBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding8.chooseFoodCourtButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding9 = this.mBinding;
        if (foodCourtFragmentBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding9.selectedDateText.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding10 = this.mBinding;
        if (foodCourtFragmentBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding10.backButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding11 = this.mBinding;
        if (foodCourtFragmentBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding11.slotInfoLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding12 = this.mBinding;
        if (foodCourtFragmentBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding12.headerLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding13 = this.mBinding;
        if (foodCourtFragmentBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding13.viewMenuSwitch.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
        if (foodCourtFragmentBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) foodCourtFragmentBaseBinding14.offerBanner.offerContainer).setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
        if (foodCourtFragmentBaseBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding15.bookedSlotCard.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
        if (foodCourtFragmentBaseBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding16.preBookingLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding17 = this.mBinding;
        if (foodCourtFragmentBaseBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding17.cartButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding18 = this.mBinding;
        if (foodCourtFragmentBaseBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding18.sessionSpinner.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding19 = this.mBinding;
        if (foodCourtFragmentBaseBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding19.sessionLabel.setVisibility(8);
        hideSecondaryViews();
    }

    /**
     * Called when the slot dialog is dismissed. The screen reloads with the error view hidden, and
     * CartV2's slot is left as it is.
     */
    @Override
    public final void onSlotDismissed() {
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
        getViewModel().refresh();
    }

    /**
     * Sets the cart, badge, search buttons and selectedDateText for the current mode. Later steps
     * override earlier ones: in a pre-order flow without shouldRedirectToMenu, the cart button
     * shown at the top of the ordering branch ends up hidden and the date text ends up visible.
     */
    public final void updateOrderingViews() {
        // View-menu-only mode hides the cart and its badge, and shows the date text only in state
        // 3. This branch never hides that text, so an earlier visible state persists.
        if (getViewModel().viewMenuOnly) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.cartButton.setVisibility(8);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding2.cartBadge.setVisibility(8);
            updateGlobalSearchVisibility();
            Integer state = (Integer) getViewModel().screenState.getValue();
            if (state != null && state.intValue() == 3) {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                if (foodCourtFragmentBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding3.selectedDateText.setVisibility(0);
            }
        } else {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.cartButton.setVisibility(0);
            updateGlobalSearchVisibility();
            Object cartCount = getViewModel().cartCount.getValue();
            // Precondition: cartCount must already hold a value, otherwise checkNotNull throws
            // NullPointerException. updateBadgeCount has the same requirement.
            Intrinsics.checkNotNull(cartCount);
            if (((Number) cartCount).intValue() > 0) {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
                if (foodCourtFragmentBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // A count of 3 shows "3" in the badge, while 0 or less hides the badge.
                String valueOf = String.valueOf(getViewModel().cartCount.getValue());
                foodCourtFragmentBaseBinding2.cartBadgeCount.setText(valueOf);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                if (foodCourtFragmentBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding3.cartBadge.setVisibility(0);
            } else {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
                if (foodCourtFragmentBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding2.cartBadge.setVisibility(8);
            }
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The date text is hidden first and re-shown only by the two checks below, so the last
            // matching check wins.
            foodCourtFragmentBaseBinding2.selectedDateText.setVisibility(8);
            AppSession appSession = AppManager.holder;
            Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
            if (foodcourts != null) {
                FoodcourtExtras extras = foodcourts.getExtras();
                if (extras != null && extras.getRestaurant_wise_slots()) {
                    Integer state = (Integer) getViewModel().screenState.getValue();
                    if (state != null && state.intValue() == 3) {
                        // With restaurant-wise slots and state 3 the date text comes back, except
                        // for address flows.
                        if (!AppUtils.isAddressFlow(appSession.getInstance().flow)) {
                            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                            if (foodCourtFragmentBaseBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            foodCourtFragmentBaseBinding3.selectedDateText.setVisibility(0);
                        }
                    }
                }
            }
            // Pre-order flows hide the cart and show the date unless the current flow's frontend
            // extras set shouldRedirectToMenu TRUE. In that case the early return keeps the
            // settings made above.
            if (AppManager.isPreorderFlow()) {
                Flow subFlow = appSession.getInstance().flow;
                if (subFlow != null) {
                    FrontendExtras frontendExtras = subFlow.getFrontendExtras();
                    if (frontendExtras != null
                            && Intrinsics.areEqual(frontendExtras.getShouldRedirectToMenu(), Boolean.TRUE)) {
                        return;
                    }
                }
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                if (foodCourtFragmentBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding3.cartButton.setVisibility(8);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
                if (foodCourtFragmentBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding4.selectedDateText.setVisibility(0);
            }
        }
    }

    /**
     * Hides the restaurant list, flow title and all search and scan entry points. showSlotView
     * calls it as its last step, so scan buttons shown by updateGlobalSearchVisibility during that
     * method are hidden again.
     */
    public final void hideSecondaryViews() {
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.flowTitle.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding2.restaurantsRecyclerView.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
        if (foodCourtFragmentBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding3.globalSearchLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding4.searchScanButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
        if (foodCourtFragmentBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding5.scanButton.setVisibility(8);
    }

    /**
     * Opens a restaurant. The selection is tracked and stored in the view model first. In a
     * pre-order flow with no date in the cart, the first pre-order date's label is shown and
     * FoodCourtActionRunnable(this, 4) is posted instead of opening the menu. Otherwise
     * MenuActivity starts with request 1009.
     */
    @Override
    public final void onRestaurantSelected(Restaurant restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        AppUtils.trackCartAction(new WeakReference<>(requireContext()), restaurant.getUniqid(),
                "RestaurantSelection");
        getViewModel().selectRestaurant(restaurant);
        AppSession appSession = AppManager.holder;
        if (AppManager.isPreorderFlow()) {
            CartV2 cartV2 = CartV2.instance;
            if (cartV2.preOrderDate == null && cartV2.preOrderDates == null) {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                if (foodCourtFragmentBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
                FoodcourtExtras extras;
                List<PreOrderDate> preorderDates;
                PreOrderDate preOrderDate;
                String label;
                String formattedLabel;
                // Every link from foodcourt to label must be non-null for text to appear; any gap
                // leaves the text null. The cart itself is not filled here, unlike in
                // selectFirstPreOrderDate.
                if (foodcourts != null && (extras = foodcourts.getExtras()) != null
                        && (preorderDates = extras.getPreorder_dates()) != null
                        && (preOrderDate = (PreOrderDate) kotlin.collections.CollectionsKt.firstOrNull(preorderDates)) != null
                        && (label = preOrderDate.getLabel()) != null) {
                    formattedLabel = androidx.work.E.I(androidx.work.E.H(label, "dd MMM, yyyy"), "dd MMM, yy");
                } else {
                    formattedLabel = null;
                }
                foodCourtFragmentBaseBinding.selectedDateText.setText(formattedLabel);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
                if (foodCourtFragmentBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                FoodCourtActionRunnable runnable = new FoodCourtActionRunnable(this, 4);
                // Posting with a 1 ms delay on the view queues the action behind the current
                // callback rather than running it inline.
                foodCourtFragmentBaseBinding2.selectedDateText.postDelayed(runnable, 1L);
                return;
            }
        }
        Intent intent = new Intent(requireContext(), MenuActivity.class);
        // onActivityResult for request 1009 reads selectedViewOnlyMenuFetchDate back from the
        // result intent under this same key.
        intent.putExtra("viewMenuOnly", getViewModel().viewMenuOnly);
        intent.putExtra("selectedViewOnlyMenuFetchDate", getViewModel().selectedViewOnlyMenuFetchDate);
        startActivityForResult(intent, 1009);
    }

    /**
     * Puts the screen back into ordering mode: it clears viewMenuOnly, hides the switch and
     * unchecks it. A later showViewMenuToggle therefore shows the switch unchecked.
     */
    public final void resetViewMenu() {
        getViewModel().viewMenuOnly = false;
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.viewMenuSwitch.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding2.viewMenuSwitch.setChecked(false);
    }

    /**
     * Starts a ZXing scan through IntentIntegrator from the host activity, with ScanAndGoActivity
     * as the capture screen, the beep off and the barcode image on. A scan from a restaurant
     * carries an extra flag and request code 1651. Otherwise the default request code is used and
     * FoodCourtActionRunnable(this, 1) is posted one second later.
     */
    public final void startBarcodeScan(boolean fromRestaurant) {
        com.google.zxing.integration.android.IntentIntegrator integrator = new com.google.zxing.integration.android.IntentIntegrator(requireActivity());
        Boolean isTrue = Boolean.TRUE;
        integrator.setBarcodeImageEnabled(isTrue);
        integrator.setPrompt("");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(Boolean.FALSE);
        integrator.setCaptureActivity(ScanAndGoActivity.class);
        if (fromRestaurant) {
            integrator.addExtra("scan from restaraunt", isTrue);
            integrator.setRequestCode(1651);
        }
        integrator.initiateScan();
        // The delayed runnable is posted after initiateScan returns on a new main-looper Handler,
        // not on the handler field, so onDetach does not remove it.
        if (!fromRestaurant) {
            new Handler(Looper.getMainLooper()).postDelayed(new FoodCourtActionRunnable(this, 1), 1000L);
        }
    }

    /**
     * Shows the no-data layout: the slot area, dates and the foodcourt chooser with only the
     * location icon, and swipe refresh enabled. The cart button is visible and its badge hidden,
     * whatever cartCount holds. View-menu mode and secondary views are reset along the way.
     */
    public final void showNoDataView() {
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.sessionLabel.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding2.sessionSpinner.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
        if (foodCourtFragmentBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding3.messageText.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding4.preOrderLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
        if (foodCourtFragmentBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding5.dynamicPassLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding6 = this.mBinding;
        if (foodCourtFragmentBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding6.slotsLayout.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding7 = this.mBinding;
        if (foodCourtFragmentBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding7.datesRecyclerView.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding8 = this.mBinding;
        if (foodCourtFragmentBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding8.chooseFoodCourtButton.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding9 = this.mBinding;
        if (foodCourtFragmentBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding9.messageText.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding10 = this.mBinding;
        if (foodCourtFragmentBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding10.backButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding11 = this.mBinding;
        if (foodCourtFragmentBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding11.swipeRefresh.setEnabled(true);
        MutableLiveData locationName = getViewModel().locationName;
        LocationDTO locationDTO = AppManager.holder.getInstance().location;
        String name;
        if (locationDTO == null || (name = locationDTO.getName()) == null) {
            name = "";
        }
        // locationName gets the location's name, or "" when the location or name is null. setValue
        // on the main thread reaches active observers before the next line runs.
        locationName.setValue(name);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding12 = this.mBinding;
        if (foodCourtFragmentBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(requireActivity(), R.drawable.ic_location_24dp);
        foodCourtFragmentBaseBinding12.chooseFoodCourtButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                null, null);
        resetViewMenu();
        hideSecondaryViews();
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding13 = this.mBinding;
        if (foodCourtFragmentBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding13.cartButton.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
        if (foodCourtFragmentBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding14.cartBadge.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
        if (foodCourtFragmentBaseBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding15.selectedDateText.setVisibility(8);
    }

    /**
     * Shows a popup list of view-model date options for index i, anchored to textView. Nothing
     * appears when the list is empty. The adapter's selectedItem is the current
     * selectedViewOnlyMenuFetchDate, and taps go to DateMenuItemClickListener with the popup, this
     * fragment, the options and i. Only Resources.NotFoundException is caught, so other failures
     * propagate.
     */
    public final void showDropdownMenu(AppCompatTextView textView, int i) {
        try {
            ArrayList dateOptions = getViewModel().getDateOptions(i);
            if (!dateOptions.isEmpty()) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ArrayList selectedOptions = new ArrayList<>();
                DateOptionsAdapter dateOptionsAdapter = new DateOptionsAdapter(requireContext, dateOptions,
                        selectedOptions, i, false);
                String selectedItem = getViewModel().selectedViewOnlyMenuFetchDate;
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                dateOptionsAdapter.selectedItem = selectedItem;
                ListPopupWindow popup = new ListPopupWindow(requireActivity());
                // These offsets are raw pixels, not dp. Gravity 8388611 is Gravity.START.
                popup.setHorizontalOffset(-94);
                popup.setVerticalOffset(15);
                popup.setModal(true);
                popup.setDropDownGravity(8388611);
                popup.setAnchorView(textView);
                popup.setAdapter(dateOptionsAdapter);
                // Width is the anchor's width plus 154 px plus 16 dp converted by AppUtils.dpToPx.
                // A 200 px anchor gives 354 px plus that converted amount.
                int width = textView.getWidth() + 154;
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                popup.setWidth(width + (int) AppUtils.dpToPx(requireContext2, 16.0F));
                popup.setOnItemClickListener(new DateMenuItemClickListener(popup, this, dateOptions, i));
                Resources resources = getResources();
                popup.setBackgroundDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.bg_grey_rounded, null));
                popup.show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows PreOrderDateListDialog on the activity's fragment manager only when getDateOptions(6)
     * returns entries, so with no options a tap does nothing.
     */
    public final void showPreOrderDateDialog() {
        if (!getViewModel().getDateOptions(6).isEmpty()) {
            new PreOrderDateListDialog().show(requireActivity().getSupportFragmentManager(), "PreOrderDateListDialog");
        }
    }

    /**
     * Maps activity results back to screen state. Requests 1651 and 1234 first get their own
     * clean-up, then still go through the chain below. That chain checks request 1009, then
     * request 1650, then RESULT_OK (-1) for any other request, then result code 3, and finally
     * every other result. Because the request checks come first, results for 1009 and 1650 never
     * reach the generic result-code handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Stays null unless a label is found, so a missing label clears selectedDateText.
        String formattedLabel = null;
        // Request 1651, used by startBarcodeScan for scans from a restaurant, clears the cart's
        // restaurant and menu item and tracks the action against the application context.
        if (requestCode == 1651) {
            CartV2 cartV2 = CartV2.instance;
            cartV2.restaurant = null;
            cartV2.menuItem = null;
            WeakReference weakReference = new WeakReference<>(AppManager.holder.getInstance().appContext);
            Restaurant restaurant = cartV2.restaurant;
            AppUtils.trackCartAction(weakReference, restaurant != null ? restaurant.getUniqid() : null,
                    "FoodCourtFragment-REQUEST_CODE_SCAN_AND_G0");
        }
        // Result from WebAppViewActivity: the current flow is dropped, whatever the result code.
        if (requestCode == 1234) {
            AppManager.holder.getInstance().flow = null;
        }
        // Return from MenuActivity. slots defaults to true and ordering to false when the
        // foodcourt or its extras are missing, so the view-menu restore below needs real extras
        // with ordering on.
        if (requestCode == 1009) {
            AppSession appSession = AppManager.holder;
            Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras;
            boolean slots;
            if (foodcourts != null && (extras = foodcourts.getExtras()) != null) {
                slots = extras.getSlots();
            } else {
                slots = true;
            }
            Foodcourts foodcourts2 = appSession.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras2;
            boolean ordering;
            if (foodcourts2 != null && (extras2 = foodcourts2.getExtras()) != null) {
                ordering = extras2.getOrdering();
            } else {
                ordering = false;
            }
            CartV2 cartV2 = CartV2.instance;
            cartV2.menuItem = null;
            // Only in view-menu-only mode, with slots and ordering both on, does the screen return
            // to state 3 and rerun updateOrderingViews.
            if (slots && ordering && getViewModel().viewMenuOnly) {
                getViewModel().screenState.setValue(3);
                updateOrderingViews();
                String stringExtra;
                if (intent != null) {
                    stringExtra = intent.getStringExtra("selectedViewOnlyMenuFetchDate");
                } else {
                    stringExtra = null;
                }
                // A missing or empty selectedViewOnlyMenuFetchDate in the result leaves the date
                // text as it was.
                if (stringExtra != null && stringExtra.length() != 0) {
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                    if (foodCourtFragmentBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodCourtFragmentBaseBinding.selectedDateText.setText(AppUtils.formatDate(stringExtra));
                }
            }
            // In a pre-order flow the date text is rebuilt from the cart. One date shows its
            // label, several dates show a range from the first and last ids read with
            // "dd-MM-yyyy", and an empty or null list falls back to preOrderDate's label.
            if (AppManager.isPreorderFlow()) {
                Collection preOrderDates = cartV2.preOrderDates;
                if (preOrderDates != null && !preOrderDates.isEmpty()) {
                    List preOrderDates2 = cartV2.preOrderDates;
                    if (preOrderDates2 != null && preOrderDates2.size() == 1) {
                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                        if (foodCourtFragmentBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        List preOrderDates3 = cartV2.preOrderDates;
                        Intrinsics.checkNotNull(preOrderDates3);
                        PreOrderDate preOrderDate = (PreOrderDate) kotlin.collections.CollectionsKt.getOrNull(preOrderDates3, 0);
                        if (preOrderDate != null) {
                            String label = preOrderDate.getLabel();
                            if (label != null) {
                                formattedLabel = androidx.work.E.I(androidx.work.E.H(label, "dd MMM, yyyy"),
                                        "dd MMM, yy");
                            }
                        }
                        foodCourtFragmentBaseBinding.selectedDateText.setText(formattedLabel);
                    } else {
                        List preOrderDates3 = cartV2.preOrderDates;
                        Intrinsics.checkNotNull(preOrderDates3);
                        // The first list entry gives the start of the range and the last entry its
                        // end, so the order of preOrderDates decides how the range reads.
                        Calendar calendar = androidx.work.E.H(
                                ((PreOrderDate) kotlin.collections.CollectionsKt.first(preOrderDates3)).getId(), "dd-MM-yyyy");
                        String startText = android.support.v4.media.f_2.h(androidx.work.E.I(calendar, "dd"), " ",
                                androidx.work.E.I(calendar, "MMM"));
                        List preOrderDates4 = cartV2.preOrderDates;
                        Intrinsics.checkNotNull(preOrderDates4);
                        Calendar calendar2 = androidx.work.E.H(
                                ((PreOrderDate) kotlin.collections.CollectionsKt.last(preOrderDates4)).getId(), "dd-MM-yyyy");
                        String endText = android.support.v4.media.f_2.h(androidx.work.E.I(calendar2, "dd"), " ",
                                androidx.work.E.I(calendar2, "MMM"));
                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                        if (foodCourtFragmentBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String rangeText = android.support.v4.media.f_2.h(startText, " - ", endText);
                        foodCourtFragmentBaseBinding.selectedDateText.setText(rangeText);
                    }
                } else {
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                    if (foodCourtFragmentBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    PreOrderDate preOrderDate = cartV2.preOrderDate;
                    if (preOrderDate != null) {
                        String label = preOrderDate.getLabel();
                        if (label != null) {
                            formattedLabel = androidx.work.E.I(androidx.work.E.H(label, "dd MMM, yyyy"), "dd MMM, yy");
                        }
                    }
                    foodCourtFragmentBaseBinding.selectedDateText.setText(formattedLabel);
                }
            }
        } else if (requestCode == 1650) {
            // Return from SelectLocationActivity: RESULT_OK moves to state 2 and refreshes.
            // Otherwise, if the screen is still in state 2, the current flow is dropped.
            if (resultCode == -1) {
                getViewModel().screenState.setValue(2);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                if (foodCourtFragmentBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
                getViewModel().refresh();
            } else {
                Integer state = (Integer) getViewModel().screenState.getValue();
                if (state != null && state.intValue() == 2) {
                    AppManager.holder.getInstance().flow = null;
                }
            }
        } else if (resultCode == -1) {
            // RESULT_OK for any other request, including 1651, 1234, 1007, 1008 and 1012, ends in
            // a refresh. Request 1007 first resets the slot. On a multi-foodcourt location whose
            // current foodcourt changed, it also stores the new id and clears the cart's pre-order
            // dates.
            if (requestCode == 1007) {
                AppSession appSession = AppManager.holder;
                if (AppManager.isMultiFoodcourt()
                        && !Intrinsics.areEqual(this.selectedDate, appSession.getInstance().currentFoodCourt)) {
                    String currentFoodcourtId = appSession.getInstance().currentFoodCourt;
                    this.selectedDate = currentFoodcourtId == null ? "" : currentFoodcourtId;
                    CartV2 cartV2 = CartV2.instance;
                    cartV2.preOrderDates = null;
                    cartV2.preOrderDate = null;
                }
                // resetSlotSelection drops the cart slot and picks state 2, 4 or 1 before the
                // refresh below.
                resetSlotSelection();
            }
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
            getViewModel().refresh();
        } else if (resultCode == 3) {
            // Result code 3 outside state 1 clears the slots. Address flows go to state 3 and
            // refresh. A non-empty restaurants list goes to state 3 without refreshing. Anything
            // else goes to state 2 and refreshes. In state 1 the value 1 is set again, which still
            // notifies observers because LiveData dispatches every setValue.
            Integer state = (Integer) getViewModel().screenState.getValue();
            if (state == null || state.intValue() != 1) {
                getViewModel().resetSlots();
                getViewModel().setSlot(null);
                if (AppUtils.isAddressFlow()) {
                    getViewModel().screenState.setValue(3);
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                    if (foodCourtFragmentBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
                    getViewModel().refresh();
                    return;
                }
                if (getViewModel().restaurants.getValue() != null) {
                    ArrayList restaurants = (ArrayList) getViewModel().restaurants.getValue();
                    Boolean isEmpty;
                    if (restaurants != null) {
                        isEmpty = restaurants.isEmpty();
                    } else {
                        isEmpty = null;
                    }
                    Intrinsics.checkNotNull(isEmpty);
                    if (!isEmpty) {
                        getViewModel().screenState.setValue(3);
                        return;
                    }
                }
                getViewModel().screenState.setValue(2);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                if (foodCourtFragmentBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
                getViewModel().refresh();
                return;
            }
            getViewModel().screenState.setValue(1);
        } else {
            // Any other result code, such as RESULT_CANCELED, re-emits state 3 or state 1
            // unchanged. From other states it drops the flow and moves to state 2, but only when
            // the location has slots explicitly disabled.
            Integer state = (Integer) getViewModel().screenState.getValue();
            if (state == null || state.intValue() != 3) {
                Integer state2 = (Integer) getViewModel().screenState.getValue();
                if (state2 == null || state2.intValue() != 1) {
                    AppSession appSession = AppManager.holder;
                    LocationDTO locationDTO = appSession.getInstance().location;
                    if (locationDTO != null && Intrinsics.areEqual(locationDTO.getEnableSlots(), Boolean.FALSE)) {
                        appSession.getInstance().flow = null;
                        getViewModel().screenState.setValue(2);
                    }
                } else {
                    getViewModel().screenState.setValue(1);
                }
            } else {
                getViewModel().screenState.setValue(3);
            }
        }
    }

    /**
     * Registers the global-search launcher on the host activity rather than on this fragment, with
     * GlobalSearchCartResultCallback(1) receiving its results.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.globalSearchLauncher = requireActivity()
                .registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new GlobalSearchCartResultCallback(1));
    }

    /**
     * Inflates R.layout.fragment_home through data binding and stores it in mBinding before
     * anything else reads it. The base binding is cast to FoodCourtFragmentBinding to attach the
     * view model. With the view lifecycle owner set, LiveData in the layout updates only while the
     * view exists. ViewTextChanger rewrites texts under the root before the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FoodCourtFragmentBaseBinding inflated = (FoodCourtFragmentBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, viewGroup, false);
        this.mBinding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FoodCourtViewModel viewModel = getViewModel();
        FoodCourtFragmentBinding foodCourtFragmentBinding = (FoodCourtFragmentBinding) inflated;
        foodCourtFragmentBinding.setHomeViewModel(viewModel);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding2.setLifecycleOwner(getViewLifecycleOwner());
        ViewTextChanger viewTextChanger = new ViewTextChanger();
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
        if (foodCourtFragmentBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View root = foodCourtFragmentBaseBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        viewTextChanger.changeTexts(root);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View root2 = foodCourtFragmentBaseBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    /**
     * Removes the pending runnable before detaching. If either field is null, the removal is
     * skipped.
     */
    @Override
    public final void onDetach() {
        AdCarouselRunnable adCarouselRunnable = this.pendingRunnable;
        if (adCarouselRunnable != null) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(adCarouselRunnable);
            }
        }
        super.onDetach();
    }

    /**
     * Chooses between a full reset and a light refresh, then refreshes the cart and updates the
     * badge. Nothing in the first part runs while lastUpdated is null. A full reset leaves
     * view-menu mode, picks state 2, 4 or 1 by the same rule as resetSlotSelection, stamps
     * lastUpdated and refreshes. A light refresh reloads the foodcourt only when pending-order
     * counts are enabled and the state is 3; otherwise it just sets refreshLocation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FoodCourtViewModel viewModel = getViewModel();
        AppSession appSession = AppManager.holder;
        Date lastRefreshTime = appSession.getInstance().lastUpdated;
        if (lastRefreshTime != null) {
            // Elapsed whole seconds since lastUpdated. 301,000 ms gives 301 and a full reset.
            // 120,000 ms gives 120 and a light refresh, unless isActive is TRUE.
            int seconds = (int) ((new Date().getTime() - lastRefreshTime.getTime()) / 1000);
            MutableLiveData refreshFoodCourt = viewModel.refreshFoodCourt;
            MutableLiveData screenState = viewModel.screenState;
            Boolean isTrue = Boolean.TRUE;
            // A full reset runs once the last refresh is more than 300 seconds old or the flag is set
            if (seconds <= 300 && !Intrinsics.areEqual(appSession.getInstance().isActive, isTrue)) {
                boolean showPendingOrders = false;
                LocationDTO locationDTO = appSession.getInstance().location;
                GeneralSettings generalsettings;
                Features features;
                if (locationDTO != null && (generalsettings = locationDTO.getGeneralsettings()) != null
                        && (features = generalsettings.getFeatures()) != null
                        && Intrinsics.areEqual(features.getShowPendingOrdersCount(), isTrue)) {
                    Integer state = (Integer) screenState.getValue();
                    showPendingOrders = state != null && state.intValue() == 3;
                }
                // For example, pending-order counts enabled in state 3 reloads the foodcourt and
                // refreshes, while the same setting in state 1 only sets refreshLocation.
                if (showPendingOrders) {
                    refreshFoodCourt.setValue(isTrue);
                    viewModel.refresh();
                } else {
                    viewModel.refreshLocation.setValue(isTrue);
                }
            } else {
                viewModel.viewMenuOnly = false;
                LocationDTO locationDTO = appSession.getInstance().location;
                if (locationDTO != null && Intrinsics.areEqual(locationDTO.getEnableSlots(), Boolean.FALSE)) {
                    screenState.setValue(2);
                } else {
                    Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
                    if (foodcourts != null) {
                        FoodcourtExtras extras = foodcourts.getExtras();
                        if (extras != null && extras.getRestaurant_wise_slots()) {
                            screenState.setValue(4);
                        } else {
                            screenState.setValue(1);
                        }
                    } else {
                        screenState.setValue(1);
                    }
                }
                // lastUpdated is restamped only on a full reset, so light refreshes do not extend
                // the 300-second window.
                appSession.getInstance().lastUpdated = new Date();
                refreshFoodCourt.setValue(Boolean.TRUE);
                viewModel.refresh();
            }
        }
        // isSessionActive is a one-shot flag. When set, the screen refreshes, CartV2.reset()
        // empties the cart, the cart is refreshed again, and the flag is cleared so the next
        // resume skips this block.
        viewModel.refreshCart();
        if (appSession.getInstance().isSessionActive) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
            getViewModel().refresh();
            CartV2.reset();
            getViewModel().refreshCart();
            appSession.getInstance().isSessionActive = false;
        }
        // updateBadgeCount throws NullPointerException if cartCount still holds no value at this
        // point.
        updateBadgeCount();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStart observes these again
        FoodCourtViewModel viewModel = getViewModel();
        // locationData and refreshLocation are not in this list; onViewCreated observes them, so
        // they stay attached until the view is destroyed. HomeLiveDataHolder.liveData is shared,
        // but removeObservers drops only the observers tied to this view's lifecycle owner.
        for (LiveData liveData : new LiveData[]{viewModel.homeBanners, viewModel.restaurantStats, viewModel.foodCourtData,
                viewModel.notices, viewModel.refreshFoodCourt, HomeLiveDataHolder.liveData, viewModel.eventState,
                viewModel.categories, viewModel.restaurants, viewModel.slotList, viewModel.slotDetails, viewModel.preOrderSlots,
                viewModel.screenState, viewModel.childFlows, viewModel.isRefreshing, viewModel.searchText, viewModel.sessionData,
                viewModel.locationName, viewModel.pickupOrders, viewModel.activeOrders}) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
    }

    /**
     * Re-attaches what onStop removed: click listeners, adapters and every LiveData observer, each
     * tied to getViewLifecycleOwner(). Because onStop removes the same observers, a stop/start
     * pair does not stack duplicates. It also applies theme colours and the global search title,
     * seeds the view-only fetch date, and posts the unread notification count.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Any error view left from a previous visit is hidden on every start.
        foodCourtFragmentBaseBinding.errorLayout.setVisibility(8);
        AppSession appSession = AppManager.holder;
        LocationDTO locationDTO = appSession.getInstance().location;
        GeneralSettings generalsettings;
        FrontendExtras frontendExtras;
        String globalSearchTitle;
        if (locationDTO != null && (generalsettings = locationDTO.getGeneralsettings()) != null
                && (frontendExtras = generalsettings.getFrontendExtras()) != null) {
            globalSearchTitle = frontendExtras.getGlobalSearchTitle();
        } else {
            globalSearchTitle = null;
        }
        // The title is set only when it is configured and non-empty; otherwise the layout's own
        // text stays.
        if (globalSearchTitle != null && globalSearchTitle.length() != 0) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            LocationDTO locationDTO2 = appSession.getInstance().location;
            GeneralSettings generalsettings2;
            FrontendExtras frontendExtras2;
            String globalSearchTitle2;
            if (locationDTO2 != null && (generalsettings2 = locationDTO2.getGeneralsettings()) != null
                    && (frontendExtras2 = generalsettings2.getFrontendExtras()) != null) {
                globalSearchTitle2 = frontendExtras2.getGlobalSearchTitle();
            } else {
                globalSearchTitle2 = null;
            }
            String localizedTitle = AppUtils.formatText(globalSearchTitle2);
            foodCourtFragmentBaseBinding2.globalSearchTitle.setText(localizedTitle);
        }
        try {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
            if (foodCourtFragmentBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CardView actionCard = foodCourtFragmentBaseBinding3.actionCard;
            LocationDTO locationDTO3 = appSession.getInstance().location;
            Theme theme;
            String buttonbackground;
            if (locationDTO3 != null && (theme = locationDTO3.getTheme()) != null) {
                buttonbackground = theme.getButtonbackground();
            } else {
                buttonbackground = null;
            }
            // Color.parseColor throws on a null or malformed colour string, and the catch then
            // leaves the card's existing colour.
            actionCard.setCardBackgroundColor(Color.parseColor(buttonbackground));
        } catch (Exception unused) {
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding4.headerActionButton.setOnClickListener(new FoodCourtClickListener(this, 0));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
        if (foodCourtFragmentBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding5.globalSearchLayout.setOnClickListener(new FoodCourtClickListener(this, 7));
        getViewModel().homeBanners.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 2)));
        // Runs before the screenState observer is attached, so it uses whatever state the view
        // model already holds.
        updateGlobalSearchVisibility();
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding6 = this.mBinding;
        if (foodCourtFragmentBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding6.searchScanButton.setOnClickListener(new FoodCourtClickListener(this, 10));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding7 = this.mBinding;
        if (foodCourtFragmentBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding7.scanButton.setOnClickListener(new FoodCourtClickListener(this, 11));
        getViewModel().restaurantStats.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 3)));
        getViewModel().foodCourtData.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 4)));
        getViewModel().notices.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 5)));
        getViewModel().refreshFoodCourt.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 6)));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding8 = this.mBinding;
        if (foodCourtFragmentBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        boolean viewMenuOnly = getViewModel().viewMenuOnly;
        foodCourtFragmentBaseBinding8.viewMenuSwitch.setChecked(viewMenuOnly);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding9 = this.mBinding;
        if (foodCourtFragmentBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding9.viewMenuSwitch.setCustomCheckedChangeListener(new FoodCourtSwitchListener(this));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding10 = this.mBinding;
        if (foodCourtFragmentBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding10.cartBadge.setOnClickListener(new FoodCourtClickListener(this, 12));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding11 = this.mBinding;
        if (foodCourtFragmentBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Restaurants scroll vertically (orientation 1) and dates horizontally (orientation 0).
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
        foodCourtFragmentBaseBinding11.restaurantsRecyclerView.setLayoutManager(linearLayoutManager);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding12 = this.mBinding;
        if (foodCourtFragmentBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), 0, false);
        foodCourtFragmentBaseBinding12.datesRecyclerView.setLayoutManager(linearLayoutManager2);
        ArrayList arrayList = new ArrayList<>();
        HashMap hashMap = new HashMap<>();
        // A fresh adapter with an empty list and map replaces the previous one on every start.
        FoodCourtAdapter foodCourtAdapter = this.restaurantRecyclerViewAdapter = new FoodCourtAdapter(arrayList, hashMap, this, this);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding13 = this.mBinding;
        if (foodCourtFragmentBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding13.restaurantsRecyclerView.setAdapter(foodCourtAdapter);
        ArrayList next7Days = AppUtils.getNext7Days();
        ArrayList selectedDays = new ArrayList<>();
        String selectedDay = getViewModel().selectedDay;
        FoodCourtStringListener foodCourtStringListener = new FoodCourtStringListener(this, 0);
        FoodCourtAdapter2 foodCourtAdapter2 = this.dateAdapter = new FoodCourtAdapter2(next7Days, selectedDays,
                selectedDay, foodCourtStringListener, 1);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
        if (foodCourtFragmentBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding14.datesRecyclerView.setAdapter(foodCourtAdapter2);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
        if (foodCourtFragmentBaseBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding15.chooseFoodCourtButton.setOnClickListener(new FoodCourtClickListener(this, 1));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
        if (foodCourtFragmentBaseBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding16.cartButton.setOnClickListener(new FoodCourtClickListener(this, 2));
        try {
            // A missing dbHelper makes checkNotNull throw, which the catch prints. In that case
            // neither the count nor the HomeLiveDataHolder observer is set. Otherwise the count is
            // posted as a string, so 5 unread items post "5".
            AppDatabaseHelper database = AppManager.holder.getInstance().dbHelper;
            Intrinsics.checkNotNull(database);
            JSONArray cartItems = database.getUnreadNotifications();
            MutableLiveData liveData = HomeLiveDataHolder.liveData;
            liveData.postValue(String.valueOf(cartItems.length()));
            liveData.observe(getViewLifecycleOwner(), new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 0)));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding17 = this.mBinding;
        if (foodCourtFragmentBaseBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding17.swipeRefresh.setOnRefreshListener(new FoodCourtRefreshListener(this));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding18 = this.mBinding;
        if (foodCourtFragmentBaseBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding18.infoButton.setOnClickListener(new FoodCourtClickListener(this, 3));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding19 = this.mBinding;
        if (foodCourtFragmentBaseBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding19.backButton.setOnClickListener(new FoodCourtClickListener(this, 4));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding20 = this.mBinding;
        if (foodCourtFragmentBaseBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding20.preOrderButton.setOnClickListener(new FoodCourtClickListener(this, 5));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding21 = this.mBinding;
        if (foodCourtFragmentBaseBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding21.dynamicPassButton.setOnClickListener(new FoodCourtClickListener(this, 6));
        getViewModel().eventState.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 1)));
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding22 = this.mBinding;
        if (foodCourtFragmentBaseBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding22.slotDetailsButton.setOnClickListener(new FoodCourtClickListener(this, 8));
        updateOrderingViews();
        // isRefreshing is set to FALSE before its observer is attached, so the observer starts
        // from a non-refreshing value.
        getViewModel().isRefreshing.setValue(Boolean.FALSE);
        getViewModel().categories.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 9)));
        getViewModel().restaurants.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 13)));
        getViewModel().slotList.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 14)));
        getViewModel().slotDetails.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 15)));
        getViewModel().preOrderSlots.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 16)));
        getViewModel().screenState.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 17)));
        getViewModel().childFlows.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 18)));
        getViewModel().isRefreshing.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 19)));
        getViewModel().searchText.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 20)));
        getViewModel().sessionData.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 21)));
        getViewModel().locationName.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 10)));
        getViewModel().pickupOrders.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 11)));
        getViewModel().activeOrders.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 12)));
        try {
            Calendar calendar = new GregorianCalendar();
            // A blank fetch date is replaced by the current time in dateFormat. Any failure while
            // seeding or formatting leaves selectedDateText empty.
            if (kotlin.text.StringsKt.isBlank(getViewModel().selectedViewOnlyMenuFetchDate)) {
                getViewModel().setSelectedViewOnlyMenuFetchDate(this.dateFormat.format(calendar.getTime()));
            }
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding23 = this.mBinding;
            if (foodCourtFragmentBaseBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding23.selectedDateText.setText(
                    AppUtils.formatDate(getViewModel().selectedViewOnlyMenuFetchDate));
        } catch (Exception unused2) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding24 = this.mBinding;
            if (foodCourtFragmentBaseBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding24.selectedDateText.setText("");
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding25 = this.mBinding;
        if (foodCourtFragmentBaseBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding25.selectedDateText.setOnClickListener(new FoodCourtClickListener(this, 9));
        // Reselecting a bottom-navigation item triggers a FoodCourtRefreshListener, the same
        // listener class used for swipe-to-refresh.
        View findViewById = requireActivity().findViewById(R.id.nav_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((BottomNavigationView) findViewById).setOnItemReselectedListener(new FoodCourtRefreshListener(this));
        // Without a booked slot the booked-slot card is hidden. With one, its visibility is left
        // to other code, and only its colour is set below.
        if (CartV2.instance.slot == null) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding26 = this.mBinding;
            if (foodCourtFragmentBaseBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding26.bookedSlotCard.setVisibility(8);
        }
        try {
            AppSession appSession2 = AppManager.holder;
            if (appSession2.getInstance().location != null) {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding27 = this.mBinding;
                if (foodCourtFragmentBaseBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CardView bookedSlotCard = foodCourtFragmentBaseBinding27.bookedSlotCard;
                LocationDTO locationDTO4 = appSession2.getInstance().location;
                Intrinsics.checkNotNull(locationDTO4);
                // A location with no theme throws here, and the catch leaves the card colour
                // unchanged.
                bookedSlotCard.setCardBackgroundColor(Color.parseColor(locationDTO4.getTheme().getButtonbackground()));
            }
        } catch (Exception unused3) {
        }
    }

    /**
     * Runs after onCreateView. Observers for locationData and refreshLocation are attached here
     * rather than in onStart, so they stay attached through onStop. chooseFoodCourtButton gets
     * com.google.android.gms.stats.b_2 with index 9, posted with no delay.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View chooseFoodCourtButton = foodCourtFragmentBaseBinding.chooseFoodCourtButton;
        Intrinsics.checkNotNullExpressionValue(chooseFoodCourtButton, "chooseFoodCourtButton");
        chooseFoodCourtButton.postDelayed(new com.google.android.gms.stats.b_2(chooseFoodCourtButton, 9), 0L);
        getViewModel().locationData.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 7)));
        getViewModel().refreshLocation.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(22, new FoodCourtObserver(this, 8)));
    }

    /**
     * Builds the ordering screen. It first decides whether the session spinner applies, then sets
     * the message, banners, global search, restaurant list or empty state, offer banner, flow
     * title and back button. It finishes with the pre-order date or restaurant-wise slot details.
     * Several views are set more than once, and the last setting wins.
     */
    public final void showOrHideSession() {
        AppSession appSession = AppManager.holder;
        Flow subFlow = appSession.getInstance().flow;
        boolean sessionsView;
        try {
            // The flow's extras must be JSON with a boolean sessions_view. A null flow or extras,
            // a missing key or malformed JSON all end as false through the catch.
            sessionsView = new JSONObject(subFlow != null ? subFlow.getExtras() : null).getBoolean("sessions_view");
        } catch (Exception unused) {
            sessionsView = false;
        }
        boolean sessionsShown = false;
        if (sessionsView) {
            // The foodcourt is found by matching currentFoodCourt against foodCourtList, not
            // through getSelectedFoodcourt(). The spinner appears only if that foodcourt has at
            // least one session timing.
            FoodCourtList foodCourtList = appSession.getInstance().foodCourtList;
            if (foodCourtList != null) {
                Iterable foodcourtsList = foodCourtList.getFoodcourts_list();
                if (foodcourtsList != null) {
                    ArrayList matching = new ArrayList<>();
                    for (Object item : foodcourtsList) {
                        if (Intrinsics.areEqual(((Foodcourts) item).getId(), AppManager.holder.getInstance().currentFoodCourt)) {
                            matching.add(item);
                        }
                    }
                    Foodcourts foodcourts = (Foodcourts) kotlin.collections.CollectionsKt.firstOrNull(matching);
                    if (foodcourts != null) {
                        FoodcourtExtras extras = foodcourts.getExtras();
                        if (extras != null) {
                            Map<String, Sessions> sessionTimings = extras.getSessionTimings();
                            if (sessionTimings != null && sessionTimings.size() > 0) {
                                sessionsShown = true;
                                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
                                if (foodCourtFragmentBaseBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                foodCourtFragmentBaseBinding.sessionSpinner.setVisibility(0);
                                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
                                if (foodCourtFragmentBaseBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                foodCourtFragmentBaseBinding2.sessionLabel.setVisibility(0);
                                ArrayList labels = this.sessionLabels;
                                labels.clear();
                                ArrayList sessions = this.sessionList;
                                sessions.clear();
                                FoodCourtList foodCourtList2 = AppManager.holder.getInstance().foodCourtList;
                                if (foodCourtList2 != null) {
                                    Iterable foodcourtsList2 = foodCourtList2.getFoodcourts_list();
                                    if (foodcourtsList2 != null) {
                                        ArrayList matching2 = new ArrayList<>();
                                        for (Object item : foodcourtsList2) {
                                            if (Intrinsics.areEqual(((Foodcourts) item).getId(),
                                                    AppManager.holder.getInstance().currentFoodCourt)) {
                                                matching2.add(item);
                                            }
                                        }
                                        // get(0) has an element here because the same lookup above
                                        // already found a match.
                                        Foodcourts foodcourts2 = (Foodcourts) matching2.get(0);
                                        if (foodcourts2 != null) {
                                            FoodcourtExtras extras2 = foodcourts2.getExtras();
                                            if (extras2 != null) {
                                                Map<String, Sessions> sessionTimings2 = extras2.getSessionTimings();
                                                if (sessionTimings2 != null) {
                                                    // Entries are sorted with the given comparator and
                                                    // rebuilt by toMap, which keeps insertion order, so
                                                    // the spinner rows follow that sort.
                                                    List timingPairs = kotlin.collections.MapsKt.toList(sessionTimings2);
                                                    for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.sortedWith(
                                                            timingPairs,
                                                            new FoodCourtFragment$showOrHideSession$$inlined$sortedBy$1<>())).entrySet()) {
                                                        // Precondition: each timing has the form
                                                        // "HH:mm-HH:mm". Other shapes throw from the array
                                                        // indexing or Integer.parseInt below, and nothing in
                                                        // this method catches that.
                                                        String startTime = ((String[]) kotlin.text.StringsKt.split(((Sessions) entry.getValue())
                                                                .getTimings(), new String[]{"-"}, false, 0)
                                                                .toArray(new String[0]))[0];
                                                        String endTime = ((String[]) kotlin.text.StringsKt.split(((Sessions) entry.getValue())
                                                                .getTimings(), new String[]{"-"}, false, 0)
                                                                .toArray(new String[0]))[1];
                                                        Integer.parseInt(((String[]) kotlin.text.StringsKt.split(startTime,
                                                                new String[]{":"}, false, 0).toArray(new String[0]))[0]);
                                                        Integer.parseInt(((String[]) kotlin.text.StringsKt.split(startTime,
                                                                new String[]{":"}, false, 0).toArray(new String[0]))[1]);
                                                        int endHour = Integer.parseInt(((String[]) kotlin.text.StringsKt.split(endTime,
                                                                new String[]{":"}, false, 0).toArray(new String[0]))[0]);
                                                        int endMinute = Integer.parseInt(((String[]) kotlin.text.StringsKt.split(endTime,
                                                                new String[]{":"}, false, 0).toArray(new String[0]))[1]);
                                                        Calendar now = Calendar.getInstance();
                                                        Locale locale;
                                                        // The current hour and minute come from formatting
                                                        // the current time as "HH:mm" in English and
                                                        // splitting on ":".
                                                        int nowHour = Integer.parseInt(((String[]) kotlin.text.StringsKt.split(new SimpleDateFormat("HH:mm",
                                                                locale = Locale.ENGLISH).format(now.getTime())
                                                                .toString(), new String[]{":"}, false, 0)
                                                                .toArray(new String[0]))[0]);
                                                        Calendar now2 = Calendar.getInstance();
                                                        int nowMinute = Integer.parseInt(((String[]) kotlin.text.StringsKt.split(new SimpleDateFormat("HH:mm",
                                                                locale).format(now2.getTime()).toString(),
                                                                new String[]{":"}, false, 0).toArray(new String[0]))[1]);
                                                        String timeRange = android.support.v4.media.f_2.j("(",
                                                                formatTime12Hour(((String[]) kotlin.text.StringsKt.split(((Sessions) entry.getValue())
                                                                        .getTimings(), new String[]{"-"}, false, 0)
                                                                        .toArray(new String[0]))[0]), " - ",
                                                                formatTime12Hour(((String[]) kotlin.text.StringsKt.split(((Sessions) entry.getValue())
                                                                        .getTimings(), new String[]{"-"}, false, 0)
                                                                        .toArray(new String[0]))[1]), ")");
                                                        labels.add(((Sessions) entry.getValue()).getLabel() + "("
                                                                + timeRange + ")");
                                                        // A session is enabled while the current minute of
                                                        // day is before its end. Timings "11:00-14:30" end
                                                        // at 14×60+30 = 870, so at 13:05 (785) the session
                                                        // is enabled and at 14:30 (870) or later it is not.
                                                        // The start time plays no part in this test.
                                                        if (nowHour * 60 + nowMinute < endHour * 60 + endMinute) {
                                                            // The map key becomes the session id, which the
                                                            // pendingOrderId match below compares against.
                                                            this.currentSession = new Sessions((String) entry.getKey(), timeRange,
                                                                    ((Sessions) entry.getValue()).getLabel(), true);
                                                        } else {
                                                            this.currentSession = new Sessions((String) entry.getKey(), timeRange,
                                                                    ((Sessions) entry.getValue()).getLabel(), false);
                                                        }
                                                        Sessions session = this.currentSession;
                                                        if (session == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("session");
                                                            throw null;
                                                        }
                                                        sessions.add(session);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                this.selectedSessionIndex = -1;
                                Context requireContext = requireContext();
                                ArrayAdapter adapter = new SessionSpinnerAdapter(this, requireContext, labels);
                                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
                                if (foodCourtFragmentBaseBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                foodCourtFragmentBaseBinding3.sessionSpinner.setAdapter(adapter);
                                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
                                if (foodCourtFragmentBaseBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                B0 itemSelectedListener = new B0(this, 3);
                                foodCourtFragmentBaseBinding4.sessionSpinner.setOnItemSelectedListener(itemSelectedListener);
                                // Initial row: the session whose id equals AppManager's
                                // pendingOrderId when that id is set, otherwise the first enabled
                                // session. With no match the spinner keeps the row the adapter
                                // starts on, and selectedSpinnerIndex keeps its previous value.
                                String selectedSessionId = AppManager.holder.getInstance().pendingOrderId;
                                if (selectedSessionId != null && selectedSessionId.length() != 0) {
                                    int size = sessions.size();
                                    for (int i = 0; i < size; i++) {
                                        if (((Sessions) sessions.get(i)).getId().equals(AppManager.holder.getInstance().pendingOrderId)) {
                                            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
                                            if (foodCourtFragmentBaseBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            foodCourtFragmentBaseBinding5.sessionSpinner.setSelection(i);
                                            this.selectedSpinnerIndex = i;
                                            break;
                                        }
                                    }
                                } else {
                                    int size = sessions.size();
                                    for (int i = 0; i < size; i++) {
                                        if (((Sessions) sessions.get(i)).isEnabled()) {
                                            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
                                            if (foodCourtFragmentBaseBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            foodCourtFragmentBaseBinding5.sessionSpinner.setSelection(i);
                                            this.selectedSpinnerIndex = i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The spinner and its label stay hidden unless a session list was built above.
        if (!sessionsShown) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.sessionSpinner.setVisibility(8);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding2.sessionLabel.setVisibility(8);
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // From here on, the ordering layout is applied whether or not sessions were shown.
        String string = getResources().getString(R.string.ordering_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String orderingMessage = androidx.core.view.s.M(string);
        foodCourtFragmentBaseBinding.messageText.setText(orderingMessage);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Resources resources = getResources();
        int secondaryColor = androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.textSecondaryColor, null);
        foodCourtFragmentBaseBinding2.messageText.setTextColor(secondaryColor);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
        if (foodCourtFragmentBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding3.preOrderLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding4.dynamicPassLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
        if (foodCourtFragmentBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding5.slotsLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding6 = this.mBinding;
        if (foodCourtFragmentBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppSession appSession2 = AppManager.holder;
        Foodcourts currentFoodcourt = appSession2.getInstance().getSelectedFoodcourt();
        FoodcourtExtras currentExtras;
        AlertsAndNotifications alertsAndNotifications;
        Collection counterBannerAds;
        if (currentFoodcourt != null && (currentExtras = currentFoodcourt.getExtras()) != null
                && (alertsAndNotifications = currentExtras.getAlertsAndNotifications()) != null) {
            counterBannerAds = alertsAndNotifications.getCounterBannerAds();
        } else {
            counterBannerAds = null;
        }
        // The counter banner is visible only when the foodcourt's counterBannerAds list exists and
        // is non-empty.
        int bannerVisibility = counterBannerAds != null && !counterBannerAds.isEmpty() ? 0 : 8;
        foodCourtFragmentBaseBinding6.counterBannerAds.setVisibility(bannerVisibility);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding7 = this.mBinding;
        if (foodCourtFragmentBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding7.preBookingLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding8 = this.mBinding;
        if (foodCourtFragmentBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding8.messageText.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding9 = this.mBinding;
        if (foodCourtFragmentBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding9.chooseFoodCourtButton.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding10 = this.mBinding;
        if (foodCourtFragmentBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding10.backButton.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding11 = this.mBinding;
        if (foodCourtFragmentBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding11.slotInfoLayout.setVisibility(8);
        // showViewMenuToggle may reveal the switch here. Later pre-order or booked-slot steps in
        // this method call resetViewMenu and hide it again.
        showViewMenuToggle();
        LocationDTO locationDTO = appSession2.getInstance().location;
        if (locationDTO != null) {
            GeneralSettings generalsettings = locationDTO.getGeneralsettings();
            if (generalsettings != null) {
                FrontendExtras frontendExtras = generalsettings.getFrontendExtras();
                // globalSearchLayout is only shown by this check and is not hidden when the flag
                // is off, so a layout shown earlier stays visible.
                if (frontendExtras != null && Intrinsics.areEqual(frontendExtras.getShowGlobalSearch(), Boolean.TRUE)) {
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding12 = this.mBinding;
                    if (foodCourtFragmentBaseBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodCourtFragmentBaseBinding12.globalSearchLayout.setVisibility(0);
                }
            }
        }
        updateGlobalSearchVisibility();
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding12 = this.mBinding;
        if (foodCourtFragmentBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding12.flowTitle.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding13 = this.mBinding;
        if (foodCourtFragmentBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding13.restaurantsRecyclerView.setVisibility(0);
        // With no restaurants, the empty state appears with the foodcourt's
        // allRestUnavailableMessage, or with the default string when that message is null or
        // blank.
        Collection restaurants = (Collection) getViewModel().restaurants.getValue();
        if (restaurants != null && !restaurants.isEmpty()) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
            if (foodCourtFragmentBaseBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding14.emptyStateLayout.setVisibility(8);
        } else {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
            if (foodCourtFragmentBaseBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding14.emptyStateLayout.setVisibility(0);
            Foodcourts foodcourts2 = appSession2.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras2;
            AlertsAndNotifications alertsAndNotifications2;
            String allRestUnavailableMessage;
            if (foodcourts2 != null && (extras2 = foodcourts2.getExtras()) != null
                    && (alertsAndNotifications2 = extras2.getAlertsAndNotifications()) != null) {
                allRestUnavailableMessage = alertsAndNotifications2.getAllRestUnavailableMessage();
            } else {
                allRestUnavailableMessage = null;
            }
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
            if (foodCourtFragmentBaseBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String emptyMessage;
            if (allRestUnavailableMessage != null && !kotlin.text.StringsKt.isBlank(allRestUnavailableMessage)) {
                emptyMessage = AppUtils.formatText(allRestUnavailableMessage);
            } else {
                String string2 = getResources().getString(R.string.all_rest_unavailable_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                emptyMessage = androidx.core.view.s.M(string2);
            }
            foodCourtFragmentBaseBinding15.emptyStateMessage.setText(emptyMessage);
        }
        updateOrderingViews();
        Foodcourts foodcourts3 = appSession2.getInstance().getSelectedFoodcourt();
        ArrayList<Campaign> campaigns;
        if (foodcourts3 != null) {
            campaigns = foodcourts3.getCampaigns();
        } else {
            campaigns = null;
        }
        Foodcourts foodcourts4 = appSession2.getInstance().getSelectedFoodcourt();
        ArrayList<Offer> offers;
        if (foodcourts4 != null) {
            offers = foodcourts4.getOffer();
        } else {
            offers = null;
        }
        LocationDTO locationDTO2 = appSession2.getInstance().location;
        GeneralSettings generalsettings2;
        Features features;
        Boolean loyaltyAndPromotions;
        if (locationDTO2 != null && (generalsettings2 = locationDTO2.getGeneralsettings()) != null
                && (features = generalsettings2.getFeatures()) != null) {
            loyaltyAndPromotions = features.getLoyaltyAndPromotions();
        } else {
            loyaltyAndPromotions = null;
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
        if (foodCourtFragmentBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The offer card gets a rounded rectangle in offer_background with an 8 dp radius before
        // the code decides whether any offer is shown.
        View offerCard = (ConstraintLayout) foodCourtFragmentBaseBinding14.offerBanner.offerCard;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        int offerBackground = androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.offer_background, null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(requireContext, 8.0F));
        gradientDrawable.setColor(offerBackground);
        gradientDrawable.setShape(0);
        offerCard.setBackground(gradientDrawable);
        // With loyaltyAndPromotions TRUE only campaigns count. A non-empty list shows the
        // container with the campaign count in the title and a click handler over all campaigns.
        // An empty list makes nothing visible from here, even if offers exist.
        if (Intrinsics.areEqual(loyaltyAndPromotions, Boolean.TRUE)) {
            if (campaigns != null && !campaigns.isEmpty()) {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
                if (foodCourtFragmentBaseBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) foodCourtFragmentBaseBinding15.offerBanner.offerContainer).setVisibility(0);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                if (foodCourtFragmentBaseBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView offerTitle = foodCourtFragmentBaseBinding16.offerBanner.offerTitle;
                String string3 = getResources().getString(R.string.offers_available);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // offers_available is used as a format string, with the campaign count as its
                // single argument.
                offerTitle.setText(String.format(androidx.core.view.s.M(string3),
                        Arrays.copyOf(new Object[]{Integer.valueOf(campaigns.size())}, 1)));
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding17 = this.mBinding;
                if (foodCourtFragmentBaseBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) foodCourtFragmentBaseBinding17.offerBanner.offerCard)
                        .setOnClickListener(new PreferencesClickListener(campaigns, this, 7));
            }
        } else if (offers != null) {
            // Without loyalty promotions only the first offer is used. It makes offerCard visible,
            // whereas the campaign branch makes offerContainer visible.
            Offer firstOffer = (Offer) kotlin.collections.CollectionsKt.firstOrNull(offers);
            if (firstOffer != null) {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
                if (foodCourtFragmentBaseBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) foodCourtFragmentBaseBinding15.offerBanner.offerCard).setVisibility(0);
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The offer dialog is built now, before any tap. The click listener used here is
                // the DialogClickListener from this package, not the adapter one used in
                // showClearCartDialog.
                androidx.appcompat.app.AlertDialog offerDialog = AppUtils.createOfferDialog(requireActivity, firstOffer);
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                if (foodCourtFragmentBaseBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView offerTitle = foodCourtFragmentBaseBinding16.offerBanner.offerTitle;
                offerTitle.setText(AppUtils.formatText(firstOffer.getTitle()));
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding17 = this.mBinding;
                if (foodCourtFragmentBaseBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) foodCourtFragmentBaseBinding17.offerBanner.offerCard)
                        .setOnClickListener(new com.pririnex.daldazo.home.foodcourt.DialogClickListener(offerDialog, 0));
            }
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
        if (foodCourtFragmentBaseBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The flow title is hidden and shown again only when the current flow has a title or the
        // location has slots explicitly disabled; a null title then shows "". That case also hides
        // the message and shows the back button.
        foodCourtFragmentBaseBinding15.flowTitle.setVisibility(8);
        Flow subFlow2 = appSession2.getInstance().flow;
        String flowTitle = subFlow2 != null ? subFlow2.getTitle() : null;
        String dateId = "";
        LocationDTO locationDTO3;
        if (flowTitle != null || ((locationDTO3 = appSession2.getInstance().location) != null
                && Intrinsics.areEqual(locationDTO3.getEnableSlots(), Boolean.FALSE))) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
            if (foodCourtFragmentBaseBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Flow subFlow3 = appSession2.getInstance().flow;
            String localizedTitle = AppUtils.formatText(subFlow3 != null ? subFlow3.getTitle() : null);
            String titleText = localizedTitle == null ? "" : localizedTitle;
            foodCourtFragmentBaseBinding16.flowTitle.setText(titleText);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding17 = this.mBinding;
            if (foodCourtFragmentBaseBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding17.flowTitle.setVisibility(0);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding18 = this.mBinding;
            if (foodCourtFragmentBaseBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding18.messageText.setVisibility(8);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding19 = this.mBinding;
            if (foodCourtFragmentBaseBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding19.backButton.setVisibility(0);
        }
        // Pre-order flows leave view-menu mode. If the cart has no date yet, the first available
        // foodcourt date fills the cart the same way selectFirstPreOrderDate does. The difference
        // is that an id without a time part gives a null slot time instead of reaching get(1).
        if (AppManager.isPreorderFlow()) {
            resetViewMenu();
            CartV2 cartV2 = CartV2.instance;
            if (cartV2.preOrderDate == null && cartV2.preOrderDates == null) {
                Foodcourts foodcourts5 = appSession2.getInstance().getSelectedFoodcourt();
                if (foodcourts5 != null) {
                    FoodcourtExtras extras5 = foodcourts5.getExtras();
                    if (extras5 != null) {
                        Iterable preorderDates = extras5.getPreorder_dates();
                        if (preorderDates != null) {
                            // A null is_available becomes true on the shared foodcourt model, so
                            // the search below skips only dates explicitly marked unavailable.
                            for (PreOrderDate preOrderDate : (Iterable<PreOrderDate>) preorderDates) {
                                Boolean available = preOrderDate.is_available();
                                preOrderDate.set_available(available != null ? available.booleanValue() : true);
                            }
                        }
                    }
                }
                Foodcourts foodcourts6 = AppManager.holder.getInstance().getSelectedFoodcourt();
                FoodcourtExtras extras6;
                Iterable preorderDates2;
                PreOrderDate firstAvailable = null;
                if (foodcourts6 != null && (extras6 = foodcourts6.getExtras()) != null
                        && (preorderDates2 = extras6.getPreorder_dates()) != null) {
                    // The first date whose is_available is TRUE wins. If none is, the cart stays
                    // empty and only the runnable below runs.
                    for (Object item : preorderDates2) {
                        if (Intrinsics.areEqual(((PreOrderDate) item).is_available(), Boolean.TRUE)) {
                            firstAvailable = (PreOrderDate) item;
                            break;
                        }
                    }
                }
                String id;
                if (firstAvailable != null) {
                    id = firstAvailable.getId();
                } else {
                    id = null;
                }
                if (firstAvailable != null) {
                    CartV2 cartV22 = CartV2.instance;
                    cartV22.preOrderDates = kotlin.collections.CollectionsKt.listOf(firstAvailable);
                    String datePart;
                    if (id != null) {
                        List parts = kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0);
                        datePart = (String) (parts.size() > 0 ? parts.get(0) : id);
                        if (datePart == null) {
                            datePart = "";
                        }
                    } else {
                        datePart = "";
                    }
                    String timePart;
                    if (id == null || (timePart = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0),
                            1)) == null) {
                        timePart = "00:00";
                    }
                    cartV22.scheduledDates = kotlin.collections.CollectionsKt.listOf(datePart + " " + timePart);
                    cartV22.preOrderDate = firstAvailable;
                    String firstPart;
                    if (id != null && (firstPart = (String) kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0).get(0)) != null) {
                        dateId = firstPart;
                    } else if (id != null) {
                        dateId = id;
                    }
                    cartV22.setScheduledSlot(dateId,
                            id != null ? (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(id, new String[]{" "}, false, 0), 1) : null);
                }
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                if (foodCourtFragmentBaseBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                FoodCourtActionRunnable runnable = new FoodCourtActionRunnable(this, 3);
                // FoodCourtActionRunnable(this, 3) is posted on the date text with a 1 ms delay
                // whether or not a date was found.
                foodCourtFragmentBaseBinding16.selectedDateText.postDelayed(runnable, 1L);
            }
            // The date text is rebuilt from the cart. A single date shows its label with "dd MMM,
            // yyyy" used for both patterns, several dates show a range from first to last, and an
            // empty list falls back to preOrderDate's label.
            CartV2 cartV23 = CartV2.instance;
            Collection preOrderDates = cartV23.preOrderDates;
            if (preOrderDates != null && !preOrderDates.isEmpty()) {
                List preOrderDates2 = cartV23.preOrderDates;
                if (preOrderDates2 != null && preOrderDates2.size() == 1) {
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                    if (foodCourtFragmentBaseBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    List preOrderDates3 = cartV23.preOrderDates;
                    Intrinsics.checkNotNull(preOrderDates3);
                    PreOrderDate preOrderDate = (PreOrderDate) kotlin.collections.CollectionsKt.getOrNull(preOrderDates3, 0);
                    String label;
                    String formattedLabel;
                    if (preOrderDate != null && (label = preOrderDate.getLabel()) != null) {
                        formattedLabel = androidx.work.E.I(androidx.work.E.H(label, "dd MMM, yyyy"), "dd MMM, yyyy");
                    } else {
                        formattedLabel = null;
                    }
                    foodCourtFragmentBaseBinding16.selectedDateText.setText(formattedLabel);
                } else {
                    List preOrderDates3 = cartV23.preOrderDates;
                    Intrinsics.checkNotNull(preOrderDates3);
                    Calendar calendar = androidx.work.E.H(((PreOrderDate) kotlin.collections.CollectionsKt.first(preOrderDates3)).getId(),
                            "dd-MM-yyyy");
                    String startText = android.support.v4.media.f_2.h(androidx.work.E.I(calendar, "dd"), " ",
                            androidx.work.E.I(calendar, "MMM"));
                    List preOrderDates4 = cartV23.preOrderDates;
                    Intrinsics.checkNotNull(preOrderDates4);
                    Calendar calendar2 = androidx.work.E.H(((PreOrderDate) kotlin.collections.CollectionsKt.last(preOrderDates4)).getId(),
                            "dd-MM-yyyy");
                    String endText = android.support.v4.media.f_2.h(androidx.work.E.I(calendar2, "dd"), " ",
                            androidx.work.E.I(calendar2, "MMM"));
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                    if (foodCourtFragmentBaseBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String rangeText = android.support.v4.media.f_2.h(startText, " - ", endText);
                    foodCourtFragmentBaseBinding16.selectedDateText.setText(rangeText);
                }
            } else {
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                if (foodCourtFragmentBaseBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                PreOrderDate preOrderDate = cartV23.preOrderDate;
                String label;
                String formattedLabel;
                if (preOrderDate != null && (label = preOrderDate.getLabel()) != null) {
                    formattedLabel = androidx.work.E.I(androidx.work.E.H(label, "dd MMM, yyyy"), "dd MMM, yyyy");
                } else {
                    formattedLabel = null;
                }
                foodCourtFragmentBaseBinding16.selectedDateText.setText(formattedLabel);
            }
        } else {
            // Outside pre-order, restaurant-wise slots show the back button, hide the booked card
            // and badge, and show the date text only when CartV2 holds a slot. Unless in
            // view-menu-only mode, the text is the slot's entry time, or null without a slot.
            Foodcourts foodcourts5 = appSession2.getInstance().getSelectedFoodcourt();
            if (foodcourts5 != null) {
                FoodcourtExtras extras5 = foodcourts5.getExtras();
                if (extras5 != null && extras5.getRestaurant_wise_slots()) {
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
                    if (foodCourtFragmentBaseBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodCourtFragmentBaseBinding16.backButton.setVisibility(0);
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding17 = this.mBinding;
                    if (foodCourtFragmentBaseBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodCourtFragmentBaseBinding17.bookedSlotCard.setVisibility(8);
                    FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding18 = this.mBinding;
                    if (foodCourtFragmentBaseBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodCourtFragmentBaseBinding18.cartBadge.setVisibility(8);
                    CartV2 cartV2 = CartV2.instance;
                    if (cartV2.slot != null) {
                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding19 = this.mBinding;
                        if (foodCourtFragmentBaseBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        foodCourtFragmentBaseBinding19.selectedDateText.setVisibility(0);
                    } else {
                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding19 = this.mBinding;
                        if (foodCourtFragmentBaseBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        foodCourtFragmentBaseBinding19.selectedDateText.setVisibility(8);
                    }
                    if (!getViewModel().viewMenuOnly) {
                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding19 = this.mBinding;
                        if (foodCourtFragmentBaseBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Slot slot = cartV2.slot;
                        String entryTime = slot != null ? slot.getEntryTime() : null;
                        foodCourtFragmentBaseBinding19.selectedDateText.setText(entryTime);
                    }
                }
            }
        }
        // A booked slot ends view-menu mode and shows the back button, overriding the toggle and
        // back-button choices made above.
        if (CartV2.instance.slot != null) {
            resetViewMenu();
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
            if (foodCourtFragmentBaseBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding16.backButton.setVisibility(0);
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding16 = this.mBinding;
        if (foodCourtFragmentBaseBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View backButton = foodCourtFragmentBaseBinding16.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        // backButton gets com.google.android.gms.stats.b_2 with index 9, posted with no delay, the
        // same call onViewCreated makes on chooseFoodCourtButton.
        backButton.postDelayed(new com.google.android.gms.stats.b_2(backButton, 9), 0L);
    }

    /**
     * Drops the booked slot and picks the entry state: 2 when the location has slots explicitly
     * disabled, 4 when the selected foodcourt has restaurant_wise_slots, and 1 otherwise.
     * onResume's full reset uses the same rule, so the two should change together.
     */
    public final void resetSlotSelection() {
        CartV2.instance.slot = null;
        AppSession appSession = AppManager.holder;
        LocationDTO locationDTO = appSession.getInstance().location;
        if (locationDTO != null && Intrinsics.areEqual(locationDTO.getEnableSlots(), Boolean.FALSE)) {
            getViewModel().screenState.setValue(2);
        } else {
            Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
            if (foodcourts != null) {
                FoodcourtExtras extras = foodcourts.getExtras();
                if (extras != null && extras.getRestaurant_wise_slots()) {
                    getViewModel().screenState.setValue(4);
                    return;
                }
            }
            getViewModel().screenState.setValue(1);
        }
    }

    /**
     * Shows the slot-picking screen. On first use it may set a pre-booking date. It then shows
     * dates, message, slot area and the chooser with a drop-down arrow, forces ordering mode, and
     * rebuilds the date adapter with listener index 1. It ends by hiding the secondary views.
     */
    public final void showSlotView() {
        FoodCourtViewModel viewModel = getViewModel();
        // Runs only while preBookingDate is unset. If the foodcourt has slotsPreorderDates, the
        // first of FoodCourtViewModel.getPreBookingDates() becomes both the view model's and
        // CartV2's preBookingDate, possibly null. The label posted comes from the first slots
        // pre-order date, not from that pre-booking date.
        if (viewModel.preBookingDate == null) {
            Foodcourts foodcourts = AppManager.holder.getInstance().getSelectedFoodcourt();
            if (foodcourts != null) {
                FoodcourtExtras extras = foodcourts.getExtras();
                if (extras != null) {
                    List<PreOrderDate> slotsPreorderDates = extras.getSlotsPreorderDates();
                    if (slotsPreorderDates != null) {
                        PreOrderDate preOrderDate = (PreOrderDate) kotlin.collections.CollectionsKt.firstOrNull(slotsPreorderDates);
                        if (preOrderDate != null) {
                            PreBookingDate preBookingDate = viewModel.preBookingDate = (PreBookingDate) kotlin.collections.CollectionsKt.firstOrNull(
                                    FoodCourtViewModel.getPreBookingDates());
                            CartV2.instance.preBookingDate = preBookingDate;
                            viewModel.preBookingLabel.postValue(preOrderDate.getLabel());
                        }
                    }
                }
            }
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.datesRecyclerView.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
        if (foodCourtFragmentBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String string = getResources().getString(R.string.slot_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String slotMessage = androidx.core.view.s.M(string);
        foodCourtFragmentBaseBinding2.messageText.setText(slotMessage);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = this.mBinding;
        if (foodCourtFragmentBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Resources resources = getResources();
        int secondaryColor = androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.textSecondaryColor, null);
        foodCourtFragmentBaseBinding3.messageText.setTextColor(secondaryColor);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding4 = this.mBinding;
        if (foodCourtFragmentBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding4.messageText.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding5 = this.mBinding;
        if (foodCourtFragmentBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppSession appSession = AppManager.holder;
        Foodcourts foodcourts = appSession.getInstance().getSelectedFoodcourt();
        FoodcourtExtras extras;
        int preOrderVisibility;
        // preOrderLayout and dynamicPassLayout each follow their own foodcourt flag, and both are
        // hidden when the foodcourt or its extras is missing.
        if (foodcourts != null && (extras = foodcourts.getExtras()) != null && extras.getEnableSlotsPreOrder()) {
            preOrderVisibility = 0;
        } else {
            preOrderVisibility = 8;
        }
        foodCourtFragmentBaseBinding5.preOrderLayout.setVisibility(preOrderVisibility);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding6 = this.mBinding;
        if (foodCourtFragmentBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Foodcourts foodcourts2 = appSession.getInstance().getSelectedFoodcourt();
        FoodcourtExtras extras2;
        int dynamicPassVisibility;
        if (foodcourts2 != null && (extras2 = foodcourts2.getExtras()) != null && extras2.getEnableDynamicPassBooking()) {
            dynamicPassVisibility = 0;
        } else {
            dynamicPassVisibility = 8;
        }
        foodCourtFragmentBaseBinding6.dynamicPassLayout.setVisibility(dynamicPassVisibility);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding7 = this.mBinding;
        if (foodCourtFragmentBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding7.slotsLayout.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding8 = this.mBinding;
        if (foodCourtFragmentBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding8.chooseFoodCourtButton.setVisibility(0);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding9 = this.mBinding;
        if (foodCourtFragmentBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding9.slotInfoLayout.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding10 = this.mBinding;
        if (foodCourtFragmentBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding10.selectedDateText.setVisibility(8);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding11 = this.mBinding;
        if (foodCourtFragmentBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding11.preBookingLayout.setVisibility(8);
        // viewMenuOnly is cleared before updateOrderingViews so that the cart branch runs there.
        // That branch reads cartCount, which must already hold a value.
        getViewModel().viewMenuOnly = false;
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding12 = this.mBinding;
        if (foodCourtFragmentBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding12.swipeRefresh.setEnabled(true);
        updateOrderingViews();
        Foodcourts foodcourts3 = appSession.getInstance().getSelectedFoodcourt();
        FoodcourtExtras extras3;
        boolean slots;
        if (foodcourts3 != null && (extras3 = foodcourts3.getExtras()) != null) {
            slots = extras3.getSlots();
        } else {
            slots = true;
        }
        Foodcourts foodcourts4 = appSession.getInstance().getSelectedFoodcourt();
        FoodcourtExtras extras4;
        boolean ordering;
        if (foodcourts4 != null && (extras4 = foodcourts4.getExtras()) != null) {
            ordering = extras4.getOrdering();
        } else {
            ordering = false;
        }
        // The toggle is offered unchecked only when slots and ordering are both on. Missing extras
        // give slots true but ordering false, so the toggle is reset.
        if (slots && ordering) {
            showViewMenuToggle();
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding13 = this.mBinding;
            if (foodCourtFragmentBaseBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding13.viewMenuSwitch.setChecked(false);
        } else {
            resetViewMenu();
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding13 = this.mBinding;
        if (foodCourtFragmentBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding13.bookedSlotCard.setVisibility(8);
        // Slot flows remove the toggle again and show the back button.
        if (AppManager.isSlotFlow()) {
            resetViewMenu();
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
            if (foodCourtFragmentBaseBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding14.backButton.setVisibility(0);
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding14 = this.mBinding;
        if (foodCourtFragmentBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Drawable locationIcon = androidx.core.content.ContextCompat.getDrawable(requireActivity(), R.drawable.ic_location_24dp);
        Drawable arrowIcon = androidx.core.content.ContextCompat.getDrawable(requireActivity(),
                R.drawable.ic_arrow_drop_down_24dp);
        foodCourtFragmentBaseBinding14.chooseFoodCourtButton.setCompoundDrawablesWithIntrinsicBounds(locationIcon, null,
                arrowIcon, null);
        ArrayList next7Days = AppUtils.getNext7Days();
        ArrayList selectedDays = new ArrayList<>();
        String selectedDay = getViewModel().selectedDay;
        FoodCourtStringListener foodCourtStringListener = new FoodCourtStringListener(this, 1);
        // A new adapter replaces the one from onStart, now with FoodCourtStringListener index 1.
        FoodCourtAdapter2 foodCourtAdapter2 = this.dateAdapter = new FoodCourtAdapter2(next7Days, selectedDays,
                selectedDay, foodCourtStringListener, 1);
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding15 = this.mBinding;
        if (foodCourtFragmentBaseBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding15.datesRecyclerView.setAdapter(foodCourtAdapter2);
        // Last step: hides the restaurant list and the search and scan buttons, including any that
        // updateOrderingViews showed above.
        hideSecondaryViews();
    }

    /**
     * Shows the switch unless the selected foodcourt sets hideViewMenu TRUE, in which case
     * view-menu mode is fully reset. The checked state is not changed here.
     */
    public final void showViewMenuToggle() {
        Foodcourts foodcourts = AppManager.holder.getInstance().getSelectedFoodcourt();
        if (foodcourts != null) {
            FoodcourtExtras extras = foodcourts.getExtras();
            if (extras != null && Intrinsics.areEqual(extras.getHideViewMenu(), Boolean.TRUE)) {
                resetViewMenu();
                return;
            }
        }
        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
        if (foodCourtFragmentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        foodCourtFragmentBaseBinding.viewMenuSwitch.setVisibility(0);
    }

    /**
     * cartCount must hold a value, or checkNotNull throws NullPointerException. A count of 2 shows
     * "2" and the badge, while 0 or a negative count hides the badge.
     */
    public final void updateBadgeCount() {
        Object cartCount = getViewModel().cartCount.getValue();
        Intrinsics.checkNotNull(cartCount);
        if (((Number) cartCount).intValue() > 0) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String valueOf = String.valueOf(getViewModel().cartCount.getValue());
            foodCourtFragmentBaseBinding.cartBadgeCount.setText(valueOf);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding2.cartBadge.setVisibility(0);
        } else {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.cartBadge.setVisibility(8);
        }
    }

    /**
     * auto TRUE switches the bottom navigation to the orders tab. Otherwise CafePassActivity opens
     * with the slot. Flag 0x20000000 is FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is
     * reused. Request 1008 is handled only by onActivityResult's result-code checks.
     */
    @Override
    public final void onSlotAvailabilityChanged(Slot slot, boolean auto) {
        if (auto) {
            View findViewById = requireActivity().findViewById(R.id.nav_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ((BottomNavigationView) findViewById).setSelectedItemId(R.id.navigation_orders);
        } else {
            Intent intent = new Intent(requireContext(), CafePassActivity.class);
            intent.putExtra("slot", slot);
            intent.setFlags(intent.getFlags() | 0x20000000);
            startActivityForResult(intent, 1008);
        }
    }

    /**
     * Sets the chooser text when given, passed through AppUtils.formatText and then trimmed. The
     * button's enabled state and drop-down arrow depend on how many foodcourts foodCourtList
     * holds. Exceptions are printed and ignored.
     */
    public final void updateLocationLabel(String text, Integer slotType) {
        if (text != null) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String localizedText = AppUtils.formatText(text);
            String trimmedText = localizedText != null ? kotlin.text.StringsKt.trim(localizedText).toString() : null;
            foodCourtFragmentBaseBinding.chooseFoodCourtButton.setText(trimmedText);
        }
        try {
            FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
            int arrowIcon = 0;
            boolean hasMultipleFoodcourts;
            if (foodCourtList != null) {
                List<Foodcourts> foodcourtsList = foodCourtList.getFoodcourts_list();
                if (foodcourtsList != null) {
                    hasMultipleFoodcourts = foodcourtsList.size() > 1;
                } else {
                    hasMultipleFoodcourts = false;
                }
            } else {
                hasMultipleFoodcourts = false;
            }
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.chooseFoodCourtButton.setEnabled(hasMultipleFoodcourts);
            // The arrow needs more than one foodcourt and a slotType other than 2. Three
            // foodcourts with slotType 2 give an enabled button without an arrow, and a single
            // foodcourt gives a disabled button with only the location icon.
            if ((slotType == null || slotType.intValue() != 2) && hasMultipleFoodcourts) {
                arrowIcon = R.drawable.ic_arrow_drop_down_24dp;
            }
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = this.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding2.chooseFoodCourtButton.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(requireActivity(), R.drawable.ic_location_24dp), null,
                    arrowIcon != 0 ? androidx.core.content.ContextCompat.getDrawable(requireActivity(), arrowIcon) : null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the activity's fragment manager, and falls back to the child fragment manager when the
     * fragment has no activity.
     */
    @Override
    public final void showRestaurantDialog(Restaurant restaurant) {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager;
        if (activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null) {
            supportFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getChildFragmentManager(...)");
        }
        AppUtils.showRestaurantInfo(supportFragmentManager, restaurant);
    }

    /**
     * Commits a chosen slot option. The slot goes to the view model and CartV2, and the screen
     * moves to state 3. The booked card is shown when the user already booked the slot; it is not
     * hidden otherwise.
     */
    @Override
    public final void onSlotOptionSelected(Slot slot, SlotOption options) {
        Intrinsics.checkNotNullParameter(options, "options");
        getViewModel().setSlot(slot);
        CartV2.instance.slot = slot;
        getViewModel().screenState.setValue(3);
        if (slot.getUser_booked()) {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = this.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.bookedSlotCard.setVisibility(0);
        }
        resetViewMenu();
        updateOrderingViews();
    }

    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached.
     */
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /**
     * Both arguments are ignored. This only forwards to the no-argument overload, which needs date
     * options for index 6 before it shows anything.
     */
    public final void showPreOrderDateDialog(Object date, boolean fromInfo) {
        showPreOrderDateDialog();
    }

    /**
     * Delegates entirely to the view model's resetPreorderDate.
     */
    public final void loadPreOrderDate() {
        getViewModel().resetPreorderDate();
    }

    public final void showPreOrderDialog() {
        showPreOrderDateDialog();
    }

    /**
     * Only reruns updateOrderingViews, so it shares that method's cartCount precondition.
     */
    public final void refreshSlotViews() {
        updateOrderingViews();
    }
}
