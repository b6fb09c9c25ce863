/*
 * Adds a food item to the cart or opens its submenu, and runs as a no-argument Kotlin function
 * that always returns Unit. An item with no submenu entries goes straight into the shared cart
 * singleton. The scan screen then redraws its first adapter row and shows a green snackbar naming
 * the food. An item that has submenu entries instead starts SubMenuActivity for request code 7672,
 * passing its numeric food id and any cart entry already stored under that id.
 */
package com.pririnex.daldazo.scanandgo;

import android.content.Intent;
import android.view.View;

import androidx.core.view.s;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.RecyclerProgressBindingBase2;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.submenu.SubMenuActivity;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddToCartAction implements Function0 {
    public final FoodItem foodItem;
    public final ScanMenuActivity activity;
    public final String foodId;

    public AddToCartAction(FoodItem foodItem, ScanMenuActivity scanMenuActivity, String foodId) {
        this.foodItem = foodItem;
        this.activity = scanMenuActivity;
        this.foodId = foodId;
    }

    @Override
    public final Object invoke() {
        // Reading the static field makes sure the activity class is initialized.
        int ignored = ScanMenuActivity.DEFAULT_REQUEST_CODE;
        ScanMenuActivity scanMenuActivity = this.activity;
        String foodId = this.foodId;
        FoodItem foodItem = this.foodItem;
        Collection submenu = foodItem.getSubmenu();
        // A null or empty submenu leaves nothing to choose, so the item is added at once; any
        // entries mean the choice is made on the submenu screen.
        if (submenu == null || submenu.isEmpty()) {
            // Uses the foodId given to the constructor, while the submenu branch below uses the
            // food item's own id.
            CartV2.instance.addOrIncrement(foodId);
            scanMenuActivity.onRatingFinished();
            RecyclerView.Adapter adapter = scanMenuActivity.menuAdapter;
            if (adapter != null) {
                // Only position 0 of the adapter is redrawn, not the whole list; a null adapter
                // skips the redraw.
                adapter.notifyItemChanged(0);
            }
            Map map = AppUtils.valueMap;
            ViewDataBinding pVar = scanMenuActivity.binding;
            View view = pVar.getRoot();
            String string = scanMenuActivity.getString(R.string.item_added_successfully_to_cart);
            // The localized template gets the food name as its single format argument.
            String message = String.format(s.M(string), Arrays.copyOf(new Object[]{foodItem.getFoodname()}, 1));
            RecyclerProgressBindingBase2 recyclerProgressBinding = scanMenuActivity.binding;
            // The binding's button is passed along with the 3000 duration and the green hex colour
            // "#43a047".
            AppUtils.showSnackbar(view, message, 3000, 0, null, "#43a047", null, recyclerProgressBinding.button, null, 344);
        } else {
            scanMenuActivity.foodId = String.valueOf(foodItem.getFoodid());
            Intent intent = new Intent(scanMenuActivity, SubMenuActivity.class);
            intent.putExtra("foodid", foodItem.getFoodid());
            // The cart lookup uses String.valueOf of the numeric id, the same string key stored on
            // the activity, so an item already in the cart travels with the intent.
            intent.putExtra("cartorderitem", CartV2.instance.getCartItem(String.valueOf(foodItem.getFoodid())));
            scanMenuActivity.startActivityForResult(intent, 7672);
        }
        return Unit.INSTANCE;
    }
}
