/*
 * Runs one of several deferred UI and session actions, chosen by an integer kind, on an owner
 * object and a payload captured at construction. Its only method, invoke, casts owner and payload
 * to the types that branch expects, so a caller must pair them correctly with the kind. Depending
 * on the branch, it shows an allergen dialog, forwards allergens to a callback, handles a search
 * click, stores a guest login response in the shared AppManager instance and navigates, or
 * replaces a view model's paging source.
 */
package com.pririnex.daldazo.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.AllergenDialogViewBinding
import com.pririnex.daldazo.global_search.GlobalSearchActivity
import com.pririnex.daldazo.home.menu.MenuItemPagingSource
import com.pririnex.daldazo.intent_auth.IntentAuthActivity
import com.pririnex.daldazo.models.QrJourneyGuestLoginData
import com.pririnex.daldazo.models.QrJourneyGuestLoginResponseDto
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.scanandgo.ScanMenuViewModel
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.util.Objects

// Deferred action selected by kind; owner and payload hold the values it works on.
class AdapterTask : Function0<Any?> {
    /**
     * Selects the branch in invoke: 0 shows the allergen dialog, 1 and 2 forward allergens to a
     * callback, 3 handles a search click, 4 handles guest login, and any other value rebuilds the
     * menu paging source.
     */
    @JvmField val kind: Int
    /**
     * Not checked before the cast, so an owner of the wrong type for the kind throws
     * ClassCastException when invoke runs.
     */
    @JvmField val owner: Any?
    @JvmField val payload: Any?

    constructor(holder: CartItemViewHolder2, item: CartOrderItem) {
        // This constructor always sets kind 1, so the holder is always read back as a
        // CartItemViewHolder2 and the item as its payload.
        this.kind = 1
        this.owner = holder
        this.payload = item
    }

    /**
     * General form: the caller decides which branch runs and must supply owner and payload of the
     * types that branch casts to.
     */
    constructor(owner: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    /**
     * Returns Unit for kinds 0 to 4, and the newly built MenuItemPagingSource for any other kind.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val holder = this.owner as CartItemViewHolder
                val item = this.payload as CartOrderItem
                holder.getAbsoluteAdapterPosition()
                val context = holder.context
                // Any exception while inflating, reading settings or building the dialog is
                // printed and dropped, and invoke still returns Unit.
                try {
                    val layoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val binding = DataBindingUtil.inflate<AllergenDialogViewBinding>(
                        layoutInflater,
                        R.layout.allergen_dialog_view,
                        null,
                        false
                    )
                    // For this flavor, the header is set to a single space instead of a title.
                    if ("bonappetit" == AppUtils.getAppFlavor()) {
                        binding.emptyStateTextView.setText(" " as CharSequence)
                    } else {
                        val location = AppManager.holder.getInstance()
                            .location
                        // A null at any level of location, general settings or frontend extras
                        // leaves the title null, which leads to the fallback below.
                        var allergensTitle =
                            if (location == null) null else location.generalsettings?.frontendExtras?.allergensContentTitle
                        val text = AppUtils.formatText(allergensTitle)
                        // When the formatted title is null or blank, the allergen_contents string
                        // resource is used instead.
                        binding.emptyStateTextView.setText(
                            if (text.isNullOrBlank()) androidx.core.view.s.M(
                                context.getString(
                                    R.string.allergen_contents
                                )
                            ) else text as CharSequence
                        )
                    }
                    val list = ArrayList<Allergen>()
                    // The item's allergens must be non-null here; a null list throws inside the
                    // try and is swallowed, so no dialog appears.
                    if (item.allergens!!.isNotEmpty()) {
                        // Keys are sorted before lookup, and keys with no entry in the holder's
                        // allergenImages are skipped: keys [b, a, z] with images only for a and b
                        // give the list [a, b].
                        for (allergenKey in item.allergens!!.sorted()) {
                            val allergenImages: Map<String, Allergen>? =
                                holder.allergenImages
                            if (allergenImages != null) {
                                val allergen = allergenImages[allergenKey] as Allergen?
                                if (allergen != null) {
                                    list.add(allergen)
                                }
                            }
                        }
                    }
                    val allergenDialogAdapter = AllergenDialogAdapter(list)
                    // Shows the allergen tiles in a two-column grid.
                    binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
                    binding.recyclerView.setAdapter(allergenDialogAdapter)
                    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    builder.setView(binding.root)
                    builder.setPositiveButton("OK", com.stripe.android.view.u(1))
                    builder.create().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            1 -> {
                val item = this.payload as CartOrderItem
                val holder = this.owner as CartItemViewHolder2
                val allergens: List<String>? =
                    item.allergens
                // A null allergen list skips the callback, but an empty list is still passed on.
                if (allergens != null) {
                    holder.allergenInterface.showAllergens(allergens)
                }
                Unit
            }

            2 -> {
                val item = this.owner as FoodItem
                val allergens: List<String>? =
                    item.allergens
                if (allergens != null) {
                    (this.payload as UpSellingAdapter).summaryCallback.showAllergens(allergens)
                }
                Unit
            }

            3 -> {
                val activity = this.owner as GlobalSearchActivity
                activity.handleFoodItemClick(this.payload as FoodItem)

                Unit
            }

            4 -> {
                val activity = this.owner as IntentAuthActivity
                AppUtils.resetSessionState()
                // The activity's host must be non-null; otherwise this throws before any login
                // state is stored.
                val str: String = activity.host!!

                AppManager.holder.getInstance().storedValue
                str == null
                androidx.camera.core.impl.utils.executor.h_2.O()
                val appStorage1 = AppManager.holder.getInstance()
                // The food court list, the whole response, and login data built from the response
                // extras, action type and the activity's code are all stored on the shared
                // AppManager instance before the branch below.
                val response = this.payload as QrJourneyGuestLoginResponseDto
                appStorage1.foodCourtList = response.foodCourtListResponse
                val appStorage = AppManager.holder.getInstance()
                appStorage.qrGuestLoginResponse = response
                val appStorage2 = AppManager.holder.getInstance()
                appStorage2.qrGuestLoginData =
                    QrJourneyGuestLoginData(
                        response.extras,
                        response.qrJourneyActionType,
                        activity.code
                    )

                // The home dashboard opens only when a guest login is active and no location is
                // set yet; any other state shows a retry snackbar instead.
                if (!AppUtils.isGuestLogin() || AppManager.holder.getInstance()
                        .location != null
                ) {
                    AppUtils.showSnackbar(
                        activity.mBinding.root,
                        activity.getString(R.string.something_went_wrong_please_try_again)
                    )
                } else {
                    activity.openHomeDashboard()
                }

                Unit
            }

            else -> {
                // The old paging source is invalidated before it is dropped, and a new one is
                // built over the payload list and returned.
                val viewModel = this.owner as ScanMenuViewModel
                val list = this.payload as List<Any>
                val menuHelper: MenuItemPagingSource? = viewModel.menuHelper
                if (menuHelper != null) {
                    menuHelper.invalidate()
                }
                viewModel.menuHelper = null
                viewModel.menuHelper = MenuItemPagingSource(list)
                Objects.toString(viewModel.menuHelper)
                // This non-null assertion cannot fail, because menuHelper was assigned a new
                // instance just above.
                viewModel.menuHelper!!
            }
        }
    }
}
