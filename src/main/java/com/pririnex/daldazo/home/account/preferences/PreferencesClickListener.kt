package com.pririnex.daldazo.home.account.preferences

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import androidx.compose.foundation.text.selection.k_2
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.core.view.s
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.DateOptionsAdapter as OptionsAdapter
import com.pririnex.daldazo.address_management.views.AddressLazyProvider
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.CartSummaryBinding2
import com.pririnex.daldazo.databinding.ContentBaseBinding
import com.pririnex.daldazo.databinding.CountryCodeBaseBinding
import com.pririnex.daldazo.databinding.OrderSummaryBindingBase2
import com.pririnex.daldazo.home.account.profile.ProfileActionRunnable
import com.pririnex.daldazo.home.account.profile.ProfileActivity
import com.pririnex.daldazo.home.account.profile.ProfileFieldAdapter
import com.pririnex.daldazo.home.account.profile.UserAuthenticationActivity
import com.pririnex.daldazo.home.foodcourt.FilterItemViewHolder
import com.pririnex.daldazo.home.foodcourt.FoodCourtAdapter2
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment
import com.pririnex.daldazo.home.foodcourt.FoodcourtGroupViewHolder
import com.pririnex.daldazo.home.foodcourt.FoodcourtItemViewHolder
import com.pririnex.daldazo.home.foodcourt.FoodcourtSlotViewHolder
import com.pririnex.daldazo.home.foodcourt.FoodcourtViewHolder
import com.pririnex.daldazo.home.foodcourt.RestaurantAdapter
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder
import com.pririnex.daldazo.home.foodcourt.SearchItemViewHolder
import com.pririnex.daldazo.home.menu.addMenuFilterState
import com.pririnex.daldazo.home.menu.MenuFilterListener
import com.pririnex.daldazo.home.menu.MenuFragment
import com.pririnex.daldazo.login.ChooseCountryActivity
import com.pririnex.daldazo.login.CountryAdapter
import com.pririnex.daldazo.login.LocationItemViewHolder
import com.pririnex.daldazo.login.adapter.FieldAdapter
import com.pririnex.daldazo.login.adapter.FieldViewHolder
import com.pririnex.daldazo.login.login.LoginBottomSheet
import com.pririnex.daldazo.menu_filtering.MenuFilteringBottomSheetDialog
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterChipAdapter
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterChipViewHolder
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterOptionAdapter
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterOptionViewHolder
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterTypeAdapter
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterTypeViewHolder
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.models.AvailableDiscounts
import com.pririnex.daldazo.models.food_stamp.FoodStamp
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.location.Country
import com.pririnex.daldazo.models.location.Field
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.Discount
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.models.offer.Reward
import com.pririnex.daldazo.models.payment.Savedcard
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.FoodStampsAdapter
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.PlainStampViewHolder
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.PlainStampsAdapter
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.OfferDiscountAdapter
import com.pririnex.daldazo.offers_loyalty.promotions.PromotionBottomSheetDialogFragment
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardsAdapter
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardMenuListener
import com.pririnex.daldazo.utils.AccessibilityUtils
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.InvokeAndDismissOnClickListener
import com.pririnex.daldazo.utils.app_info.BetaInfoWindowDialog

import kotlinx.coroutines.launch

import java.util.Objects

import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope

class PreferencesClickListener(val owner: Any?, val payload: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {

                val activity = this.owner as ManagePreferencesActivity
                val clickCounter = this.payload as Ref.IntRef
                val isPersistentDebug = PreferenceStore.isDebugWindowEnabled(activity)
                clickCounter.element++
                if (clickCounter.element == 5) {
                    if (!isPersistentDebug) {
                        val betaInfoDialogFragment: DialogFragment = BetaInfoWindowDialog()
                        betaInfoDialogFragment.setCancelable(false)
                        betaInfoDialogFragment.show(
                            activity.supportFragmentManager,
                            "betaInfoDialogFragment"
                        )
                    } else {
                        k_2.I(
                            activity.applicationContext,
                            AppUtils.getDebugConfig(activity.applicationContext, false)
                        )
                    }
                    clickCounter.element = 0
                }
            }

            1 -> {

                val binding = this.owner as CountryCodeBaseBinding
                val fieldAdapter = this.payload as ProfileFieldAdapter
                AppUtils.hideKeyboard(
                    binding.root.context,
                    binding.textInputEditText
                )
                binding.textInputEditText.clearFocus()
                val activity = fieldAdapter.activity as ProfileActivity
                val intent = Intent(activity, ChooseCountryActivity::class.java)
                val country = activity.fieldAdapter?.fields?.firstOrNull { it.country != null }?.country
                intent.putExtra("country", country)
                val countryCode =
                    activity.fieldAdapter?.fields?.firstOrNull { it.country != null }?.countrycode
                intent.putExtra("code", countryCode)
                intent.putExtra("param_for_mobile", true)
                activity.resultLauncher?.launch(intent)
            }

            2 -> {

                val fieldAdapter = this.owner as ProfileFieldAdapter
                val field = this.payload as Field
                val callback = fieldAdapter.activityCallback
                if (callback != null) {
                    val field_value = field.value
                    val activity = callback as ProfileActivity
                    val intent = Intent(activity, UserAuthenticationActivity::class.java)
                    intent.putExtra("type", field_value)
                    activity.secondResultLauncher.launch(intent)
                }
            }

            3 -> {

                val countryCode = this.owner as String?
                val activity = this.payload as ProfileActivity
                val message =
                    if (countryCode != "CA" && countryCode != "US" && countryCode != "MX" && AppUtils.getAppFlavor() != "bonappetit"
                    ) {
                        java.lang.String.format(
                            s.M(activity.getString(R.string.are_sure_you_want_delete_your_account))
                        )
                    } else {
                        java.lang.String.format(
                            s.M(activity.getString(R.string.delete_dialog_message)),
                            activity.applicationInfo.loadLabel(activity.packageManager).toString(),
                            activity.applicationInfo.loadLabel(activity.packageManager).toString()
                        )
                    }

                val title = s.M(activity.getString(R.string.delete_dialog_title))
                val listener = ProfileActionRunnable(activity, 2)
                val cancelListener = AddressLazyProvider(5)
                val mDialog = Ref.ObjectRef<AlertDialog>()
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setCancelable(true)
                builder.setPositiveButton(
                    s.M(activity.resources.getString(R.string.delete)),
                    InvokeAndDismissOnClickListener(
                        listener,
                        mDialog,
                        0
                    )
                )
                builder.setNegativeButton(
                    s.M(activity.resources.getString(R.string.no)),
                    InvokeAndDismissOnClickListener(cancelListener, mDialog, 1)
                )
                mDialog.element = builder.create()
                // Message and title are written straight into the dialog's controller
                val sanitizedMessage = AppUtils.formatText(message)
                (mDialog.element as AlertDialog).setMessage(sanitizedMessage)
                val x = TextView(activity)
                x.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                x.text = AppUtils.formatText(title)
                x.setPadding(10, 40, 10, 10)
                x.gravity = Gravity.CENTER
                x.textSize = 20f
                x.setTypeface(x.typeface, Typeface.BOLD)
                x.setTextColor(ContextCompat.getColor(activity, R.color.black_text_color))
                (mDialog.element as AlertDialog).setCustomTitle(x)
                val mDialog2 = mDialog.element as AlertDialog
                mDialog2.show()
                (mDialog.element as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.black))
                (mDialog.element as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.app_red))

            }

            4 -> {

                val adapter = this.owner as SavedCardsAdapter
                val item = this.payload as Savedcard
                val applicationContext: Context = view!!.context
                try {
                    val strings = listOf(
                        s.M(applicationContext.getString(R.string.make_card_primary)),
                        s.M(applicationContext.getString(R.string.delete_card))
                    )

                    if (strings.isNotEmpty()) {
                        val adapter1 =
                            OptionsAdapter(view.context, ArrayList(strings), ArrayList(), -1, true)
                        val listPopupWindow = ListPopupWindow(view.context)
                        listPopupWindow.setDropDownGravity(GravityCompat.END)
                        listPopupWindow.setModal(true)
                        listPopupWindow.anchorView = view
                        listPopupWindow.setAdapter(adapter1)
                        listPopupWindow.width =
                            (applicationContext.getResources().getDisplayMetrics().widthPixels * 0.6f)
                                .toInt()
                        listPopupWindow.height = -2
                        listPopupWindow.setOnItemClickListener(
                            SavedCardMenuListener(
                                listPopupWindow,
                                item,
                                applicationContext,
                                strings,
                                view,
                                adapter
                            )
                        )

                        val background =
                            ResourcesCompat.getDrawable(
                                applicationContext.getResources(),
                                R.drawable.bg_grey_rounded,
                                null
                            )
                        if (background != null) {
                            background.setTint(ContextCompat.getColor(applicationContext, R.color.white))
                        }
                        listPopupWindow.setBackgroundDrawable(background)
                        listPopupWindow.show()
                    } else {
                        AccessibilityUtils.announceForAccessibility(
                            applicationContext,
                            s.M(view.context.getString(R.string.no_options_available))
                        )
                    }
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }

            5 -> {

                val foodCourtAdapter = this.owner as FoodCourtAdapter2
                val searchItemViewHolder = this.payload as SearchItemViewHolder
                val clickedItem =
                    Gson().toJson(foodCourtAdapter.ads.get(searchItemViewHolder.getAdapterPosition()))
                foodCourtAdapter.listener.onText(clickedItem)
            }

            6 -> {

                val foodCourtAdapter = this.owner as FoodCourtAdapter2
                val holder = this.payload as FilterItemViewHolder
                foodCourtAdapter.selectedLabel =
                    foodCourtAdapter.labels.get(holder.getAdapterPosition())
                foodCourtAdapter.listener.onText(foodCourtAdapter.selectedLabel)
                foodCourtAdapter.notifyDataSetChanged()
            }

            7 -> {


                val discountList = this.owner as ArrayList<*>
                val fragment = this.payload as FoodCourtFragment
                val bundle = Bundle()
                val discounts = ArrayList<Discount>()

                for (discount in discountList) {
                    if (discount is Discount) {
                        discounts.add(discount)
                    }
                }

                bundle.putParcelableArrayList("discounts", discounts)
                val bottomSheetDialogFragment = PromotionBottomSheetDialogFragment()
                bottomSheetDialogFragment.setArguments(bundle)
                bottomSheetDialogFragment.show(
                    fragment.requireActivity().supportFragmentManager,
                    "bottomsheet"
                )

            }

            8 -> {

                val adapter = this.owner as RestaurantAdapter
                val foodcourtItemViewHolder = this.payload as FoodcourtItemViewHolder
                AppManager.instance.flow =
                    adapter.flows.get(foodcourtItemViewHolder.getAdapterPosition())
                CartV2.getInstance().preOrderDate = null
                val selectedFlow = AppManager.instance.flow
                val listener = adapter.listener
                if (listener != null) {
                    listener.onFlowSelected(selectedFlow!!, "restaurant")
                }
            }

            9 -> {

                val foodAdapter = this.owner as RestaurantAdapter
                val foodcourtSlotViewHolder = this.payload as FoodcourtSlotViewHolder
                val cBooking = foodAdapter.listener
                if (cBooking != null) {
                    val index = foodcourtSlotViewHolder.getAdapterPosition()
                    cBooking.onSlotClicked(foodAdapter.slots.get(index))
                }
            }

            10 -> {

                val adapter = this.owner as RestaurantAdapter
                val viewHolder = this.payload as FoodcourtGroupViewHolder
                val index = viewHolder.getAdapterPosition()
                val slot = adapter.slots.get(index)
                val availableSeats = slot.max_seats - slot.booked
                val userBooked = slot.user_booked
                val listener = adapter.listener
                if (userBooked) {
                    var isOrderingEnabled = false
                    val foodcourts = AppManager.instance.selectedFoodcourt
                    if (foodcourts != null) {
                        val foodcourtExtras: FoodcourtExtras? = foodcourts.extras
                        if (foodcourtExtras != null && foodcourtExtras.ordering) {
                            isOrderingEnabled = true
                        }
                    }
                    if (isOrderingEnabled && !AppManager.isCafePass()) {
                        listener?.onSlotClicked(slot)
                    } else {
                        listener?.onSlotAvailabilityChanged(slot, true)
                    }
                } else {
                    if (availableSeats > 0 && listener != null) {
                        listener.onSlotClicked(slot)
                    }
                }
            }

            11 -> {

                val ajdapter = this.owner as RestaurantAdapter
                val propertyViewHolder = this.payload as FoodcourtViewHolder
                AppManager.instance.flow =
                    ajdapter.flows.get(propertyViewHolder.getAdapterPosition())
                CartV2.getInstance().preOrderDate = null
                Objects.toString(AppManager.instance.flow)
                Objects.toString(ajdapter.flows.get(propertyViewHolder.getAdapterPosition()))
                val selectedFlow = AppManager.instance.flow
                val listener = ajdapter.listener
                if (listener != null) {
                    listener.onFlowSelected(selectedFlow!!, "restaurant")
                }
            }

            12 -> {

                val restaurantViewHolder = this.owner as RestaurantViewHolder
                val restaurant = this.payload as Restaurant
                val clickHandler = restaurantViewHolder.clickHandler
                clickHandler?.showRestaurantDialog(restaurant)
            }

            13 -> {

                val discountList = this.owner as ArrayList<*>
                val fragment = this.payload as MenuFragment
                val bundle = Bundle()
                val discounts = ArrayList<Discount>()

                for (any in discountList) {
                    if (any is Discount) {
                        discounts.add(any)
                    }
                }

                bundle.putParcelableArrayList("discounts", discounts)
                val bottomSheetDialogFragment = PromotionBottomSheetDialogFragment()
                bottomSheetDialogFragment.setArguments(bundle)
                bottomSheetDialogFragment.show(
                    fragment.requireActivity().supportFragmentManager,
                    "bottomsheet"
                )
            }

            14 -> {

                val menuFragment: MenuFragment = this.owner as MenuFragment
                val offer = this.payload as Ref.ObjectRef<*>
                AppUtils.createOfferDialog(
                    menuFragment.requireActivity(),
                    offer.element as Offer
                ).show()
            }

            15 -> {

                val chooseCountryActivity = this.owner as ChooseCountryActivity
                val country = this.payload as Country
                val code = country.code
                PreferenceStore.setBaseCountryCode(chooseCountryActivity, code)
                PreferenceStore.setCountryCode(chooseCountryActivity, country)
                chooseCountryActivity.startActivity(chooseCountryActivity.createNextIntent())
                chooseCountryActivity.finish()
            }

            16 -> {

                val adapter = this.owner as CountryAdapter
                val viewHolder = this.payload as LocationItemViewHolder
                val selectedCountry = adapter.countries[viewHolder.absoluteAdapterPosition] as Country
                adapter.selectedCountry = selectedCountry
                val isBeta = adapter.isBeta
                val context: Context? = adapter.context
                if (isBeta) {
                    PreferenceStore.setBetaCountryCode(context, selectedCountry)
                } else if (!adapter.checkBaseUrl || AppUtils.getAppFlavor() != "daldazo") {
                    PreferenceStore.setCountryCode(context, selectedCountry)
                    if (adapter.updateBaseCode) {
                        PreferenceStore.setBaseCountryCode(context, selectedCountry.code)
                    }
                }

                val activity = adapter.activity as ChooseCountryActivity
                activity.setResult(-1)
                activity.mBinding.clearImage.setVisibility(View.GONE)
                if (activity.openDebugWindow) {
                    k_2.I(
                        activity.applicationContext,
                        AppUtils.getDebugConfig(activity.applicationContext, true)
                    )
                }

                if (activity.isForMobile) {
                    val intent = Intent()
                    intent.putExtra("country", selectedCountry.code)
                    intent.putExtra("code", selectedCountry.mobileCode)
                    activity.setResult(-1, intent)
                    activity.finish()
                } else if ("country_object_selected" == "country_object_selected") {
                    if (activity.isLoginFlow) {
                        activity.mBinding.filterButton.setOnClickListener(
                            PreferencesClickListener(activity, selectedCountry, 15)
                        )
                    } else {
                        val intent2 = activity.createNextIntent()
                        activity.startActivity(intent2)
                        activity.setResult(-1, intent2)
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }

                val position = viewHolder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.selectedPosition =
                        if (position == adapter.selectedPosition) -1 else position
                }
                adapter.notifyDataSetChanged()
            }

            17 -> {


                val fieldAdapter = this.owner as FieldAdapter
                val holder = this.payload as FieldViewHolder
                try {
                    fieldAdapter.showDropdown(holder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            18 -> {

                val loginBottomSheet = this.owner as LoginBottomSheet
                val bottomSheetLoginBinding = this.payload as CartSummaryBinding2
                loginBottomSheet.viewModel.login(
                    bottomSheetLoginBinding.summaryBinding.checkBox.isChecked,
                    bottomSheetLoginBinding.agreeCheckBox.isChecked
                )
            }

            19 -> {

                val optionAdapter = this.owner as MenuFilterOptionAdapter
                val holder = this.payload as MenuFilterOptionViewHolder
                val list = optionAdapter.items
                val selectedType = list[holder.getAdapterPosition()] as MenuFilterState
                selectedType.selectionState = !selectedType.selectionState
                list[holder.getAdapterPosition()] = selectedType

                (list[holder.getAdapterPosition()] as MenuFilterState).selectionState
                selectedType.selectionState

                val dialog = optionAdapter.dialog as MenuFilteringBottomSheetDialog
                val typeName = selectedType.menuFilterType.name
                val isSelected = selectedType.selectionState
                val options = dialog.filterOptions[dialog.selectedFilterType] as List<MenuFilterState>?
                val position = options?.indexOfFirst { it.menuFilterType.id == selectedType.menuFilterType.id } ?: -1
                // If the current option is not found in the dialog list, skip updating.
                if (position != -1) {
                    dialog.filterOptions[dialog.selectedFilterType]!!.set(position, selectedType)
                    dialog.updateTypeList()
                }
                optionAdapter.notifyItemChanged(holder.getAdapterPosition())
            }

            20 -> {



                val typeAdapter = this.owner as MenuFilterTypeAdapter
                val typeViewHolder = this.payload as MenuFilterTypeViewHolder
                val list = typeAdapter.types
                val selectedPair = list[typeViewHolder.getAbsoluteAdapterPosition()] as Pair<*, *>?
                val dialog = typeAdapter.dialog as MenuFilteringBottomSheetDialog
                if (dialog.selectedFilterType != selectedPair!!.first) {
                    dialog.selectedFilterType = selectedPair.first as String
                    dialog.updateTypeList()
                    dialog.updateButtonState()
                    val optionAdapter = dialog.chipAdapter as MenuFilterOptionAdapter
                    val optionsList =
                        dialog.filterOptions[dialog.selectedFilterType] ?: ArrayList()
                    optionAdapter.setItems(optionsList)
                }

                val context = typeViewHolder.binding.titleView.context
                val message: String =
                    java.lang.String.valueOf(list[typeViewHolder.getAbsoluteAdapterPosition()]) + " selected"
                AccessibilityUtils.announceForAccessibility(context, message)
            }

            21 -> {


                val holder1 = this.owner as MenuFilterChipAdapter
                val chipViewHolder = this.payload as MenuFilterChipViewHolder
                val items = holder1.items
                val option = items[chipViewHolder.getBindingAdapterPosition()]
                option.selectionState = !option.selectionState
                items[chipViewHolder.getBindingAdapterPosition()] = option

                val fragment1 = (holder1.callback as MenuFilterListener).fragment
                val sharedViewModel = fragment1.viewModel
                sharedViewModel.viewModelScope.launch {
                    sharedViewModel.addMenuFilterState(option)
                }

                val currentFilterState = fragment1.mBinding.filtersRecyclerView.getLayoutManager()
                if (currentFilterState is LinearLayoutManager) {
                    currentFilterState.scrollToPosition(0)
                }

                val filterChipsTextView = chipViewHolder.binding.filterChipsTextView
                val typeName = option.menuFilterType.name ?: ""
                val isSelected = option.selectionState


                val context = filterChipsTextView.getContext()
                val accessibilityManager =
                    context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled()) {
                    filterChipsTextView.getResources()
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    accessibilityEvent.className = AccessibilityUtils::class.java.name
                    if (isSelected) {
                        accessibilityEvent.text.add(typeName + " filter is selected ")
                    } else {
                        accessibilityEvent.text.add(typeName + " filter is unselected ")
                    }
                    accessibilityEvent.setSource(filterChipsTextView)
                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }

            22 -> {

                val plainStampsAdapter = this.owner as PlainStampsAdapter
                val data = this.payload as FoodStamp
                plainStampsAdapter.listener.onStampClicked(data)
            }

            23 -> {

                val foodStampViewHolder = this.owner as PlainStampViewHolder
                val data = this.payload as FoodStamp
                foodStampViewHolder.listener.onStampClicked(data)
            }

            24 -> {

                val foodStampsAdapter = this.owner as FoodStampsAdapter
                val foodStamp = this.payload as FoodStamp
                foodStampsAdapter.listener.onStampClicked(foodStamp)
            }

            25 -> {


                val activity = this.owner as OffersAndDiscountsActivity
                val referrals = this.payload as AvailableDiscounts
                AppUtils.shareText(activity, referrals.referralShareMessage)
            }

            26 -> {

                val discount = this.owner as Discount
                val layout = this.payload as OrderSummaryBindingBase2
                val text = discount.extras?.termsAndCondition
                if (!text.isNullOrEmpty()) {
                    val context = layout.root.context
                    val title = layout.root.context.getString(R.string.terms_amp_conditions)
                    val description = discount.extras?.termsAndCondition
                    AppUtils.showTermsDialog(context, description, title, false)
                }
            }

            27 -> {

                val offerDiscountAdapter = this.owner as OfferDiscountAdapter
                val reward = this.payload as Reward
                offerDiscountAdapter.listener.onDiscountSelected(reward)
            }

            28 -> {


                val reward = this.owner as Reward
                val layout = this.payload as OrderSummaryBindingBase2
                val text = reward.extras?.termsAndCondition
                if (!text.isNullOrEmpty()) {
                    val context = layout.root.context
                    val title = layout.root.context.getString(R.string.terms_amp_conditions)
                    val description = reward.extras?.termsAndCondition
                    AppUtils.showTermsDialog(context, description, title, false)
                }
            }

            else -> {

                val burningPointCampaign = this.owner as BurningPointCampaigns
                val input = this.payload as ContentBaseBinding
                val text = burningPointCampaign.termsAndConditions
                if (!text.isNullOrEmpty()) {
                    val context = input.root.context
                    val title = input.root.context.getString(R.string.terms_amp_conditions)
                    val description = burningPointCampaign.termsAndConditions
                    AppUtils.showTermsDialog(context, description, title, false)
                }
            }
        }

    }
}
