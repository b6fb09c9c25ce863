/*
 * Shows a bottom sheet where the user toggles menu filter options, grouped by filter type.
 * onCreateView reads a JSON map of type to options from the "filter_options" argument into
 * filterOptions and drops types that have no options. onViewCreated then shows the types in
 * typeAdapter and the options of selectedFilterType in chipAdapter. Toggling an option replaces
 * that entry in filterOptions and refreshes the type counts and button colors. Apply hands the map
 * to menuDelegate, Clear all resets it to MenuFilterState's applied filters, and Close may restore
 * the argument JSON. onCreateView must run before any other member, because it sets mBinding and
 * filterOptions.
 */
package com.pririnex.daldazo.menu_filtering

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.BaseFilterBinding
import com.pririnex.daldazo.home.menu.MenuFragmentRef
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterOptionAdapter
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterSelectionListener
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterTypeAdapter
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterTypeSelectionListener
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.models.location.Theme
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.toDisabledColor
import com.pririnex.daldazo.home.menu.getMenuByFilteringState

class MenuFilteringBottomSheetDialog : BottomSheetDialogFragment(),
    MenuFilterTypeSelectionListener,
    MenuFilterSelectionListener {

    lateinit var mBinding: BaseFilterBinding
    var filterOptions: HashMap<String, ArrayList<MenuFilterState>> = hashMapOf()
    /**
     * Number of options that were selected when the sheet opened. It is set only in onCreateView
     * and is read by updateButtonState and onCloseButtonTapped.
     */
    private var selectedCount: Int = INITIAL_COUNT
    var selectedFilterType: String = "Exclude"

    val chipAdapter by lazy {
        MenuFilterOptionAdapter(this)
    }
    private val typeAdapter by lazy {
        MenuFilterTypeAdapter(this)
    }

    var menuDelegate: MenuFragmentRef? = null

    /**
     * Another name for menuDelegate. Reads and writes go straight to that field.
     */
    var callback: MenuFragmentRef?
        get() = menuDelegate
        set(value) {
            menuDelegate = value
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_menu_filter, container, false
        )
        // The anonymous TypeToken subclass keeps the generic types, so Gson builds mutable
        // ArrayLists. onFilterSelect depends on this, because it replaces list elements in place.
        filterOptions = Gson().fromJson(
            arguments?.getString("filter_options"),
            object
                : TypeToken<HashMap<String, ArrayList<MenuFilterState>>>() {}.type
        )
        // Drop filter types without any options
        filterOptions.iterator().let {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the map.
            while (it.hasNext()) {
                val entry = it.next()
                if (entry.value.isEmpty()) it.remove()
            }
        }
        filterOptions.toString()
        // Apply theme to "Close" button
        val location = AppManager.getInstance().location
        val buttonBackgroundColor = location?.theme?.buttonbackground
            ?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    Color.parseColor("#fffebf34")
                }
            } ?: Color.parseColor("#fffebf34")
        mBinding.closeButton.backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)

        // Initially set all button colors based on selection state
        updateButtonState()
        selectedCount = filterOptions.values.flatten().count { it.selectionState }
        mBinding.filterTypeRecyclerView.addOnItemTouchListener(FilterLayoutListener(this))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Adjust the root view's height to 90% of the screen
        val layoutParams = mBinding.root.layoutParams
        // For example, a 2000 px tall screen gives a sheet height of 1800 px. This runs in
        // onStart, where the root is attached and has layout params.
        layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
        mBinding.root.layoutParams = layoutParams

        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With skipCollapsed set and the state forced to expanded, the sheet opens fully. A
            // downward drag hides it instead of stopping at the peek height.
            skipCollapsed = true
        }

        (dialog as? BottomSheetDialog)?.behavior?.setState(
            BottomSheetBehavior.STATE_EXPANDED
        )
    }


    /**
     * Relies on onCreateView having filled filterOptions. If every type was dropped, the selected
     * type falls back to "Exclude" and both lists start empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize selectedFilterType to the first filter type in sorted order
        selectedFilterType = filterOptions.keys.sorted().firstOrNull() ?: "Exclude"

        // Set up RecyclerViews and listeners
        mBinding.filterOptionsRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        mBinding.filterOptionsRecyclerView.adapter = typeAdapter.apply { updateTypeList() }

        mBinding.filterTypeRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        mBinding.filterTypeRecyclerView.adapter = chipAdapter.apply {
            updateItems(filterOptions[selectedFilterType] ?: arrayListOf())
        }

        mBinding.applyButton.setOnClickListener { applyFilter() }
        mBinding.clearAllButton.setOnClickListener { filterOptionsRemoved() }
        mBinding.closeButton.setOnClickListener { onCloseButtonTapped() }
    }

    /**
     * Sends typeAdapter one pair per type: the type key and how many of its options are selected.
     * For example, a type with 3 options, 1 of them selected, becomes (type, 1). Keys come in
     * HashMap order, not sorted order.
     */
    fun updateTypeList() {

        // Update button state based on updated filterOptions
        updateButtonState()
        typeAdapter.submitList(filterOptions.keys.map {
            it to (filterOptions[it]?.count { type -> type.selectionState } ?: 0)
        }, selectedFilterType)
    }


    fun updateButtonState() {
        // Worked example: the sheet opened with 2 options selected, and the user has now
        // deselected both. selectedFilters becomes 2, so Apply stays enabled and can send the
        // cleared map.
        var selectedFilters = filterOptions.values.flatten().count { it.selectionState }
        // Keep the buttons active when filters were selected as the dialog opened
        if (selectedCount > 0 && selectedFilters == 0) {
            selectedFilters = selectedCount
        }
        // Determine button colors based on selection state
        val buttonBackgroundColor: Int
        val buttonTextColor: Int

        val location = AppManager.getInstance().location
        val theme: Theme? = location?.theme

        buttonBackgroundColor = theme?.buttonbackground
            ?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    Color.parseColor("#fffebf34")
                }
            } ?: Color.parseColor("#fffebf34")
        // Any missing or unparsable foreground color falls back to the fixed value -0x1.
        buttonTextColor = theme?.buttonforeground
            ?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    -0x1
                }
            } ?: -0x1

        if (selectedFilters > 0) {
            // Enable buttons when there are selected filters
            mBinding.applyButton.isEnabled = true
            mBinding.clearAllButton.isEnabled = true
            mBinding.clearAllButton.setTextColor(buttonBackgroundColor)
        } else {
            // Disable buttons when there are no selected filters
            mBinding.applyButton.isEnabled = false
            mBinding.clearAllButton.isEnabled = false

            // If toDisabledColor throws, the button keeps the full theme color.
            val backgroundColorInt = try {
                buttonBackgroundColor.toDisabledColor()
            } catch (e: Exception) {
                buttonBackgroundColor
            }
            val textColorInt = try {
                buttonTextColor.toDisabledColor()
            } catch (e: Exception) {
                buttonTextColor
            }
            mBinding.applyButton.apply {
                setBackgroundColor(backgroundColorInt)
                setTextColor(textColorInt)
            }
            mBinding.clearAllButton.setTextColor(backgroundColorInt)
        }
    }


    /**
     * Updates both this dialog's field and the adapter's, so later toggles in onFilterSelect edit
     * the list of the newly chosen type. An unknown id shows an empty option list.
     */
    override fun onTypeSelect(position: Int, id: String) {
        selectedFilterType = id

        // Update the selected type for `typeAdapter`
        typeAdapter.selectedFilterType = id

        // Load chip filters for the selected type
        chipAdapter.updateItems(filterOptions[id] ?: arrayListOf())
    }

    override fun onFilterSelect(filter: MenuFilterState) {
        // Options are matched by name, not by identity, because each toggle stores a copied
        // MenuFilterState. The object passed in need not be the one in the list. If the name is
        // not under the current type, nothing changes.
        val filters = filterOptions[selectedFilterType] ?: return
        val filterChips = filters.find {
            it.name == filter.name
        } ?: return
        val chipIdx = filters.indexOf(
            filterChips
        )
        val resultChip = filterChips.copy(selectionState = filterChips.selectionState.not())
        // The list is the same object stored in filterOptions, so this write updates the map
        // itself. updateTypeList then recomputes the per-type counts and the button state.
        filters[chipIdx] = resultChip
        chipAdapter.updateItems(filters)
        // Update the button state whenever a filter is selected/deselected
        updateTypeList()
    }

    /**
     * Replaces every type's options with the filters MenuFilterState reports as applied. Only the
     * type adapter is reset to "Exclude"; this dialog's selectedFilterType keeps its old value.
     * The option list stays empty until a type is tapped.
     */
    private fun filterOptionsRemoved() {
        filterOptions.clear()
        MenuFilterState.getAppliedFilters().map {
            filterOptions[it.key] = it.value.toMutableList() as ArrayList<MenuFilterState>
        }
        typeAdapter.apply {
            updateTypeList()
            selectedFilterType = "Exclude"
        }
        chipAdapter.updateItems(arrayListOf())
    }

    private fun applyFilter() {
        // If no delegate is set, nothing is applied, but the sheet still closes.
        menuDelegate?.getMenuByFilteringState(filterOptions)
        dismiss()
    }

    private fun onCloseButtonTapped() {
        // When the sheet opened with selections, Close only dismisses and leaves both
        // filterOptions and the applied filters as they are.
        if (selectedCount == 0) {
            // closed, not applied: the filters stay those the sheet opened with, as the menu shows them
            filterOptions = Gson().fromJson(arguments?.getString("filter_options"), object : TypeToken<HashMap<String, ArrayList<MenuFilterState>>>() {}.type)
            MenuFilterState.updateAppliedFilters(filterOptions)
        }
        dismiss()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
