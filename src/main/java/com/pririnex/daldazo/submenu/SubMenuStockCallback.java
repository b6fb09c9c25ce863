/*
 * One-argument callback bound to the sub-menu activity, whose mode picks between two jobs. In mode
 * 0 it takes a price and, unless prices are hidden, copies the view model's totalWithDrs onto the
 * food item. It then writes the formatted price in front of the add-to-cart label. Any other mode
 * takes a count and shows a snackbar in the app red colour on the screen's root view with the
 * low-stock message for that count. Both branches return Unit.
 */
package com.pririnex.daldazo.submenu;

import android.view.View;

import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.FoodItemDetailBinding3;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubMenuStockCallback implements Function1 {

    // 0: refreshes the add-to-cart price label, otherwise shows the low-stock message
    public final int mode;
    public final SubMenuActivity activity;

    public SubMenuStockCallback(SubMenuActivity subMenuActivity, int i) {
        this.mode = i;
        this.activity = subMenuActivity;
    }

    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        int i = this.mode;
        final SubMenuActivity activity = this.activity;
        switch (i) {
            case 0:

                // The argument must be a Double. A null passes the cast but fails the later
                // checkNotNull.
                Double d = (Double) obj;
                int i2 = SubMenuActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // With hidePrice set, nothing is changed and the button keeps its previous text.
                if (!activity.hidePrice) {
                    SubMenuViewModel subMenuViewModel = activity.viewModel;
                    if (subMenuViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    FoodItem foodItem = subMenuViewModel.foodItem;
                    if (foodItem != null) {
                        // Skipped when the food item is null, but the button text is still
                        // updated.
                        foodItem.setPriceWithDrs(subMenuViewModel.totalWithDrs);
                    }
                    FoodItemDetailBinding3 foodItemDetailBinding3 = activity.binding;
                    if (foodItemDetailBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(d);
                    String D = s.D(AppUtils.formatPrice(d), null, false, 3);
                    String string = activity.getString(R.string.add_to_cart);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The button text is the formatted price, one space, then the add-to-cart
                    // string.
                    foodItemDetailBinding3.addToCartButton.setText(android.support.v4.media.f_2.h(D, " ", s.M(string)));
                }
                return unit;
            default:

                Integer num = (Integer) obj;
                // getClass forces a NullPointerException on a null count before any view work.
                num.getClass();
                int i3 = SubMenuActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Map map = AppUtils.valueMap;
                androidx.databinding.ViewDataBinding pVar = activity.binding;
                if (pVar == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View view = pVar.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                String string2 = activity.getString(R.string.oops_we_have_only_x_items_left_in_stock);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The count fills the single placeholder of the low-stock message.
                AppUtils.showSnackbar(view, String.format(s.M(string2), Arrays.copyOf(new Object[]{num}, 1)), 2000, R.color.app_red, null, null, null, null, null, 496);
                return unit;
        }
    }
}
