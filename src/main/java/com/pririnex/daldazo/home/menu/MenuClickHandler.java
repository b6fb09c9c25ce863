/*
 * Routes clicks from the menu screen's views to a MenuFragment, with the index fixed at
 * construction choosing the action, so one listener class serves many buttons. Each branch reads
 * the fragment's binding or view model, or the shared CartV2.instance. If the binding or view
 * model is not set yet, the branch throws an uninitialized-property exception, so a click must
 * only arrive after the fragment has created them. The actions include opening popups and dialogs,
 * posting a request through UserService, launching a view-model coroutine, and starting
 * CartSummaryActivity once the cart passes its checks.
 */
package com.pririnex.daldazo.home.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.y;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.FoodListBindingBase2;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.order.WeekCartItem;
import com.pririnex.daldazo.models.subscription.SubscriptionOption;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class MenuClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 through 11 have their own cases, and any other value,
     * negatives included, falls to the default branch that switches week mode.
     */
    public final int index;
    /**
     * The target of every action; the checkNotNullParameter call in each branch throws if this was
     * built with null.
     */
    public final MenuFragment fragment;

    public MenuClickHandler(MenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Passes null as the second argument, where the default branch passes a
                // MenuObserver.
                this$0.showClearCartDialog(requireContext, null);
                return;
            }
            case 1: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Builds the request from shared cart state: the booking key becomes the selected
                // date, the action is always allergenspage, and the restaurant id is null when the
                // cart has no restaurant.
                GenericAppControllerDTO genericAppControllerDTO = new GenericAppControllerDTO();
                CartV2 cartV2 = CartV2.instance;
                genericAppControllerDTO.setSelected_date(cartV2.bookingKey);
                genericAppControllerDTO.setAction("allergenspage");
                Restaurant restaurant = cartV2.restaurant;
                genericAppControllerDTO.setRestauarantid(restaurant == null ? null : restaurant.getUniqid());
                FoodListBindingBase2 binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Shows the progress layout (visibility 0 is View.VISIBLE) before the request is
                // posted.
                binding.progressCircularLayout.setVisibility(0);
                UserService userService = AppManager.holder.getInstance().userService;
                // With no UserService on the app instance, the click ends here and no request is
                // sent.
                if (userService == null) {
                    return;
                }
                // Posts the DTO together with a new y built from the fragment and 9.
                userService.postGenericAppController(new y(this$0, 9), genericAppControllerDTO);
                return;
            }
            case 2: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FoodListBindingBase2 binding = this$0.binding;
                if (binding != null) {
                    ((ConstraintLayout) binding.offerBannerBinding.bannerLayout).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 3: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FoodListBindingBase2 binding = this$0.binding;
                if (binding != null) {
                    TextView textView = binding.chooseFoodCourtButton;
                    Intrinsics.checkNotNullExpressionValue(textView, "chooseFoodCourtButton");
                    // Opens the options popup anchored to the food court button with kind 0; cases
                    // 7, 8 and 9 call the same method with kinds 1, 2 and 4 and their own anchors.
                    this$0.showOptionsPopup(textView, 0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 4: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MenuViewModel menuViewModel = this$0.viewModel;
                if (menuViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Starts MenuFilterResetter in the view model's scope with the default start mode,
                // so it is dispatched at once and is cancelled when the view model is cleared, not
                // when the fragment's view goes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(menuViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuFilterResetter(menuViewModel, null));
                return;
            }
            case 5: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same action as case 11.
                this$0.showFilterDialog();
                return;
            }
            case 6: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any exception from starting the scan is caught and ends the click with no
                // further action.
                try {
                    this$0.startBarcodeScan();
                    return;
                } catch (Exception e) {
                    this$0.getTag();
                    return;
                }
            }
            case 7: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FoodListBindingBase2 binding = this$0.binding;
                if (binding != null) {
                    TextView textView = binding.chooseDateButton;
                    Intrinsics.checkNotNullExpressionValue(textView, "chooseDateButton");
                    this$0.showOptionsPopup(textView, 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 8: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FoodListBindingBase2 binding = this$0.binding;
                if (binding != null) {
                    TextView textView = binding.sessionTextView;
                    Intrinsics.checkNotNullExpressionValue(textView, "sessionTextView");
                    this$0.showOptionsPopup(textView, 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 9: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FoodListBindingBase2 binding = this$0.binding;
                if (binding != null) {
                    CustomButton customButton = binding.menuCategoryFilterButton;
                    Intrinsics.checkNotNullExpressionValue(customButton, "menuCategoryFilterButton");
                    this$0.showOptionsPopup(customButton, 4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 10: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CartV2 cartV2 = CartV2.instance;
                // Checkout goes ahead when the cart is not in week mode or every date is covered;
                // otherwise the else branch shows the multiple-days warning.
                if (!cartV2.isWeekMode() || CartV2.hasAllDatesCovered()) {
                    // The quantity rule below applies only when e_2.z returns true for
                    // AppManager.holder.
                    if (com.google.android.material.internal.e_2.z(AppManager.holder)) {
                        // Every selected week must hold the subscribed number of meal kits.
                        int selectedMeals = 1;
                        Integer selectedMealsPerWeek;
                        Integer selectedWeek;
                        SubscriptionOption subscriptionOption = cartV2.subscriptionOption;
                        // A missing subscription or a missing meals-per-week count defaults to 1,
                        // and the week count below defaults the same way.
                        int mealsPerWeek = (subscriptionOption == null || (selectedMealsPerWeek = subscriptionOption.getSelectedMealsPerWeek()) == null) ? 1 : selectedMealsPerWeek.intValue();
                        SubscriptionOption subscriptionOption2 = cartV2.subscriptionOption;
                        int weekCount;
                        if (subscriptionOption2 == null || (selectedWeek = subscriptionOption2.getSelectedWeek()) == null) {
                            weekCount = 1;
                        } else {
                            weekCount = selectedWeek.intValue();
                        }
                        // Example: 3 meals per week over 2 weeks gives 6 required; with no
                        // subscription option it is 1 × 1 = 1.
                        int requiredQuantity = mealsPerWeek * weekCount;
                        // Sums the quantity of every week entry of every cart item; an item whose
                        // weeks map is null fails checkNotNull and throws.
                        Iterator<CartOrderItem> iterator = cartV2.getCartItemList().iterator();
                        int totalQuantity = 0;
                        while (iterator.hasNext()) {
                            CartOrderItem item = iterator.next();
                            HashMap<String, WeekCartItem> weeks = item.getWeeks();
                            Collection<WeekCartItem> values;
                            if (weeks == null) {
                                values = null;
                            } else {
                                values = weeks.values();
                            }
                            Intrinsics.checkNotNull(values);
                            Iterator<WeekCartItem> weekIterator = values.iterator();
                            while (weekIterator.hasNext()) {
                                totalQuantity += weekIterator.next().getQuantity();
                            }
                        }
                        // Example: with 6 required and week quantities totalling 5, the alert
                        // shows and checkout stops; the message quotes the per-week count, 3, not
                        // the total of 6.
                        if (totalQuantity < requiredQuantity) {
                            Context requireContext = this$0.requireContext();
                            SubscriptionOption subscriptionOption3 = CartV2.instance.subscriptionOption;
                            if (subscriptionOption3 != null && (selectedMealsPerWeek = subscriptionOption3.getSelectedMealsPerWeek()) != null) {
                                selectedMeals = selectedMealsPerWeek.intValue();
                            }
                            AppUtils.showAlertDialog(requireContext, "", "Please select " + selectedMeals + " Meal Kit(s) for each of the week(s)");
                            return;
                        }
                    }
                    // Reads is_reorder from the host activity's launch intent (false if absent),
                    // keeps it in pendingReload, and forwards it to CartSummaryActivity.
                    Intent intent = new Intent(this$0.getHostActivity(), CartSummaryActivity.class);
                    this$0.pendingReload = this$0.requireActivity().getIntent().getBooleanExtra("is_reorder", false);
                    intent.setFlags(67108864);
                    intent.putExtra("is_reorder", this$0.pendingReload);
                    ComponentActivity activity = this$0.getHostActivity();
                    if (activity != null) {
                        // Started for a result with request code 1000 from the host activity; with
                        // no host activity, nothing is launched.
                        activity.startActivityForResult(intent, 1000);
                    }
                } else {
                    Context context = this$0.getContext();
                    String string = this$0.getString(R.string.preorder_with_multipledays_warning);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The warning string passes through s.M before it is shown.
                    AppUtils.showAlertDialog(context, null, androidx.core.view.s.M(string));
                }
                return;
            }
            case 11: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showFilterDialog();
                return;
            }
            default: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CartV2 cartV2 = CartV2.instance;
                // A non-empty cart first brings up the clear-cart dialog with
                // MenuObserver(fragment, 10), and nothing below runs in that case.
                if (cartV2.getTotalQuantity() > 0) {
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    this$0.showClearCartDialog(requireContext, new MenuObserver(this$0, 10));
                    return;
                }
                // An empty cart selects preorder date 0; then the state of the select-all-days
                // checkbox decides the adapter and the cart's week mode.
                this$0.selectPreOrderDate(0);
                FoodListBindingBase2 binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // State 1 switches to the cart items adapter and turns week mode on; any other
                // state uses the selected cart adapter and turns week mode off.
                if (binding.selectAllDaysCheckBox.getState() == 1) {
                    this$0.setCartItemsAdapter();
                    cartV2.weekMode = Boolean.TRUE;
                    return;
                } else {
                    this$0.setSelectedCartAdapter();
                    cartV2.weekMode = Boolean.FALSE;
                    return;
                }
            }
        }
    }
}
