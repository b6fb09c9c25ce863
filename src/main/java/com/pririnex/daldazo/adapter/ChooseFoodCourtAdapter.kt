/*
 * Binds each Foodcourts entry to its row through data binding and sends row taps to
 * selectFoodCourt. A tap either opens a confirmation dialog, whose positive button gets a
 * DialogClickListener with the chosen id and this adapter, or stores the choice in AppManager and
 * calls fnInterface.onText.
 */
package com.pririnex.daldazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.FoodcourtItemBindingBase
import com.pririnex.daldazo.listeners.TextListener
import com.pririnex.daldazo.models.foodcourt.Foodcourts
import com.pririnex.daldazo.utils.AppManager

/**
 * The food courts to choose from. Choosing another food court while the cart holds items asks to clear the cart
 * first; the choice is stored and the screen is told through fnInterface.
 */
class ChooseFoodCourtAdapter(
    val context: Context,
    val items: ArrayList<Foodcourts>,
    val selectedId: String?,
    val preferredCategory: String?,
    val scrollListener: FoodCourtScrollListener,
    val fnInterface: TextListener
) : RecyclerView.Adapter<ChooseFoodCourtAdapter.FoodCourtHolder>() {

    class FoodCourtHolder(val binding: FoodcourtItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodCourtHolder {
        val binding = DataBindingUtil.inflate<FoodcourtItemBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.list_choose_food_court_view,
            parent,
            false
        )
        return FoodCourtHolder(binding)
    }

    override fun onBindViewHolder(holder: FoodCourtHolder, position: Int) {
        val foodCourt = items[position]
        holder.binding.setVariable(com.pririnex.daldazo.BR.foodcourt, foodCourt)
        holder.binding.executePendingBindings()
        // Highlights the row matching selectedId, which is fixed at construction, so the highlight
        // does not move when another row is tapped.
        holder.binding.foodcourtItemView.isSelected = foodCourt.id == selectedId
        holder.itemView.setOnClickListener { selectFoodCourt(foodCourt) }
    }

    fun selectFoodCourt(foodCourt: Foodcourts) {
        val manager = AppManager.getInstance()
        // Asks only when the cart holds at least one item and the tapped court is not the current
        // one. E.g. with 2 items and current court A, tapping B opens the dialog, while tapping A
        // stores A again without asking.
        if (CartV2.instance.getTotalQuantity() > 0 && foodCourt.id != manager.currentFoodCourt) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setMessage(s.M(context.getString(R.string.clear_all_the_items_in_your_cart)))
            // The cancel button has no listener, so it only closes the dialog and leaves cart and
            // selection unchanged.
            builder.setNegativeButton(s.M(context.getString(R.string.cancel)), null)
            builder.setPositiveButton(
                s.M(context.getString(R.string.clear_cart)),
                DialogClickListener(DialogClickListener.MODE_CHOOSE_FOODCOURT, context, foodCourt.id, this)
            )
            builder.create().show()
            return
        }
        // Both the stored selection and the in-memory current court are updated before
        // fnInterface.onText runs.
        manager.setSelectedFoodCourt(context, foodCourt.id)
        manager.currentFoodCourt = foodCourt.id
        fnInterface.onText("")
    }
}
