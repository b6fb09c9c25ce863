/*
 * Drives the menu screen from observed values. Each instance is bound to one `MenuFragment` and
 * one integer action code, and serves as a `(Any?) -> Unit` callback. `invoke` casts the payload
 * to the type its action expects, then updates the fragment's binding views, the `CartV2`
 * singleton or the filter chip adapter. Action 0 also restarts the fragment's `MenuFlowCollector`
 * coroutine. A payload of the wrong type for the action makes the cast throw.
 */
package com.pririnex.daldazo.home.menu

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterChipAdapter
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.menu_filtering.model.MenuFilterType
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.utils.AccessibilityUtils
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.extension_funs.RecyclerViewScrollUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.core.view.isVisible

/**
 * The action code is fixed when the instance is built, so each instance handles one kind of
 * payload. Codes 0 to 11 have their own branches, and every other value, negative ones included,
 * falls into the filter-map branch.
 */
class MenuObserver(
    val fragment: MenuFragment,
    val action: Int,
) : (Any?) -> Unit {


    /**
     * Runs the branch chosen by `action` on each emitted value and returns nothing.
     */
    override fun invoke(args: Any?) {
        when (action) {
            0 -> {
                // The list may hold any element type. Only `FoodItem` entries are counted in the
                // search check further down.
                val menuList = args as ArrayList<*>

                // Filter visibility is read again from `AppUtils.isMenuFilterEnabled()` on every
                // list update, not only once.
                fragment.mBinding.filtersRecyclerView.isVisible = AppUtils.isMenuFilterEnabled()
                fragment.mBinding.filterButtonRootView.isVisible = AppUtils.isMenuFilterEnabled()

                if (menuList.isEmpty()) {
                    // The empty panel appears only while not loading. A null `isLoading` counts as
                    // not loading.
                    if (fragment.viewModel.isLoading.value != true) fragment.mBinding.noItemFoundConstraintLayout.visibility =
                        View.VISIBLE
                    // Configure dynamic "no items" message
                    if (fragment.isSelectionPending) {
                        // While a selection is pending, the empty message is the global-search
                        // "dish not available" string.
                        val noItemsMessage =
                            fragment.getString(com.pririnex.compass.foodbook.R.string.global_search_dish_not_available)
                        val finalMessage = noItemsMessage.trim()
                        fragment.mBinding.noItemFoundTextView.text = finalMessage
                    } else {
                        // Regular menu
                        val categoryNotAvailableMessage =
                            AppUtils.formatText(
                                AppManager.getInstance().location?.generalsettings?.frontendExtras?.menuNotAvailableMessage
                            )?.ifBlank { null } ?: fragment.getString(
                                com.pririnex.compass.foodbook.R.string.default_menu_na_message
                            ).trim()
                        // The message comes from the location's `frontendExtras` after
                        // `formatText`. If that result is null or blank, the default string
                        // resource is used instead.
                        fragment.mBinding.noItemFoundTextView.text = categoryNotAvailableMessage
                        if (fragment.viewModel.isLoading.value != true) fragment.mBinding.noItemFoundConstraintLayout.isVisible = false
                    }
                } else {
                    fragment.mBinding.noItemFoundConstraintLayout.isVisible = false
                }

                // The previous job is cancelled before the new launch, so at most one collector
                // runs per fragment. It is launched in `lifecycleScope`, so it stops with the
                // fragment's lifecycle.
                fragment.coroutineJob?.cancel()
                fragment.coroutineJob = fragment.lifecycleScope.launch { MenuFlowCollector(fragment).execute() }


                if (menuList.isEmpty()) {
                    // True if any state in any category of `filterStatesView` is selected. A null
                    // map counts as no filter. Example: `{Diet:[off,on]}` gives true.
                    val isAnyFilterApplied =
                        fragment.viewModel.filterStatesView.value?.any { it.value.any { it.selectionState } }
                            ?: false
                    // The "no food for these filters" panel shows only for an empty list with a
                    // filter applied and no pending selection.
                    fragment.mBinding.noFilterFoodConstraintLayout.isVisible = isAnyFilterApplied && !fragment.isSelectionPending
                } else {
                    fragment.mBinding.noFilterFoodConstraintLayout.isVisible = false
                }

                // Search feedback runs only while the search view has a query.
                if (fragment.mBinding.searchViewBinding.searchView.query.isNotEmpty()) {
                    // Only `FoodItem` elements count as results, so other element types in the
                    // list are ignored.
                    val foodItems = menuList.filterIsInstance<FoodItem>()
                    if (foodItems.isEmpty() && fragment.mBinding.searchViewBinding.searchView.query.isNotEmpty()) {
                        fragment.mBinding.noItemFoundConstraintLayout.isVisible = true
                        // Builds "searched item" plus " " plus "not available" from two trimmed
                        // string resources.
                        val text =
                            fragment.mBinding.searchViewBinding.searchView.resources.getString(com.pririnex.compass.foodbook.R.string.searched_item)
                                .trim() + " " + fragment.mBinding.searchViewBinding.searchView.resources.getString(
                                com.pririnex.compass.foodbook.R.string.not_available
                            ).trim()
                        fragment.mBinding.filterSearchErrorTextView.apply {
                            this.text = text
                            visibility = View.VISIBLE
                            // Content description for accessibility
                            contentDescription = this.text
                            // Announce the error to accessibility services
                            val accessibilityManager =
                                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                            // An announcement event is built by hand and sent only when an
                            // accessibility service is enabled. Its source is the error text view,
                            // and it carries that view's content description.
                            if (accessibilityManager.isEnabled) {
                                val event = AccessibilityEvent.obtain()
                                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                                event.className = AccessibilityUtils::class.java.name
                                event.text.add(contentDescription)
                                event.setSource(this)
                                accessibilityManager.sendAccessibilityEvent(event)
                            }
                        }
                    } else {
                        // With results, the count is announced and the search error is hidden.
                        // Example: 3 food items announces 3.
                        val itemCount = foodItems.size
                        val context = fragment.requireContext()

                        AccessibilityUtils.announceSearchResults(context, itemCount)
                        fragment.mBinding.filterSearchErrorTextView.visibility = View.GONE
                    }
                }


                // Any error text from action 6 is hidden on every list update, even an empty one.
                fragment.mBinding.errorMessage.visibility = View.GONE
            }

            1 -> {
                // Null is accepted, and the result of `formatText` is what the button shows.
                val foodCourtName = args as String?
                fragment.mBinding.chooseFoodCourtButton.text = AppUtils.formatText(foodCourtName)
            }

            2 -> {
                val sessionName = args as String?
                fragment.mBinding.sessionTextView.text = AppUtils.formatText(sessionName)
            }

            3 -> {
                val location = args as String?
                AppUtils.formatText(location)
            }

            4 -> {
                // The date string is shown as given, without `formatText`.
                val date = args as String?
                fragment.mBinding.chooseDateButton.text = date
            }

            5 -> {
                // A null payload fails this cast, since `Boolean` is non-nullable here.
                val showProgress = args as Boolean

                val visibility = if (showProgress) View.VISIBLE else View.GONE
                fragment.mBinding.progressCircularLayout.visibility = visibility
                // The toolbar is toggled only when the cart has no restaurant. Otherwise its
                // visibility is left unchanged.
                if (CartV2.getInstance().restaurant == null) fragment.mBinding.toolbarGroup.visibility =
                    if (showProgress) View.INVISIBLE else View.VISIBLE
                // `INVISIBLE` keeps the list's layout space while progress shows.
                fragment.mBinding.foodListRecyclerView.visibility =
                    if (showProgress) View.INVISIBLE else View.VISIBLE
                // The list is scrolled to the top on every progress change, both show and hide.
                RecyclerViewScrollUtils.scrollToPosition(
                    fragment.mBinding.foodListRecyclerView, 0
                )

                // The search keyboard is hidden on every progress change.
                fragment.hideSearchKeyboard()
            }

            6 -> {
                val errorMessage = args as String
                // An empty message hides the error view. A non-empty one shows the formatted text
                // inline and the raw text in a dialog with an empty title.
                if (errorMessage.isNotEmpty()) {
                    fragment.mBinding.errorMessage.text = AppUtils.formatText(errorMessage)
                    fragment.mBinding.errorMessage.visibility = View.VISIBLE
                    AppUtils.showAlertDialog(fragment.activity, "", errorMessage)
                } else {
                    fragment.mBinding.errorMessage.visibility = View.GONE
                }
            }

            7 -> {
                val isSuccess = args as Boolean
                // Runs only on success. The cart JSON is reset only when cashback is off, while
                // the fields below are cleared every time.
                if (isSuccess) try {

                    if (!CartV2.getInstance().cashbackEnabled) {
                        CartV2.getInstance().cartJsonReady = false
                        CartV2.getInstance().cartJson = JSONObject()
                    }

                    CartV2.getInstance().apply {
                        customFields = HashMap()
                        campaignCode = null
                        appliedDiscount = null
                        selectedItems = null
                        subscriptionOption = null
                        menuItem = null
                    }
                    fragment.activity?.apply {
                        // `putExtra` returns the same intent, so the activity's own launch intent
                        // carries `customDate` back as the result.
                        val resultIntent = fragment.activity?.intent?.putExtra(
                            "selectedViewOnlyMenuFetchDate",
                            fragment.viewModel.customDate
                        )
                        // The result is set before the back press below. If that press finishes
                        // the activity, the caller receives `RESULT_OK`.
                        setResult(Activity.RESULT_OK, resultIntent)
                    }
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()

                } catch (e: Exception) {
                }
            }

            8 -> {
                // Positions up to `itemCount` are used as given, and larger ones scroll to
                // `itemCount`. Example: 10 items, 4 gives 4 and 12 gives 10. Null does nothing.
                val position = args as Int?
                position?.takeIf { it <= (fragment.adapter?.itemCount ?: 0) }?.let {
                    RecyclerViewScrollUtils.scrollToPosition(
                        fragment.mBinding.foodListRecyclerView, it
                    )
                } ?: position?.let {
                    RecyclerViewScrollUtils.scrollToPosition(
                        fragment.mBinding.foodListRecyclerView, fragment.adapter!!.itemCount
                    )
                }
            }

            9 -> {
                val newName = args as String?
                if (newName == "hide") {
                    fragment.mBinding.menuCategoryFilterButton.visibility = View.GONE
                } else {
                    fragment.mBinding.menuCategoryFilterButton.visibility = View.VISIBLE
                    // The default label is the trimmed "menu" string. A non-empty name then
                    // replaces it after `formatText`.
                    val menuText =
                        fragment.getString(com.pririnex.compass.foodbook.R.string.menu).trim()
                    fragment.mBinding.menuCategoryFilterButton.text = menuText

                    if (!newName.isNullOrEmpty()) {
                        val sanitizedName = AppUtils.formatText(newName)
                        fragment.mBinding.menuCategoryFilterButton.text = sanitizedName
                    }
                }
            }


            10 -> {
                // A checked payload toggles `weekMode` in the cart. Leaving week mode also selects
                // pre-order date 0.
                val isChecked = args as Boolean
                // A null `weekMode` counts as off, so checking then turns it on.
                if (isChecked) {
                    if (CartV2.getInstance().weekMode == true) {
                        CartV2.getInstance().weekMode = false
                        fragment.selectPreOrderDate(0)
                    } else {
                        CartV2.getInstance().weekMode = true
                    }
                } else {
                    // An unchecked payload changes no mode. It sets the checkbox state from
                    // `weekMode`: 1 when on, 0 when off or null.
                    if (CartV2.getInstance().weekMode == true) {
                        fragment.mBinding.selectAllDaysCheckBox.setState(1)
                    } else {

                        fragment.mBinding.selectAllDaysCheckBox.setState(0)
                    }
                }
            }

            11 -> {
                val isSelected = args as Boolean

                // Picking a single day while in week mode clears the checkbox, leaves week mode
                // and selects `selectedPosition`. Otherwise nothing happens.
                if (isSelected && CartV2.getInstance().weekMode == true) {
                    fragment.mBinding.selectAllDaysCheckBox.setState(0)
                    CartV2.getInstance().weekMode = false
                    fragment.selectPreOrderDate(fragment.selectedPosition)
                }
            }

            else -> {

                // The payload is cast unchecked to a map from category name to filter states.
                val filteredUpdates = (args as HashMap<String, ArrayList<MenuFilterState>>)
                val selectedFilterTypes = filteredUpdates["FoodType"].toString()

                // Update Filters Text
                if (filteredUpdates.isNotEmpty()) {

                    val filterCategoryFirstItem = MenuFilterState(
                        MenuFilterType("Filters", "Filters"),
                        true
                    )

                    // Counts selected states across all categories. Example: 2 in one and 1 in
                    // another gives 3.
                    val selectedCategoryCount =
                        filteredUpdates.values.flatten().count { it.selectionState }

                    // With a count above 0, the name becomes the count and `selectionState` is
                    // true. With 0, it stays "Filters" and false.
                    val updatedFilterCategoryFirstItem =
                        filterCategoryFirstItem.copy(
                            menuFilterType = MenuFilterType(
                                name = if (selectedCategoryCount > 0) selectedCategoryCount.toString() else filterCategoryFirstItem.menuFilterType.name,
                                id = filterCategoryFirstItem.menuFilterType.id
                            ),
                            selectionState = selectedCategoryCount > 0

                        )

                    // Destructures in component order: `menuFilterType`, then `selectionState`.
                    val (type, selected) = updatedFilterCategoryFirstItem
                    val filterName = AppUtils.formatText(type.name)
                    fragment.mBinding.filterTextView.text = filterName
                    // Shows either the "Filters" label or the count badge, never both.
                    fragment.mBinding.filterTextView.isVisible = !selected
                    fragment.mBinding.filterCountTextView.isVisible = selected

                    // A null theme colour becomes "", which `Color.parseColor` rejects. The
                    // exception is caught, and the badge falls back to black.
                    try {
                        fragment.mBinding.filterCountTextView.setTextColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    AppManager.getInstance().location?.theme?.buttonbackground
                                        ?: ""
                                )
                            )
                        )
                    } catch (e: Exception) {
                        fragment.mBinding.filterCountTextView.setTextColor(Color.BLACK)
                    }

                    // A fresh rounded rectangle on every update. The corner radius is 18 pixels,
                    // not dp.
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 18F
                    }

                    // When selected, the button is filled with the theme colour, or gray if that
                    // fails to parse, and both icons are tinted white.
                    if (selected) {
                        fragment.mBinding.filterCountTextView.text = type.name

                        try {
                            drawable.setColor(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        AppManager.getInstance().location?.theme?.buttonbackground
                                            ?: ""
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            drawable.setColor(ColorStateList.valueOf(Color.GRAY))
                        }
                        fragment.mBinding.filterButtonRootView.background = drawable
                        fragment.mBinding.filterImageView.backgroundTintList =
                            ColorStateList.valueOf(
                                Color.WHITE
                            )
                        fragment.mBinding.filterArrowImageView.backgroundTintList =
                            ColorStateList.valueOf(
                                Color.WHITE
                            )
                    } else {
                        // When not selected, the button has no fill and a 6-pixel border in the
                        // chip border colour, and both icons are tinted black.
                        drawable.setStroke(
                            6, ContextCompat.getColor(
                                fragment.requireContext(),
                                com.pririnex.compass.foodbook.R.color.menu_filter_chips_border
                            )
                        )
                        fragment.mBinding.filterButtonRootView.background = drawable
                        fragment.mBinding.filterImageView.backgroundTintList =
                            ColorStateList.valueOf(Color.BLACK)
                        fragment.mBinding.filterArrowImageView.backgroundTintList =
                            ColorStateList.valueOf(Color.BLACK)
                    }

                    val bottomFragment =
                        fragment.filterAdapter

                    (bottomFragment as MenuFilterChipAdapter).apply {
                        // The chips are rebuilt from scratch: the old items are cleared first.
                        this.items.clear()
                        this.notifyItemRangeRemoved(0, 0)
                        val mapCopy = HashMap<String, ArrayList<MenuFilterState>>()
                        mapCopy.putAll(filteredUpdates)
                        // Only the "Food Type" category becomes chips. If that key is missing, the
                        // list is empty.
                        val dietaryList = mapCopy["Food Type"] ?: emptyList()

                        val selectedItems =
                            dietaryList
                                .filter { it.selectionState }
                                .toList()
                                .let { ArrayList(it) }

                        // Unselected chips are sorted by `QuickFilterSortComparator` and placed
                        // before the selected ones, which keep their order. Example: [A on, B, C
                        // on, D] gives sorted(B, D) then A, C.
                        val unselectedSorted =
                            dietaryList
                                .filter { !it.selectionState }
                                .sortedWith(QuickFilterSortComparator())

                        mapCopy["Food Type"] = ArrayList(unselectedSorted + selectedItems)

                        val totalList = ArrayList<MenuFilterState>().apply {
                            addAll(mapCopy["Food Type"] ?: emptyList())
                        }

                        this.items.addAll(totalList)
                        // Signals a change over the new item count, passing the list as payload.
                        this.notifyItemRangeChanged(0, items.size, items)

                    }
                }
            }
        }
    }
}
