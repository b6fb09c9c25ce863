package com.pririnex.daldazo.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.utils.AllergenDetailsDialog

// The buttons of an international menu row: 0 and 1 add one, 2 removes one, 4, 5 and 7 open the
// item's page, 6 its allergens, 8 (slot mode) asks for the slot first; 3 holds the buttons only.
class HolderClickListener(val action: Int, val holder: InterNationalFoodItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0, 1 -> holder.updateQuantity(holder.absoluteAdapterPosition, holder)
            2 -> holder.removeFromCart(holder)
            4, 5, 7 -> holder.openFoodInfo()
            6 -> holder.showAllergenDetails()
            8 -> holder.foodItemChangeListener.onRatingStarted()
        }
    }
}

// The quantity typed in a menu row is taken when the keyboard's done key is pressed.
class EditQuantityWatcher(val holder: Any, val mode: Int = 0) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

class EditQuantityActionListener(val holder: Any, val mode: Int = 0) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        val quantity = view.text.toString().trim().toIntOrNull() ?: return false
        val foodItem: FoodItem
        val adapter: AdapterReference
        if (holder is InterNationalFoodItemViewHolder) {
            foodItem = holder.foodItem
            adapter = holder.owner
        } else {
            val row = holder as FoodItemViewHolder
            foodItem = row.foodItem
            adapter = row.adapter
        }
        CartV2.instance.setWeekItemQuantity(quantity, foodItem.foodid ?: return false, false)
        adapter.adapter.notifyDataSetChanged()
        view.clearFocus()
        return true
    }
}

// The promotion badge of a menu item shows the item's promotions.
class PromotionClickListener(
    val foodItem: FoodItem,
    val holder: InterNationalFoodItemViewHolder,
    val promotions: List<*>,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.foodItemChangeListener.onRatingsLoaded(ArrayList<Any?>(promotions))
    }
}

// The allergen icons of a menu row open the allergen details.
class AllergenClickListener2(val action: Int, val holder: InterNationalFoodItemViewHolder) : () -> Unit {
    override fun invoke() {
        holder.showAllergenDetails()
    }
}

class AllergenClickListener(val holder: FoodItemViewHolder) : () -> Unit {
    override fun invoke() {
        val activity = holder.itemView.context as? FragmentActivity ?: return
        AllergenDetailsDialog(holder.foodItem.allergens ?: emptyList<String>())
            .show(activity.supportFragmentManager, "AllergenDetailsDialog")
    }
}

class AllergenComparator : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int =
        compareValues((first as Allergen).imageurl, (second as Allergen).imageurl)
}
