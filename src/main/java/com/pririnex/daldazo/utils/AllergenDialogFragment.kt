package com.pririnex.daldazo.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.AllergenDialogAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.menu.Allergen

// The allergens of a cart item or a dish (their codes, as the menu names them), two to a row
class AllergenDialogFragment(items: List<*>?) : DialogFragment() {
    constructor() : this(null)

    init {
        // kept in the arguments for the dialog the system makes again after a rotation or a restart
        if (items != null) {
            val allergens = items.filterIsInstance<String>().mapNotNull { CartV2.instance.menuItem?.allergenimages?.get(it) }
            arguments = Bundle().apply { putString("items", Gson().toJson(allergens)) }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items: List<Allergen>? = Gson().fromJson(arguments?.getString("items"), object : TypeToken<List<Allergen>>() {}.type)
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        list.adapter = AllergenDialogAdapter(ArrayList(items.orEmpty()))
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.allergens_info))
            .setView(list)
            .setPositiveButton(getString(R.string.ok), null)
            .create()
    }
}
