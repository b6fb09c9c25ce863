/*
 * Handles the increase and decrease clicks for the whole food item on the sub-menu screen, working
 * on the activity's view model and binding. The view model keeps two counters that this listener
 * always changes together: quantity, shown in the quantity text, and occurrence, checked against
 * the item's maximum. An increase first asks AppUtils whether stock allows the extra units and
 * then checks the item limit. A decrease stops at 1. After the attempt, each path recomputes the
 * price where it applies, refreshes the accessibility description of its own button and passes the
 * quantity delta to AppUtils.updateQuantityButtons with both buttons.
 */
package com.pririnex.daldazo.submenu;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.g0;
import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.FoodItemDetailBinding3;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AccessibilityUtilsKt;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Map;

public final class QuantityClickListener implements View.OnClickListener {

    // 0: increases the item quantity, otherwise decreases it
    public final int mode;
    /**
     * Activity whose view model and binding every click reads and updates.
     */
    public final SubMenuActivity activity;
    /**
     * Intent that opened the screen. Its itemquantity extra, read with default 0, is subtracted
     * from the view model quantity to get the count passed to the stock and button helpers.
     */
    public final Intent intent;

    public QuantityClickListener(SubMenuActivity subMenuActivity, Intent intent, int i) {
        this.mode = i;
        this.activity = subMenuActivity;
        this.intent = intent;
    }

    /**
     * Every view model and binding read throws through the uninitialized-property path, naming
     * mViewModel or mBinding. The activity must therefore set both before any click arrives.
     */
    public final void onClick(View view) {
        int i2 = this.mode;
        Intent intent = this.intent;
        String str = "0";
        SubMenuActivity activity = this.activity;
        switch (i2) {
            case 0:

                int i3 = SubMenuActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                SubMenuViewModel subMenuViewModel = activity.viewModel;
                if (subMenuViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                g0.A("mViewModel.itemQuantity: ", subMenuViewModel.quantity, "Submenu");
                SubMenuViewModel subMenuViewModel2 = activity.viewModel;
                if (subMenuViewModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                g0.A("mViewModel.totalQuantity: ", subMenuViewModel2.occurrence, "Submenu");
                Map map = AppUtils.valueMap;
                SubMenuViewModel subMenuViewModel3 = activity.viewModel;
                if (subMenuViewModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                FoodItem foodItem = subMenuViewModel3.foodItem;
                kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem);
                // A null food id falls back to the string 0 for the stock lookup.
                String foodid = foodItem.getFoodid();
                if (foodid == null) {
                    foodid = "0";
                }
                SubMenuViewModel subMenuViewModel4 = activity.viewModel;
                if (subMenuViewModel4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // Only units beyond those given by the itemquantity extra count against stock.
                // Quantity 5 with an extra of 2 sends 3, and with no extra the full 5 is sent.
                int i4 = subMenuViewModel4.quantity - intent.getIntExtra("itemquantity", 0);
                // Mode 1 makes the callback show the low-stock snackbar with whatever count the
                // stock check passes to it, if the check invokes it.
                SubMenuStockCallback subMenuStockCallback = new SubMenuStockCallback(activity, 1);
                // When isStockLimitReached returns true, nothing inside this block runs. Quantity,
                // price and the add description stay as they were, and only the button update at
                // the end still happens.
                if (!AppUtils.isStockLimitReached(foodid, i4, subMenuStockCallback)) {
                    SubMenuViewModel subMenuViewModel5 = activity.viewModel;
                    if (subMenuViewModel5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    int i5 = subMenuViewModel5.occurrence;
                    FoodItem foodItem2 = subMenuViewModel5.foodItem;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem2);
                    // Occurrence is compared with the item's own quantity as an upper bound. With
                    // a bound of 4 and occurrence 4, a toast names 4 and nothing is added. With
                    // occurrence 3, both counters rise by one.
                    if (i5 >= foodItem2.getQuantity()) {
                        String string = activity.getString(R.string.a_maximum_limit_for_item);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String M = s.M(string);
                        Object[] objArr = new Object[1];
                        SubMenuViewModel subMenuViewModel6 = activity.viewModel;
                        if (subMenuViewModel6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        FoodItem foodItem3 = subMenuViewModel6.foodItem;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem3);
                        objArr[0] = String.valueOf(foodItem3.getQuantity());
                        // The toast uses the long duration and fills the single placeholder of the
                        // limit message with the bound.
                        Toast.makeText(activity, String.format(M, Arrays.copyOf(objArr, 1)), 1).show();
                    } else {
                        SubMenuViewModel subMenuViewModel7 = activity.viewModel;
                        if (subMenuViewModel7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        // Quantity and occurrence are raised together, and the new quantity is
                        // written to the quantity text so the display matches the model.
                        int i6 = subMenuViewModel7.quantity + 1;
                        subMenuViewModel7.quantity = i6;
                        subMenuViewModel7.occurrence++;
                        FoodItemDetailBinding3 foodItemDetailBinding3 = activity.binding;
                        if (foodItemDetailBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        foodItemDetailBinding3.quantityTextView.setText(String.valueOf(i6));
                    }
                    SubMenuViewModel subMenuViewModel8 = activity.viewModel;
                    if (subMenuViewModel8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // Runs even when the limit toast was shown. A false result brings up the
                    // negative-price alert with an empty title.
                    if (!subMenuViewModel8.recalculatePrice()) {
                        String string2 = activity.getResources().getString(R.string.negative_item_price);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtils.showAlertDialog(activity, "", s.M(string2));
                    }
                    FoodItemDetailBinding3 foodItemDetailBinding32 = activity.binding;
                    if (foodItemDetailBinding32 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CustomTextView customTextView = foodItemDetailBinding32.addImageView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customTextView, "addImageView");
                    SubMenuViewModel subMenuViewModel9 = activity.viewModel;
                    if (subMenuViewModel9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    FoodItem foodItem4 = subMenuViewModel9.foodItem;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem4);
                    SubMenuViewModel subMenuViewModel10 = activity.viewModel;
                    if (subMenuViewModel10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // The add button's description is rebuilt from the food item and the new
                    // occurrence.
                    AccessibilityUtilsKt.updateAddDescription(customTextView, foodItem4, subMenuViewModel10.occurrence, 8);
                }
                SubMenuViewModel subMenuViewModel11 = activity.viewModel;
                if (subMenuViewModel11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                FoodItem foodItem5 = subMenuViewModel11.foodItem;
                kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem5);
                // str starts as 0 and is replaced by the food id when one exists.
                String foodid2 = foodItem5.getFoodid();
                if (foodid2 != null) {
                    str = foodid2;
                }
                FoodItemDetailBinding3 foodItemDetailBinding33 = activity.binding;
                if (foodItemDetailBinding33 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView2 = foodItemDetailBinding33.addImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customTextView2, "addImageView");
                FoodItemDetailBinding3 foodItemDetailBinding34 = activity.binding;
                if (foodItemDetailBinding34 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView3 = foodItemDetailBinding34.removeImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customTextView3, "removeImageView");
                SubMenuViewModel subMenuViewModel12 = activity.viewModel;
                if (subMenuViewModel12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // Runs after every increase click, whether or not the stock check passed. The
                // quantity-minus-extra delta is recomputed here, so it includes any increment just
                // made: quantity 3 with an extra of 1 now passes 2.
                AppUtils.updateQuantityButtons(str, customTextView2, customTextView3, subMenuViewModel12.quantity - intent.getIntExtra("itemquantity", 0));
                return;
            default:

                int i7 = SubMenuActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                SubMenuViewModel subMenuViewModel13 = activity.viewModel;
                if (subMenuViewModel13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                int i8 = subMenuViewModel13.quantity;
                // Quantity never drops below 1. From 3 it becomes 2, with occurrence also lowered,
                // while at 1 both counters and the text stay unchanged.
                if (i8 > 1) {
                    int i9 = i8 - 1;
                    subMenuViewModel13.quantity = i9;
                    subMenuViewModel13.occurrence--;
                    FoodItemDetailBinding3 foodItemDetailBinding35 = activity.binding;
                    if (foodItemDetailBinding35 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    foodItemDetailBinding35.quantityTextView.setText(String.valueOf(i9));
                }
                SubMenuViewModel subMenuViewModel14 = activity.viewModel;
                if (subMenuViewModel14 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // The price is recomputed and checked on every decrease click, including the case
                // at 1 where nothing changed.
                if (!subMenuViewModel14.recalculatePrice()) {
                    String string3 = activity.getResources().getString(R.string.negative_item_price);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showAlertDialog(activity, "", s.M(string3));
                }
                FoodItemDetailBinding3 foodItemDetailBinding36 = activity.binding;
                if (foodItemDetailBinding36 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView4 = foodItemDetailBinding36.removeImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customTextView4, "removeImageView");
                SubMenuViewModel subMenuViewModel15 = activity.viewModel;
                if (subMenuViewModel15 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                FoodItem foodItem6 = subMenuViewModel15.foodItem;
                kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem6);
                SubMenuViewModel subMenuViewModel16 = activity.viewModel;
                if (subMenuViewModel16 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // Only the remove button's description is refreshed here, using the current
                // occurrence.
                AccessibilityUtilsKt.updateRemoveDescription(customTextView4, foodItem6, subMenuViewModel16.occurrence, null);
                Map map2 = AppUtils.valueMap;
                SubMenuViewModel subMenuViewModel17 = activity.viewModel;
                if (subMenuViewModel17 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                FoodItem foodItem7 = subMenuViewModel17.foodItem;
                kotlin.jvm.internal.Intrinsics.checkNotNull(foodItem7);
                String foodid3 = foodItem7.getFoodid();
                if (foodid3 != null) {
                    str = foodid3;
                }
                FoodItemDetailBinding3 foodItemDetailBinding37 = activity.binding;
                if (foodItemDetailBinding37 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView5 = foodItemDetailBinding37.addImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customTextView5, "addImageView");
                FoodItemDetailBinding3 foodItemDetailBinding38 = activity.binding;
                if (foodItemDetailBinding38 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView6 = foodItemDetailBinding38.removeImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customTextView6, "removeImageView");
                SubMenuViewModel subMenuViewModel18 = activity.viewModel;
                if (subMenuViewModel18 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // As in the increase path, the buttons receive the quantity minus the itemquantity
                // extra, so quantity 2 with an extra of 2 passes 0.
                AppUtils.updateQuantityButtons(str, customTextView5, customTextView6, subMenuViewModel18.quantity - intent.getIntExtra("itemquantity", 0));
                return;
        }
    }
}
