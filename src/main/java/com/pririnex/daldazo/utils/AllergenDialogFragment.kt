package com.pririnex.daldazo.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.AllergenDialogAdapter
import com.pririnex.daldazo.models.menu.Allergen

// The allergens of a cart or an item, two to a row
class AllergenDialogFragment(private val items: List<*>?) : DialogFragment() {
    constructor() : this(null)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        list.adapter = AllergenDialogAdapter(ArrayList(items?.filterIsInstance<Allergen>() ?: emptyList()))
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.allergens_info))
            .setView(list)
            .setPositiveButton(getString(R.string.ok), null)
            .create()
    }
}
