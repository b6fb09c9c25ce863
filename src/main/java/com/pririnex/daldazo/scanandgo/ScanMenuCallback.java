/*
 * Implements Function1 callbacks for ScanMenuActivity, with each branch picked by the action code.
 * Action 0 queues deferred work on the list and finishes rating. Action 1 mirrors the loading flag
 * into progress and list visibility. Action 2 restarts paging for a new menu list; when that list
 * holds exactly one available food item, it offers the item for the cart after stock,
 * single-item-flow and allergen checks. Any other code shows a low-stock snackbar for a count.
 * Action 2 hands a code-3 instance to the stock check, which links the two branches.
 */
package com.pririnex.daldazo.scanandgo;

import android.view.View;

import androidx.core.view.s;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.RecyclerProgressBindingBase2;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.utils.AllergenUtils;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScanMenuCallback implements Function1 {
    public final int action;
    public final ScanMenuActivity activity;

    public ScanMenuCallback(ScanMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int actionCode = this.action;
        ScanMenuActivity activity = this.activity;
        switch (actionCode) {
            case 0: {
                int requestCode = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                RecyclerProgressBindingBase2 binding = activity.binding;
                if (binding != null) {
                    // View.post queues the runnable, so onRatingFinished below runs first and
                    // DeferredActionRunnable action 7 runs on a later pass of the main loop.
                    binding.recyclerView.post(new DeferredActionRunnable(activity, 7));
                    activity.onRatingFinished();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 1: {
                Boolean menuLoading = (Boolean) obj;
                int requestCode = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                RecyclerProgressBindingBase2 binding = activity.binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(menuLoading.booleanValue() ? 0 : 8);
                    RecyclerProgressBindingBase2 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // While loading, the list is INVISIBLE rather than GONE, so it keeps its space
                    // in the layout.
                    binding2.recyclerView.setVisibility(menuLoading.booleanValue() ? 4 : 0);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 2: {
                ArrayList menuItems = (ArrayList) obj;
                int requestCode = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                // A null or empty list does nothing and leaves any running paging job in place.
                if (menuItems != null && !menuItems.isEmpty()) {
                    Job job = activity.scanJob;
                    if (job != null) {
                        // The previous paging job is cancelled before the new one is launched, so
                        // scanJob always refers to the newest load.
                        job.cancel((CancellationException) null);
                    }
                    activity.scanJob = BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ScanMenuPagingLoader(activity).load((Continuation) continuation));
                    // Only a single-item list is treated as a direct scan hit; larger lists are
                    // left to the paging load.
                    if (menuItems.size() == 1) {
                        Object first = menuItems.get(0);
                        if (first instanceof FoodItem) {
                            FoodItem scanItem = (FoodItem) first;
                            String vFoodId = scanItem.getFoodid();
                            // Proceeds only with a non-null food id, an availability that is not
                            // explicitly FALSE (null counts as available) and a passing stock
                            // check. The check gets a ScanMenuCallback with code 3, whose default
                            // branch formats a count into the low-stock snackbar.
                            if (vFoodId != null && !Intrinsics.areEqual(scanItem.isAvailable(), Boolean.FALSE)
                                    && !AppUtils.isStockLimitReached(vFoodId, 0, new ScanMenuCallback(activity, 3))) {
                                CartV2 cartV2 = CartV2.instance;
                                HashMap hashMap = cartV2.quantities;
                                // Looks for a cart entry whose id shares the first two ":" parts with the item's id.
                                boolean sameBaseInCart = false;
                                if (!hashMap.isEmpty()) {
                                    Iterator it = hashMap.entrySet().iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            Map.Entry pair = (Map.Entry) it.next();
                                            // Each key and the food id need at least one ':'; with
                                            // fewer parts, get(1) throws. Example: key "12:34:5"
                                            // and food id "12:34:9" both give "12:34" and match.
                                            Object keyPart0 = StringsKt.split((CharSequence) pair.getKey(), new String[]{":"}, false, 0).get(0);
                                            Object keyPart1 = StringsKt.split((CharSequence) pair.getKey(), new String[]{":"}, false, 0).get(1);
                                            String keyPrefix = keyPart0 + ":" + keyPart1;
                                            String itemFoodId = scanItem.getFoodid();
                                            String foodIdPart0 = itemFoodId != null
                                                    ? (String) StringsKt.split(itemFoodId, new String[]{":"}, false, 0).get(0)
                                                    : null;
                                            String itemFoodId2 = scanItem.getFoodid();
                                            if (Intrinsics.areEqual(keyPrefix, foodIdPart0 + ":" + (itemFoodId2 != null
                                                    ? (String) StringsKt.split(itemFoodId2, new String[]{":"}, false, 0).get(1)
                                                    : null))) {
                                                sameBaseInCart = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                Map map = AppUtils.valueMap;
                                // The item is refused with an alert only in the single-item flow
                                // when a cart entry already shares its base id. Otherwise it goes
                                // on to the allergen check.
                                if (!AppUtils.isSingleItemFlow(AppManager.holder.getInstance().flow) || !sameBaseInCart) {
                                    boolean inCart;
                                    // The item counts as in the cart if getCartItem finds its id.
                                    // Failing that, the first cartItems key that equals the id or
                                    // has the id before a '~' decides, and it counts only if its
                                    // value is non-null. For id "F1", key "F1~2" matches but
                                    // "F10~2" does not.
                                    CartOrderItem item = cartV2.getCartItem(vFoodId);
                                    if (item == null) {
                                        Pair match = null;
                                        for (Map.Entry cartItem : (Set<Map.Entry>) (Set) cartV2.cartItems.entrySet()) {
                                            if (!Intrinsics.areEqual(cartItem.getKey(), vFoodId)
                                                    && (!StringsKt.contains((CharSequence) cartItem.getKey(), "~", false)
                                                    || !Intrinsics.areEqual(StringsKt.split((CharSequence) cartItem.getKey(),
                                                    new String[]{"~"}, false, 0).get(0), vFoodId))) {
                                                continue;
                                            }
                                            Object lastPart = CollectionsKt.first(StringsKt.split(
                                                    (CharSequence) cartItem.getKey(), new String[]{"~"}, false, 0));
                                            CartOrderItem value = (CartOrderItem) cartItem.getValue();
                                            if (value != null) {
                                                match = new Pair(lastPart, value);
                                            }
                                            break;
                                        }
                                        inCart = match != null;
                                    } else {
                                        inCart = true;
                                    }
                                    // The computed inCart flag and an AddToCartAction for this
                                    // item and id go to the allergen alert.
                                    AllergenUtils.showAllergenAlert(activity, scanItem, inCart, new AddToCartAction(scanItem, activity, vFoodId));
                                } else {
                                    String string = activity.getString(R.string.only_one_item_add_message);
                                    AppUtils.showAlertDialog(activity, "", s.M(string));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                Integer count = (Integer) obj;
                // getClass forces a NullPointerException on a null count before anything is shown.
                count.getClass();
                int requestCode = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                Map map = AppUtils.valueMap;
                ViewDataBinding rootBinding = activity.binding;
                if (rootBinding != null) {
                    View root = rootBinding.getRoot();
                    String string2 = activity.getString(R.string.oops_we_have_only_x_items_left_in_stock);
                    // The count fills the placeholder of the translated stock message; for
                    // example, 3 gives the message for three items left.
                    String message = String.format(s.M(string2), Arrays.copyOf(new Object[]{count}, 1));
                    RecyclerProgressBindingBase2 binding = activity.binding;
                    if (binding != null) {
                        AppUtils.showSnackbar(root, message, 2000, R.color.offer_background, null, null, null, binding.button, null, 368);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
