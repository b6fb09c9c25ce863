/*
 * Routes one Function1 callback to one of seventeen handlers: the cases 0 to 15 and a default
 * case, chosen by the integer given at construction. Each handler casts the stored target and the
 * argument to the types it needs. The selector, target type and argument type must therefore
 * match, or the mismatch shows up as a ClassCastException when invoke runs. Most handlers update
 * views, dialogs, login state or the cart and return Unit. Cases 5 and 11 return a Boolean test on
 * a MenuFilterState. Every Throwable raised while handling is rethrown unchanged through
 * sneakyThrow.
 */
package com.daldazo.calendarview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.x;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.s;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.remoteconfig.internal.l_2;
import com.google.gson.Gson;
import com.daldazo.calendarview.data_class.CustomDate;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.AllergenSelectionAdapter;
import com.pririnex.daldazo.adapter.CartItemViewHolder2;
import com.pririnex.daldazo.adapter.FoodItemViewHolder;
import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.address_management.views.SelectLocationActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.BottomSheetLoginBinding;
import com.pririnex.daldazo.databinding.CalendarDialogBinding;
import com.pririnex.daldazo.databinding.OtpBindingBase;
import com.pririnex.daldazo.databinding.SearchListBindingBase;
import com.pririnex.daldazo.databinding.SlotItemBinding3;
import com.pririnex.daldazo.databinding.TimeSlotBindingBase;
import com.pririnex.daldazo.dialog.DateRangeSelectionCallback;
import com.pririnex.daldazo.dialog.DateRangeSelectionDialog;
import com.pririnex.daldazo.dialog.PreOrderDateListDialog;
import com.pririnex.daldazo.home.BuzzfeedFragment;
import com.pririnex.daldazo.home.account.preferences.ManagePreferencesActivity;
import com.pririnex.daldazo.home.account.profile.AllergensBackdropFragment;
import com.pririnex.daldazo.home.account.profile.AllergensBackdropFragment$subscribeToObservables$lambda$4$lambda$3$$inlined$sortedBy$1;
import com.pririnex.daldazo.home.history.ErrorMessageHandler;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.login.login.LoginCallbackHandler;
import com.pririnex.daldazo.login.login.LoginResult;
import com.pririnex.daldazo.login.login.LoginViewModel;
import com.pririnex.daldazo.login.login.ManualLoginResult;
import com.pririnex.daldazo.login.login.SocialLoginResult;
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState;
import com.pririnex.daldazo.models.account.ComboItemDetails;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.login.JWTRequest;
import com.pririnex.daldazo.models.menu.Attribute;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.LinkedSubItems;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.models.menu.Options;
import com.pririnex.daldazo.models.menu.SubMenu;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.customTimePicker.CustomTimeSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Both fields are final, so an instance runs the same branch against the same target for its whole
 * life. To run a branch on another object, build a new instance.
 */
public final class DispatchingLambda implements Function1 {

    /**
     * Selects the branch in invoke. The values 0 through 15 pick the numbered cases. Any other
     * value, negative or larger, goes to the default reorder branch.
     */
    public final int switching_field;
    /**
     * Receiver for the selected branch; the type it must have depends on switching_field. For
     * example, 4 needs a SelectLocationActivity, 5 a List of filter ids, 12 an OtpBindingBase, 13
     * a BottomSheetLoginBinding and the default branch an l_2.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. A target that does not fit the selector is only found
     * when invoke casts it and throws ClassCastException.
     */
    public DispatchingLambda(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    /**
     * obj is cast per branch to a CustomDate, Integer, String, List, Boolean, HashMap,
     * LoginResult, AuthResult, LocationSettingsResponse or MenuFilterState. Where a branch unboxes
     * or null-checks obj, a null argument throws before that branch changes anything.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every Throwable raised below goes to sneakyThrow unchanged, including JSONException from
        // the org.json calls in the default branch. invoke never wraps or swallows an error.
        try {
            // Shared result for every branch except 5 and 11, which return a boxed Boolean
            // instead.
            Unit unit = Unit.INSTANCE;
            Object receiver = this.target;
            switch (this.switching_field) {
                // Handles a date picked in the calendar, but only when a CustomDateListener is
                // set. That listener is then assumed to be a DateRangeSelectionCallback whose
                // dialog owns the calendar binding.
                case 0: {
                    CalendarViewBase calendarViewBase = (CalendarViewBase) receiver;
                    CustomDate selectedDate = (CustomDate) obj;
                    Intrinsics.checkNotNullParameter(calendarViewBase, "this$0");
                    Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                    // The cast down to CalendarView is needed because the listener field is read
                    // from there. A null listener skips straight to returning Unit.
                    CustomDateListener customDateListener = ((CalendarView) calendarViewBase).customDateListener;
                    if (customDateListener != null) {
                        DateRangeSelectionDialog dateRangeSelectionDialog = ((DateRangeSelectionCallback) customDateListener).dialog;
                        CalendarDialogBinding calendarDialogBinding = dateRangeSelectionDialog.binding;
                        // binding is a late-initialised property. Reaching this before the dialog
                        // has bound its views throws UninitializedPropertyAccessException instead
                        // of failing quietly.
                        if (calendarDialogBinding != null) {
                            // Picking a date is enough to allow confirmation, so the button is
                            // enabled before the range is copied.
                            calendarDialogBinding.confirmButton.setEnabled(true);
                            CalendarDialogBinding calendarDialogBinding2 = dateRangeSelectionDialog.binding;
                            if (calendarDialogBinding2 != null) {
                                // Copies the range carried by the selected date back into the
                                // dialog's own calendar, so the calendar shows the new range.
                                calendarDialogBinding2.calendarView.setRange(selectedDate.range);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                }
                // Receives a remaining stock count and shows it in a red snackbar on the holder's
                // root view for 2000 milliseconds.
                case 1: {
                    Integer num = (Integer) obj;
                    FoodItemViewHolder foodItemViewHolder = (FoodItemViewHolder) receiver;
                    int i = FoodItemViewHolder.TYPE_ITEM;
                    Intrinsics.checkNotNullParameter(foodItemViewHolder, "this$0");
                    Map map = AppUtils.valueMap;
                    View root = foodItemViewHolder.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The count is the only format argument, so a count of 3 fills the resource's
                    // placeholder with 3. Arrays.copyOf here only builds the varargs array.
                    AppUtils.showSnackbar(root, String.format(com.google.android.material.internal.e_2.f(foodItemViewHolder.context, R.string.oops_we_have_only_x_items_left_in_stock, "getString(...)"), Arrays.copyOf(new Object[]{num}, 1)), 2000, R.color.app_red, null, null, null, null, null, 496);
                    return unit;
                }
                // Same stock warning as branch 1, for the international item holder. If the
                // message, colour or duration changes, branches 1 to 3 must change together.
                case 2: {
                    Integer num2 = (Integer) obj;
                    InterNationalFoodItemViewHolder foodItemViewHolder2 = (InterNationalFoodItemViewHolder) receiver;
                    int i2 = InterNationalFoodItemViewHolder.ZERO;
                    Intrinsics.checkNotNullParameter(foodItemViewHolder2, "this$0");
                    Map map2 = AppUtils.valueMap;
                    View root2 = foodItemViewHolder2.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    AppUtils.showSnackbar(root2, String.format(com.google.android.material.internal.e_2.f(foodItemViewHolder2.context, R.string.oops_we_have_only_x_items_left_in_stock, "getString(...)"), Arrays.copyOf(new Object[]{num2}, 1)), 2000, R.color.app_red, null, null, null, null, null, 496);
                    return unit;
                }
                // Same stock warning again, shown on a cart row holder instead of a menu item
                // holder.
                case 3: {
                    Integer num3 = (Integer) obj;
                    CartItemViewHolder2 cartItemViewHolder2 = (CartItemViewHolder2) receiver;
                    int i3 = CartItemViewHolder2.DEFAULT_VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(cartItemViewHolder2, "this$0");
                    Map map3 = AppUtils.valueMap;
                    View root3 = cartItemViewHolder2.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                    AppUtils.showSnackbar(root3, String.format(com.google.android.material.internal.e_2.f(cartItemViewHolder2.context, R.string.oops_we_have_only_x_items_left_in_stock, "getString(...)"), Arrays.copyOf(new Object[]{num3}, 1)), 2000, R.color.app_red, null, null, null, null, null, 496);
                    return unit;
                }
                // Runs once location settings are satisfied. The response object is not read; only
                // its arrival matters.
                case 4: {
                    SelectLocationActivity selectLocationActivity = (SelectLocationActivity) receiver;
                    LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) obj;
                    int i4 = SelectLocationActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(selectLocationActivity, "this$0");
                    // The flag is set before starting updates, so anything startLocationUpdates
                    // reaches already sees GPS as enabled.
                    selectLocationActivity.gpsEnabled = true;
                    selectLocationActivity.startLocationUpdates();
                    return unit;
                }
                // Test over a MenuFilterState. The target is the list of filter type ids to drop.
                case 5: {
                    List filtersIdToRemove = (List) receiver;
                    MenuFilterState menuFilterState = (MenuFilterState) obj;
                    CartV2 cartV2 = CartV2.instance;
                    Intrinsics.checkNotNullParameter(filtersIdToRemove, "$filtersIdToRemove");
                    // True when the filter is not selected or its type id is in the list. With ids
                    // [7], a selected filter with id 7 gives true, a selected filter with id 9
                    // gives false, and any unselected filter gives true.
                    return !menuFilterState.getSelectionState() || filtersIdToRemove.contains(menuFilterState.getMenuFilterType().getId());
                }
                // Restyles the pass screen from the status label in obj. The label is compared
                // with the exit_by, upcoming and expired strings, and any other label gets the
                // remaining style.
                case 6: {
                    CafePassActivity cafePassActivity = (CafePassActivity) receiver;
                    String str = (String) obj;
                    int i5 = CafePassActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(cafePassActivity, "this$0");
                    SlotItemBinding3 slotItemBinding3 = cafePassActivity.binding;
                    if (slotItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The raw label is written first so every style starts from it. Only the
                    // exit_by style replaces it afterwards.
                    slotItemBinding3.badgeView.setText(str);
                    // The comparison uses strings loaded from the activity's resources, so obj
                    // must use the same localized text or no named style matches.
                    if (Intrinsics.areEqual(str, cafePassActivity.getString(R.string.exit_by))) {
                        SlotItemBinding3 slotItemBinding32 = cafePassActivity.binding;
                        if (slotItemBinding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        CheckoutViewModel checkoutViewModel = cafePassActivity.viewModel;
                        if (checkoutViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // In the exit state the badge shows the slot's exit time instead of the
                        // label. The view model is late-initialised and must already be set.
                        String exitBy = checkoutViewModel.getSlot().getExitBy();
                        slotItemBinding32.badgeView.setText(exitBy);
                        SlotItemBinding3 slotItemBinding33 = cafePassActivity.binding;
                        if (slotItemBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // 8 is View.GONE, so the end label takes no space in this state.
                        slotItemBinding33.endLabel.setVisibility(8);
                        SlotItemBinding3 slotItemBinding34 = cafePassActivity.binding;
                        if (slotItemBinding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String string = cafePassActivity.getString(R.string.exit_by);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String formatted = s.M(string);
                        slotItemBinding34.detailView.setText(formatted);
                        SlotItemBinding3 slotItemBinding35 = cafePassActivity.binding;
                        if (slotItemBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // 0 is View.VISIBLE. The icon is shown and the animated orange image is
                        // loaded into it through Glide.
                        slotItemBinding35.iconView.setVisibility(0);
                        RequestBuilder requestBuilder = Glide.with(cafePassActivity).asGif().load(R.drawable.cafe_pass_orange);
                        SlotItemBinding3 slotItemBinding36 = cafePassActivity.binding;
                        if (slotItemBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        requestBuilder.into(slotItemBinding36.iconView);
                        Resources resources = cafePassActivity.getResources();
                        cafePassActivity.applyTextColor(ResourcesCompat.getColor(resources, R.color.textPrimaryColor, null));
                        SlotItemBinding3 slotItemBinding37 = cafePassActivity.binding;
                        if (slotItemBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Drawable drawable = ResourcesCompat.getDrawable(cafePassActivity.getResources(), R.drawable.divider_dotted_grey, null);
                        slotItemBinding37.image.setBackground(drawable);
                        // Exit colours for loadQrCode: status_orange as the first colour and white
                        // as the second.
                        cafePassActivity.loadQrCode(ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.status_orange, null), ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.white, null));
                    } else if (Intrinsics.areEqual(str, cafePassActivity.getString(R.string.upcoming))) {
                        // Upcoming style: the detail text is cleared and the end label shown. The
                        // icon is hidden with 4 (View.INVISIBLE), so it still keeps its space in
                        // the layout.
                        SlotItemBinding3 slotItemBinding37 = cafePassActivity.binding;
                        if (slotItemBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding37.detailView.setText("");
                        SlotItemBinding3 slotItemBinding38 = cafePassActivity.binding;
                        if (slotItemBinding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding38.endLabel.setVisibility(0);
                        SlotItemBinding3 slotItemBinding39 = cafePassActivity.binding;
                        if (slotItemBinding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding39.iconView.setVisibility(4);
                        Resources resources = cafePassActivity.getResources();
                        cafePassActivity.applyTextColor(ResourcesCompat.getColor(resources, R.color.textPrimaryColor, null));
                        SlotItemBinding3 slotItemBinding310 = cafePassActivity.binding;
                        if (slotItemBinding310 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Drawable drawable = ResourcesCompat.getDrawable(cafePassActivity.getResources(), R.drawable.divider_dotted_grey, null);
                        slotItemBinding310.image.setBackground(drawable);
                        // Upcoming passes black as the first QR colour and white as the second.
                        cafePassActivity.loadQrCode(ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.black, null), ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.white, null));
                    } else if (Intrinsics.areEqual(str, cafePassActivity.getString(R.string.expired))) {
                        // Expired uses the same layout steps as upcoming. Only the first QR colour
                        // differs, app_red instead of black.
                        SlotItemBinding3 slotItemBinding311 = cafePassActivity.binding;
                        if (slotItemBinding311 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding311.detailView.setText("");
                        SlotItemBinding3 slotItemBinding312 = cafePassActivity.binding;
                        if (slotItemBinding312 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding312.endLabel.setVisibility(0);
                        SlotItemBinding3 slotItemBinding313 = cafePassActivity.binding;
                        if (slotItemBinding313 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding313.iconView.setVisibility(4);
                        Resources resources = cafePassActivity.getResources();
                        cafePassActivity.applyTextColor(ResourcesCompat.getColor(resources, R.color.textPrimaryColor, null));
                        SlotItemBinding3 slotItemBinding314 = cafePassActivity.binding;
                        if (slotItemBinding314 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Drawable drawable = ResourcesCompat.getDrawable(cafePassActivity.getResources(), R.drawable.divider_dotted_grey, null);
                        slotItemBinding314.image.setBackground(drawable);
                        cafePassActivity.loadQrCode(ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.app_red, null), ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.white, null));
                    } else {
                        // The remaining style splits on location settings. Location, general
                        // settings and frontend extras must all be non-null and the scanned flag
                        // exactly TRUE. Anything else falls through to the green style further
                        // down.
                        LocationDTO selectedLocation = AppManager.Companion.getInstance().location;
                        if (selectedLocation != null) {
                            GeneralSettings generalSettings = selectedLocation.getGeneralsettings();
                            if (generalSettings != null) {
                                FrontendExtras frontendExtras = generalSettings.getFrontendExtras();
                                // areEqual against Boolean.TRUE treats a null flag the same as
                                // false, so no separate null check is needed.
                                if (frontendExtras != null && Intrinsics.areEqual(frontendExtras.getCafePassQRCodeIsScanned(), Boolean.TRUE)) {
                                    SlotItemBinding3 slotItemBinding315 = cafePassActivity.binding;
                                    if (slotItemBinding315 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    String string2 = cafePassActivity.getString(R.string.remaining);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    String formatted2 = s.M(string2);
                                    slotItemBinding315.detailView.setText(formatted2);
                                    SlotItemBinding3 slotItemBinding316 = cafePassActivity.binding;
                                    if (slotItemBinding316 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    slotItemBinding316.iconView.setVisibility(0);
                                    RequestBuilder requestBuilder2 = Glide.with(cafePassActivity).asGif().load(R.drawable.cafe_pass_orange);
                                    SlotItemBinding3 slotItemBinding317 = cafePassActivity.binding;
                                    if (slotItemBinding317 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    requestBuilder2.into(slotItemBinding317.iconView);
                                    SlotItemBinding3 slotItemBinding318 = cafePassActivity.binding;
                                    if (slotItemBinding318 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    slotItemBinding318.endLabel.setVisibility(8);
                                    Resources resources = cafePassActivity.getResources();
                                    cafePassActivity.applyTextColor(ResourcesCompat.getColor(resources, R.color.textPrimaryColor, null));
                                    SlotItemBinding3 slotItemBinding319 = cafePassActivity.binding;
                                    if (slotItemBinding319 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Drawable drawable = ResourcesCompat.getDrawable(cafePassActivity.getResources(), R.drawable.divider_dotted_grey, null);
                                    slotItemBinding319.image.setBackground(drawable);
                                    cafePassActivity.loadQrCode(ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.black, null), ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.white, null));
                                    // The early return keeps the green style below from
                                    // overwriting the scanned style just applied.
                                    return unit;
                                }
                            }
                        }
                        // Default remaining style: white text, white animated icon, white dotted
                        // divider, and a QR with white as the first colour and status_green as the
                        // second.
                        SlotItemBinding3 slotItemBinding320 = cafePassActivity.binding;
                        if (slotItemBinding320 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String string3 = cafePassActivity.getString(R.string.remaining);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String formatted3 = s.M(string3);
                        slotItemBinding320.detailView.setText(formatted3);
                        SlotItemBinding3 slotItemBinding321 = cafePassActivity.binding;
                        if (slotItemBinding321 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding321.iconView.setVisibility(0);
                        RequestBuilder requestBuilder3 = Glide.with(cafePassActivity).asGif().load(R.drawable.cafe_pass_white);
                        SlotItemBinding3 slotItemBinding322 = cafePassActivity.binding;
                        if (slotItemBinding322 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        requestBuilder3.into(slotItemBinding322.iconView);
                        SlotItemBinding3 slotItemBinding323 = cafePassActivity.binding;
                        if (slotItemBinding323 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        slotItemBinding323.endLabel.setVisibility(8);
                        Resources resources = cafePassActivity.getResources();
                        cafePassActivity.applyTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
                        SlotItemBinding3 slotItemBinding324 = cafePassActivity.binding;
                        if (slotItemBinding324 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Drawable drawable = ResourcesCompat.getDrawable(cafePassActivity.getResources(), R.drawable.divider_dotted_white, null);
                        slotItemBinding324.image.setBackground(drawable);
                        cafePassActivity.loadQrCode(ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.white, null), ResourcesCompat.getColor(cafePassActivity.getResources(), R.color.status_green, null));
                    }
                    return unit;
                }
                // Refreshes the pre-order date list, the select-all box, the save button and the
                // time spinner each time a new list arrives.
                case 7: {
                    PreOrderDateListDialog preOrderDateListDialog = (PreOrderDateListDialog) receiver;
                    List list = (List) obj;
                    int i6 = PreOrderDateListDialog.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(preOrderDateListDialog, "this$0");
                    ListAdapter preOrderDateListAdapter = preOrderDateListDialog.adapter;
                    if (preOrderDateListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The list is handed to the adapter first, so the rows update before the
                    // controls that depend on them.
                    preOrderDateListAdapter.submitList(list);
                    // The selected count comes from the view model, not from counting the list, so
                    // the controls follow whatever the view model reports.
                    int selectedCount = preOrderDateListDialog.getFoodcourtViewModel().getSelectedCount();
                    TimeSlotBindingBase timeSlotBindingBase = preOrderDateListDialog.binding;
                    if (timeSlotBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    timeSlotBindingBase.selectAllCheckbox.setState(selectedCount);
                    TimeSlotBindingBase timeSlotBindingBase2 = preOrderDateListDialog.binding;
                    if (timeSlotBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Saving is allowed only when at least one date is selected. A count of zero
                    // disables the button.
                    timeSlotBindingBase2.saveButton.setEnabled(selectedCount != 0);
                    // A null list throws a NullPointerException here, after the adapter has
                    // already received it.
                    Intrinsics.checkNotNull(list);
                    // First date that is both selected and available
                    Iterator it = list.iterator();
                    Object obj2 = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        PreBookingDate date = (PreBookingDate) next;
                        if (date.isSelected() && date.isAvailable()) {
                            obj2 = next;
                            break;
                        }
                    }
                    // Example: for [A selected but unavailable, B selected and available, C
                    // selected and available], B is picked. With no match the spinner is left as
                    // it was.
                    PreBookingDate preBookingDate = (PreBookingDate) obj2;
                    if (preBookingDate != null) {
                        String timingExtras = preBookingDate.getTimingExtras();
                        if (timingExtras != null) {
                            TimeSlotBindingBase timeSlotBindingBase3 = preOrderDateListDialog.binding;
                            if (timeSlotBindingBase3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Only the timing extras of that single matched date are applied. A
                            // match whose extras are null also leaves the spinner unchanged.
                            CustomTimeSpinner.applyTimeRanges(timeSlotBindingBase3.timeSpinner, timingExtras, null, 6);
                        }
                    }
                    return unit;
                }
                // When the shared state signals true and the fragment has an activity, opens the
                // login screen asking for guest login. It then posts FALSE, so the same signal is
                // not handled twice.
                case 8: {
                    BuzzfeedFragment buzzfeedFragment = (BuzzfeedFragment) receiver;
                    Boolean bool = (Boolean) obj;
                    int i7 = BuzzfeedFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(buzzfeedFragment, "this$0");
                    if (bool.booleanValue()) {
                        FragmentActivity activity = buzzfeedFragment.getActivity();
                        // getActivity is null when the fragment is detached. Then nothing is
                        // launched and the state is not reset to FALSE.
                        if (activity != null) {
                            Intent intent = new Intent(activity, LoginOrSignUpActivity.class);
                            intent.putExtra("requireGuestLogin", true);
                            buzzfeedFragment.launcher.launch(intent);
                            // postValue is asynchronous, so observers see the reset on a later
                            // main-thread pass, not during this call.
                            AppManager.Companion.getInstance().observableState.postValue(Boolean.FALSE);
                        }
                    }
                    return unit;
                }
                // Same guest-login launch as case 8, for the preferences activity. The activity is
                // its own Context, so no attachment check is made.
                case 9: {
                    ManagePreferencesActivity managePreferencesActivity = (ManagePreferencesActivity) receiver;
                    Boolean bool3 = (Boolean) obj;
                    int i8 = ManagePreferencesActivity.STATUS_SUCCESS;
                    Intrinsics.checkNotNullParameter(managePreferencesActivity, "this$0");
                    if (bool3.booleanValue()) {
                        Intent intent2 = new Intent(managePreferencesActivity, LoginOrSignUpActivity.class);
                        intent2.putExtra("requireGuestLogin", true);
                        managePreferencesActivity.loginLauncher.launch(intent2);
                        AppManager.Companion.getInstance().observableState.postValue(Boolean.FALSE);
                    }
                    return unit;
                }
                // Rebuilds the allergen list shown by the adapter from a fresh map.
                case 10: {
                    AllergensBackdropFragment allergensBackdropFragment = (AllergensBackdropFragment) receiver;
                    HashMap map4 = (HashMap) obj;
                    int i9 = AllergensBackdropFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(allergensBackdropFragment, "this$0");
                    AllergenSelectionAdapter allergenSelectionAdapter = allergensBackdropFragment.allergensListAdapter;
                    if (allergenSelectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAllergensListAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNull(map4);
                    // MapsKt.toList turns each map entry into a Pair. HashMap order is arbitrary,
                    // so sorting with the comparator gives the adapter a fixed order.
                    List entries = MapsKt.toList(map4);
                    allergenSelectionAdapter.items = CollectionsKt.sortedWith(entries, new AllergensBackdropFragment$subscribeToObservables$lambda$4$lambda$3$$inlined$sortedBy$1<>());
                    // The whole item list was replaced, so a full refresh is used instead of
                    // per-item notifications.
                    allergenSelectionAdapter.notifyDataSetChanged();
                    return unit;
                }
                // Test that matches a filter state with the same type id as the target. areEqual
                // also matches two null ids.
                case 11: {
                    MenuFilterState menuFilterState = (MenuFilterState) receiver;
                    return Intrinsics.areEqual(((MenuFilterState) obj).getMenuFilterType().getId(), menuFilterState.getMenuFilterType().getId());
                }
                // Handles one countdown tick on the OTP screen's resend view.
                case 12: {
                    OtpBindingBase otpBindingBase = (OtpBindingBase) receiver;
                    String str2 = (String) obj;
                    int i10 = OTPVerificationActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(otpBindingBase, "$this_with");
                    Intrinsics.checkNotNullParameter(str2, "seconds");
                    // Builds the text from the seconds string; "30" becomes "Resend code in 30".
                    String resendText = "Resend code in ".concat(str2);
                    TextView resendTextView = otpBindingBase.resendTextView;
                    resendTextView.setText(resendText);
                    // Disabled on every tick so the resend view cannot be tapped during the
                    // countdown. Nothing in this branch enables it again.
                    resendTextView.setEnabled(false);
                    return unit;
                }
                // Shows the loading view only for SocialLoginResult or ManualLoginResult. Any
                // other LoginResult subtype, or null, hides it.
                case 13: {
                    BottomSheetLoginBinding bottomSheetLoginBinding = (BottomSheetLoginBinding) receiver;
                    LoginResult loginResult = (LoginResult) obj;
                    int i11 = LoginBottomSheet.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(bottomSheetLoginBinding, "$bottomSheetLoginBinding");
                    boolean isSocialLogin = loginResult instanceof SocialLoginResult;
                    View loadingView = bottomSheetLoginBinding.loadingView;
                    if (!isSocialLogin && !(loginResult instanceof ManualLoginResult)) {
                        loadingView.setVisibility(8);
                    } else {
                        loadingView.setVisibility(0);
                    }
                    return unit;
                }
                // Closes the login sheet when true and leaves it open when false. A null Boolean
                // throws when unboxed.
                case 14: {
                    BottomSheetDialogFragment loginBottomSheet = (LoginBottomSheet) receiver;
                    Boolean bool5 = (Boolean) obj;
                    int i12 = LoginBottomSheet.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(loginBottomSheet, "this$0");
                    if (bool5.booleanValue()) {
                        loginBottomSheet.dismiss();
                    }
                    return unit;
                }
                // Completes a Firebase sign-in by reading the user's ID token and sending it, with
                // the request parameters, in a JWTRequest.
                case 15: {
                    LoginViewModel loginViewModel = (LoginViewModel) receiver;
                    AuthResult authResult = (AuthResult) obj;
                    Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                    AuthResult signInResult = authResult;
                    // Logs the string form of the signed-in user under the view model's tag before
                    // the token is read.
                    String successMessage = "activitySignIn:onSuccess:" + signInResult.getUser();
                    String tag = loginViewModel.tag;
                    Log.d(tag, successMessage);
                    FirebaseUser zzafVar = signInResult.getUser();
                    Task fetchIdToken;
                    if (zzafVar != null) {
                        // false for forceRefresh lets Firebase return a cached token if it is
                        // still valid instead of forcing a refresh.
                        fetchIdToken = zzafVar.getIdToken(false);
                    } else {
                        fetchIdToken = null;
                    }
                    // Any missing step (null user, null task, null result or null token) drops to
                    // the failure message at the end of this branch.
                    if (fetchIdToken != null) {
                        GetTokenResult getTokenResult = (GetTokenResult) fetchIdToken.getResult();
                        if (getTokenResult != null) {
                            String str3 = getTokenResult.getToken();
                            if (str3 != null) {
                                Log.d(tag, "JWT token received");
                                // Defaults are added to requestParams before the map is placed in
                                // the request, so they are part of what gets sent.
                                loginViewModel.addHiddenFieldDefaults();
                                HashMap requestParams = loginViewModel.requestParams;
                                JWTRequest jWTRequest = new JWTRequest(null, null, requestParams, str3, null, null, null, null, null, 499, null);
                                // Loading is set to TRUE before the request is built and handed
                                // on, so observers show progress while it is in flight.
                                loginViewModel.isLoading.postValue(Boolean.TRUE);
                                UserService userService = AppManager.Companion.getInstance().userService;
                                if (userService != null) {
                                    // The same handler instance is passed to trackRequest, to
                                    // ServiceResponseHandler and to x, so all three share one
                                    // callback object.
                                    LoginCallbackHandler loginCallbackHandler = new LoginCallbackHandler(loginViewModel, 0);
                                    userService.trackRequest(loginCallbackHandler);
                                    ServiceResponseHandler serviceResponseHandler = new ServiceResponseHandler(userService, loginCallbackHandler, 21);
                                    QrJourneyCallback errorListener = userService.errorListener;
                                    // The body is the Gson JSON of the JWTRequest. It goes to x
                                    // together with the "JWT_REQUEST" tag and the
                                    // "v2/app/token/jwt" path.
                                    new x(serviceResponseHandler, loginCallbackHandler, "JWT_REQUEST", errorListener).c(1, "v2/app/token/jwt", new Gson().toJson(jWTRequest));
                                }
                                // Returns once a token was found, whether or not userService was
                                // present. The failure message is shown only when the token chain
                                // broke.
                                return unit;
                            }
                        }
                    }
                    // Failure path. applicationContext is late-initialised and must be set before
                    // this branch can show the localized message.
                    Context context = loginViewModel.applicationContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }
                    String string4 = context.getString(R.string.google_login_fail_alert_message);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    loginViewModel.showError(s.M(string4));
                    return unit;
                }
                // Reorder branch. When obj is true it rebuilds the cart from the food lines of the
                // Order cast from reorderState.b, then opens the cart summary. When false it calls
                // reorderState.c() and passes an empty message to showError on the
                // ErrorMessageHandler cast from reorderState.c.
                default: {
                    l_2 reorderState = (l_2) receiver;
                    // Assigning the boxed Boolean to a boolean unboxes it, so a null argument
                    // throws a NullPointerException here.
                    boolean booleanValue = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(reorderState, "this$0");
                    if (booleanValue) {
                        // Each order line is handled either as a plain item, with no combo
                        // details, or as part of a combo grouped for a second pass.
                        for (Foodorderlist foodorderlist : ((Order) reorderState.b).getFoodorderlist()) {
                            if (foodorderlist.getComboItemDetails() == null) {
                                CartV2 cartV2 = CartV2.instance;
                                // The food must already be in the cart's foodItems. A missing id
                                // throws in checkNotNull and stops the reorder, with earlier lines
                                // already added to the cart.
                                Object foodItemEntry = cartV2.foodItems.get(foodorderlist.getFoodid());
                                Intrinsics.checkNotNull(foodItemEntry);
                                FoodItem foodItem2 = (FoodItem) foodItemEntry;
                                Double price = foodItem2.getPrice();
                                // Missing prices count as 0.0, so a food with no price is added at
                                // zero instead of failing.
                                double doubleValue = price != null ? price.doubleValue() : 0.0d;
                                Double priceWithDrs = foodItem2.getPriceWithDrs();
                                double doubleValue2 = priceWithDrs != null ? priceWithDrs.doubleValue() : 0.0d;
                                Map linkedsubitems = foodorderlist.getLinkedsubitems();
                                // Lines with linked sub-items need their price recomputed with
                                // extras. Lines without them are added by id alone.
                                if (linkedsubitems != null && !linkedsubitems.isEmpty()) {
                                    Map subitems = foodorderlist.getSubitems();
                                    JSONObject jSONObject2;
                                    // The previously chosen sub-items become a JSONObject through
                                    // Gson. Without any, an empty object is used.
                                    if (subitems != null && !subitems.isEmpty()) {
                                        jSONObject2 = new JSONObject(new Gson().toJson(foodorderlist.getSubitems()));
                                    } else {
                                        jSONObject2 = new JSONObject();
                                    }
                                    Map map5 = AppUtils.valueMap;
                                    String foodid = foodItem2.getFoodid();
                                    // The cart detail key is the first two colon-separated parts
                                    // of the food id, so "12:3:5" becomes "12:3". The id needs at
                                    // least one colon or get(1) throws IndexOutOfBoundsException;
                                    // a null id gives the key "null:null".
                                    String foodidPrefix = foodid != null ? (String) StringsKt.split(foodid, new String[]{":"}, false, 0).get(0) : null;
                                    String foodid2 = foodItem2.getFoodid();
                                    JSONObject cartDetail = cartV2.getCartDetail(foodidPrefix + ":" + (foodid2 != null ? (String) StringsKt.split(foodid2, new String[]{":"}, false, 0).get(1) : null));
                                    SubMenu fromJson;
                                    // A non-empty cart detail is parsed as the SubMenu. Otherwise
                                    // the menu's own submenu is used, and menuItem must then be
                                    // non-null.
                                    if (cartDetail.length() > 0) {
                                        fromJson = (SubMenu) new Gson().fromJson(cartDetail.toString(), SubMenu.class);
                                    } else {
                                        MenuItemResponse menuItemResponse = cartV2.menuItem;
                                        Intrinsics.checkNotNull(menuItemResponse);
                                        fromJson = menuItemResponse.getSubmenu();
                                    }
                                    ArrayList<String> submenuIds = foodItem2.getSubmenu();
                                    JSONArray jSONArray = new JSONArray(submenuIds);
                                    // Builds a SubMenu limited to the food item's own submenu ids,
                                    // so extras pricing sees only the groups this item offers.
                                    SubMenu subMenu = new SubMenu();
                                    subMenu.setList(foodItem2.getSubmenu());
                                    HashMap<String, Attribute> hashMap3 = new HashMap<>();
                                    HashMap hashMap4 = new HashMap<>();
                                    int length = jSONArray.length();
                                    // For each id, both the attribute and the extras must exist in
                                    // the source SubMenu. A null source or any missing entry
                                    // throws a NullPointerException via checkNotNull.
                                    for (int i13 = 0; i13 < length; i13++) {
                                        String string5 = jSONArray.getString(i13);
                                        HashMap<String, Attribute> attributes;
                                        Attribute attribute;
                                        if (fromJson != null && (attributes = fromJson.getAttributes()) != null) {
                                            attribute = attributes.get(string5);
                                        } else {
                                            attribute = null;
                                        }
                                        Intrinsics.checkNotNull(attribute);
                                        hashMap3.put(string5, attribute);
                                        HashMap<String, TreeMap<String, Options>> extras = fromJson.getExtras();
                                        Intrinsics.checkNotNull(extras);
                                        Object treeMap2 = extras.get(string5);
                                        Intrinsics.checkNotNull(treeMap2);
                                        hashMap4.put(string5, treeMap2);
                                    }
                                    subMenu.setAttributes(hashMap3);
                                    subMenu.setExtras(hashMap4);
                                    Map linkedsubitems2 = foodorderlist.getLinkedsubitems();
                                    if (linkedsubitems2 != null) {
                                        for (Map.Entry entry : (Set<Map.Entry>) linkedsubitems2.entrySet()) {
                                            String key = (String) entry.getKey();
                                            Map map6 = AppUtils.valueMap;
                                            HashMap<String, ArrayList<LinkedSubItems>> linkedsubitems3 = foodorderlist.getLinkedsubitems();
                                            Intrinsics.checkNotNull(linkedsubitems3);
                                            // Extras for each linked key are added onto the
                                            // running unit price. Example: base 5.0 and two keys
                                            // costing 1.5 and 0.5 give 7.0.
                                            doubleValue = AppUtils.calculateExtrasPrice(foodItem2, key, subMenu, jSONObject2, linkedsubitems3) + doubleValue;
                                        }
                                    }
                                    // Adds the line once with the computed unit price, the
                                    // unchanged priceWithDrs and the ordered quantity.
                                    CartV2.instance.addItem(foodorderlist.getFoodid(), doubleValue, doubleValue2, jSONObject2, foodorderlist.getLinkedsubitems(), foodorderlist.getQuantity());
                                } else {
                                    // Items without linked sub-items are added one unit at a time:
                                    // quantity 3 means three calls, and 0 or less means none.
                                    int quantity = foodorderlist.getQuantity();
                                    for (int count = 1; count <= quantity; count++) {
                                        CartV2.instance.addOrIncrement(foodorderlist.getFoodid());
                                    }
                                }
                            } else {
                                ComboItemDetails comboItemDetails = foodorderlist.getComboItemDetails();
                                if (comboItemDetails != null) {
                                    // The combo key is the food id and index value joined by "~",
                                    // for example "42~0". Lines of the same combo share it and are
                                    // grouped together, and the combo quantity is recorded under
                                    // that key.
                                    String str4 = comboItemDetails.getFoodId() + "~" + comboItemDetails.getFoodIndexVal();
                                    ((HashMap) reorderState.g).put(str4, comboItemDetails.getQuantity());
                                    MenuItemResponse menuItemResponse = CartV2.instance.menuItem;
                                    SubMenu submenu;
                                    HashMap<String, TreeMap<String, Options>> extras3;
                                    TreeMap<String, Options> treeMap;
                                    Options options;
                                    FoodItem foodobj;
                                    // Looks up the option's food object by sub-item category and
                                    // then by food name. If any link in the chain is missing it
                                    // becomes null, and the sub-item is still recorded.
                                    if (menuItemResponse != null && (submenu = menuItemResponse.getSubmenu()) != null
                                            && (extras3 = submenu.getExtras()) != null
                                            && (treeMap = extras3.get(comboItemDetails.getSubItemCategory())) != null
                                            && (options = treeMap.get(foodorderlist.getFoodname())) != null) {
                                        foodobj = options.getFoodobj();
                                    } else {
                                        foodobj = null;
                                    }
                                    HashMap hashMap = new HashMap<>();
                                    // Reuses the category map already built for this combo key, so
                                    // sub-items from several order lines build up under one combo.
                                    if (((HashMap) reorderState.f).containsKey(str4)) {
                                        Object hashMap2 = ((HashMap) reorderState.f).get(str4);
                                        Intrinsics.checkNotNull(hashMap2);
                                        hashMap = (HashMap) hashMap2;
                                    }
                                    if (hashMap.containsKey(comboItemDetails.getSubItemCategory())) {
                                        // Sub-item quantity per combo uses integer division: 6 / 2
                                        // gives 3, and 5 / 2 gives 2, dropping the remainder.
                                        Integer subItemQuantity = foodorderlist.getQuantity() / comboItemDetails.getQuantity();
                                        LinkedSubItems linkedSubItems = new LinkedSubItems(foodorderlist.getFoodname(), foodorderlist.getFoodid(), foodobj, null, subItemQuantity, null);
                                        ArrayList arrayList2 = (ArrayList) hashMap.get(comboItemDetails.getSubItemCategory());
                                        // When the category key exists but maps to a null list,
                                        // this line's sub-item is skipped.
                                        if (arrayList2 != null) {
                                            arrayList2.add(linkedSubItems);
                                        }
                                    } else {
                                        // First sub-item for a category: a new one-element list is
                                        // stored under that category.
                                        ArrayList arrayList3 = new ArrayList<>();
                                        Integer subItemQuantity = foodorderlist.getQuantity() / comboItemDetails.getQuantity();
                                        arrayList3.add(new LinkedSubItems(foodorderlist.getFoodname(), foodorderlist.getFoodid(), foodobj, null, subItemQuantity, null));
                                        hashMap.put(comboItemDetails.getSubItemCategory(), arrayList3);
                                    }
                                    ((HashMap) reorderState.f).put(str4, hashMap);
                                }
                            }
                        }
                        // Second pass: after every line has been grouped, each combo key becomes
                        // one cart entry.
                        for (Map.Entry entry2 : (Set<Map.Entry>) ((HashMap) reorderState.f).entrySet()) {
                            String str5 = (String) entry2.getKey();
                            HashMap hashMap5 = (HashMap) entry2.getValue();
                            // The food id is the text before "~", so "42~0" gives "42". It must be
                            // present in foodItems or checkNotNull throws.
                            String comboFoodId = (String) StringsKt.split(str5, new String[]{"~"}, false, 0).get(0);
                            Object foodItemEntry = CartV2.instance.foodItems.get(comboFoodId);
                            Intrinsics.checkNotNull(foodItemEntry);
                            FoodItem foodItem4 = (FoodItem) foodItemEntry;
                            HashMap hashMap6 = new HashMap<>();
                            for (Map.Entry entry3 : (Set<Map.Entry>) hashMap5.entrySet()) {
                                String str6 = (String) entry3.getKey();
                                Iterable iterable = (ArrayList) entry3.getValue();
                                // Keeps only the sub-item names per category, for example
                                // {"Drinks": ["Cola"]}. This map becomes the combo's choice JSON.
                                ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                for (LinkedSubItems linkedSubItems : (Iterable<LinkedSubItems>) iterable) {
                                    arrayList4.add(linkedSubItems.getName());
                                }
                                hashMap6.put(str6, arrayList4);
                            }
                            JSONObject jSONObject3 = new JSONObject(new Gson().toJson(hashMap6));
                            CartV2 cartV2 = CartV2.instance;
                            Double price2 = foodItem4.getPrice();
                            double doubleValue3 = price2 != null ? price2.doubleValue() : 0.0d;
                            Double priceWithDrs2 = foodItem4.getPriceWithDrs();
                            double doubleValue4 = priceWithDrs2 != null ? priceWithDrs2.doubleValue() : 0.0d;
                            Integer num4 = (Integer) ((HashMap) reorderState.g).get(str5);
                            // The combo is added at its own base prices, with the full linked
                            // sub-item map. The quantity is the one recorded for the key, or 1 if
                            // none was stored.
                            cartV2.addItem(comboFoodId, doubleValue3, doubleValue4, jSONObject3, hashMap5, num4 != null ? num4.intValue() : 1);
                        }
                        ((HashMap) reorderState.f).clear();
                        ((HashMap) reorderState.g).clear();
                        // By this point both grouping maps have been cleared, so the next invoke
                        // starts with no leftover combos. The cart is filled before the summary
                        // opens.
                        OrderHistoryFragment orderHistoryFragment = ((ErrorMessageHandler) reorderState.c).fragment;
                        SearchListBindingBase searchListBindingBase = orderHistoryFragment.binding;
                        if (searchListBindingBase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Hides the history content (View.GONE) before leaving for the summary
                        // screen.
                        searchListBindingBase.contentLayout.setVisibility(8);
                        FragmentActivity activity = orderHistoryFragment.requireActivity();
                        Intent intent3 = new Intent(activity, CartSummaryActivity.class);
                        intent3.putExtra("is_reorder", true);
                        // Opens the summary with is_reorder set to true, under request code 1010,
                        // so the fragment can tell the reorder result apart in its result
                        // callback.
                        orderHistoryFragment.startActivityForResult(intent3, 1010);
                        return unit;
                    }
                    // The obj-false path adds nothing to the cart and only runs the two calls
                    // below.
                    reorderState.c();
                    ((ErrorMessageHandler) reorderState.c).showError("");
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Passing the Throwable through sneakyThrow lets checked exceptions leave invoke even
            // though Function1.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original Throwable is thrown as it is. The method never returns normally; the throw at
        // the caller is there only to satisfy the compiler.
        throw (T) thrown;
    }
}
