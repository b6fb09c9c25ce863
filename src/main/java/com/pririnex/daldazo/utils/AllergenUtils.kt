/*
 * Decides whether an allergen warning must come before navigating to a restaurant, and gathers the
 * matching allergens of linked sub-items. showAllergenAlert compares the item's allergen codes
 * with the allergen info of the CartV2 menu item's user. It then either calls navigateRestaurant
 * at once or shows a non-cancelable dialog whose listeners take over. collectAllergenInfo walks
 * the sub-item tree and adds matches into allergenInfoMap, a top-level map that keeps its contents
 * between calls. @file:JvmName lets Java call these as members of AllergenUtils.
 */
@file:JvmName("AllergenUtils")

package com.pririnex.daldazo.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.AllergenSelectionAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.AllergensBaseBinding
import com.pririnex.daldazo.home.foodcourt.DialogClickListener
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.ota.ViewTextChanger

    /**
     * Code in this file only adds to this map, overwriting the entry when a key is already
     * present, so matches from earlier calls stay in it.
     */
    @JvmField
    val allergenInfoMap = HashMap<String, Allergen>()
    /**
     * navigateRestaurant runs straight away when the menu has no allergen images, the item lists
     * no allergens, isCwsSelected is true, or none of the item's allergens match the user's info.
     * Only otherwise is the dialog shown, and then navigateRestaurant goes only to the subtitle's
     * listener.
     */
    fun showAllergenAlert(context: Context, foodItem: FoodItem, isCwsSelected: Boolean, navigateRestaurant:()->Any?) {
        //Check if the app must show a alert
        val isRestaurantAllergensAvailable = CartV2.instance.menuItem?.allergenimages?.isNotEmpty() == true
         if(isRestaurantAllergensAvailable && !foodItem.allergens.isNullOrEmpty()   ) {
             if(isCwsSelected){
                 navigateRestaurant()
             }else {
                 val allergensInfo = HashMap<String,Allergen>()
                 // For each allergen code, keeps the user's info entries whose key equals it: item
                 // allergens "A" and "B" with user keys "B" and "C" leave only "B".
                 foodItem.allergens?.forEach { allergens ->
                     CartV2.instance.menuItem?.user?.allergenInfo?.let { info ->
                         val updatedMap = info.filter { allergens == it.key }
                         allergensInfo.putAll(updatedMap)
                     }
                 }

                 if (allergensInfo.isNotEmpty()) {
                     val allergenDialogBinding = DataBindingUtil.inflate<AllergensBaseBinding>(context.getSystemService(
                                 Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.allergen_alert_dialog_view, null, false)
                          ViewTextChanger().changeTexts(allergenDialogBinding.root)
                          val builder =
                              AlertDialog.Builder(context, R.style.AlertDialogTheme)
                          builder.setView(allergenDialogBinding.root)
                          val alertDialog = builder.create()
                          // Being non-cancelable, the dialog does not close on back presses or
                          // outside taps, which leaves its listeners as the way to close it.
                          alertDialog.setCancelable(false)
                          configureAllergensRecycleViewAdapter(allergenDialogBinding, allergensInfo)
                          allergenDialogBinding.allergensSubTitleTextView.setOnClickListener(
                              DialogButtonClickListener(
                                  alertDialog,
                                  navigateRestaurant,
                                  0
                              )
                          )
                          allergenDialogBinding.allergensAlertYesButton.setOnClickListener(
                              DialogClickListener(
                                  alertDialog,
                                  2
                              )
                          )

                        alertDialog.show()
                 }
                 else{
                     navigateRestaurant()
                 }
             }
         }else {
             navigateRestaurant()
         }
     }
    /**
     * The entries are sorted by allergen key and shown in two columns, so their order stays fixed
     * even though HashMap iteration order does not.
     */
    fun configureAllergensRecycleViewAdapter(allergenDialogBinding: AllergensBaseBinding,allergensInfoList: HashMap<String,Allergen>)
      {
          val gridLayoutManager = GridLayoutManager(allergenDialogBinding.root.context, 2)

          allergenDialogBinding.allergensRecyclerView.layoutManager = gridLayoutManager
          val sortedAllergens = allergensInfoList.toList().sortedBy { it.first }
          allergenDialogBinding.allergensRecyclerView.adapter = AllergenSelectionAdapter(R.layout.item_user_selected_allergenc, sortedAllergens, null, 4)
      }
    /**
     * Recurses depth-first. A sub-item with a non-empty foodid contributes its food object's
     * matching allergens, and any non-empty nested items list is walked the same way, whether or
     * not the parent has a foodid.
     */
    fun collectAllergenInfo(linkedSubItems: ArrayList<LinkedSubItems>) {
        linkedSubItems.forEach { subItem ->
            if (!subItem.foodid.isNullOrEmpty()) {
                subItem.foodobj?.allergens?.forEach { allergens ->
                        CartV2.instance.menuItem?.user?.allergenInfo?.let { info ->
                            val updatedMap = info.filter {
                                allergens == it.key
                            }
                            allergenInfoMap.putAll(updatedMap)
                        }
                }
            }
            if (!subItem.items.isNullOrEmpty() && subItem.items?.size!! > 0) {
                subItem.items?.let { items -> collectAllergenInfo(items) }
            }

        }
    }
