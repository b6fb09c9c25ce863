/*
 * Shows the user's loyalty rewards and point-burning campaigns in one list, and asks for
 * confirmation before points are burnt. The view model's loyaltyRewards and offers LiveData feed
 * observers that refill the shared discounts list backing OfferDiscountAdapter. The adapter calls
 * back into onDiscountSelected to open the burn dialog, or onDiscountRemoved to open the details
 * web sheet. Results from a details screen swap the matching campaign inside offers. In onCreate,
 * setupViews must run before observeViewModel, because it sets the lateinit mViewModel and adapter
 * that the observers use.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.M
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.databinding.CardListBindingBase
import com.pririnex.daldazo.home.menu.MenuDialogClickListener
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.Discount
import com.pririnex.daldazo.models.offer.Reward
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.DiscountActionListener
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.OfferDiscountAdapter
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.LoyaltyRewardsViewModel
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.constants.AppConstants
import com.pririnex.daldazo.webutils.WebViewBottomSheet

class LoyaltyRewardsActivity : BaseAppActivity(), DiscountActionListener {

    /**
     * Set in setupViews; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: LoyaltyRewardsViewModel
    private lateinit var binding: CardListBindingBase

    private lateinit var adapter: OfferDiscountAdapter

    /**
     * The one list the adapter holds, so it is mutated in place and never reassigned; each
     * LiveData observer clears and refills it.
     */
    private val discounts: ArrayList<Discount> = ArrayList()
    /**
     * Read once, when the activity is constructed, from the AppManager singleton; it is null if
     * any link in the location settings chain is null.
     */
    private val loyaltyAndPromotionsEnabled: Boolean? =
        AppManager.getInstance().location?.generalsettings?.features?.loyaltyAndPromotions
    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val detailsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // The details screen returns the campaign as JSON under "promotion_details"; Gson
            // rebuilds it as a BurningPointCampaigns.
            val discountData: BurningPointCampaigns =
                Gson().fromJson(it.data?.getStringExtra("promotion_details"), BurningPointCampaigns::class.java)
            // Only a non-blank code is matched, so a result without a usable code leaves the list
            // untouched.
            discountData.code?.let { code ->
                if (code.isNotBlank()) {
                    val array = ArrayList<Discount>()
                    // Rebuilds offers with the returned campaign replacing the one with the same
                    // code; offers [A "X", B "Y"] plus a result with code "Y" gives [A, result].
                    mViewModel.offers.value?.forEach { discount ->
                        if ((discount as BurningPointCampaigns).code == discountData.code)
                            array.add(discountData)
                        else
                            array.add(discount)
                    }
                    // Assigning a new list fires the offers observer, which refreshes the shared
                    // discounts list and the adapter.
                    mViewModel.offers.value = array
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the older request-code path, where the code is DEFAULT_INDEX + 1001 = 1001, with
        // the same replace-by-code logic as detailsLauncher.
        if (resultCode == RESULT_OK && requestCode == DEFAULT_INDEX + 1001) {
            val discountData: BurningPointCampaigns = Gson().fromJson(data?.getStringExtra("promotion_details"), BurningPointCampaigns::class.java)
            discountData.code?.let { code ->
                if (code.isNotBlank()) {
                    val array = ArrayList<Discount>()
                    mViewModel.offers.value?.forEach { discount ->
                        if ((discount as BurningPointCampaigns).code == discountData.code)
                            array.add(discountData)
                        else
                            array.add(discount)
                    }
                    mViewModel.offers.value = array
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty_rewards)
        ViewTextChanger().changeTexts(binding.root)
        // Re-checks the alert conditions in displayCountChanged each time AppManager's observable
        // state emits while this activity is active.
        AppManager.getInstance().observableState.observe(this) { displayCountChanged() }

        setupViews()
        // Everything starts hidden; the observers show the list and subtitle once data arrives.
        hideSections()
        observeViewModel()

        setupBackActionBar()
    }

    fun setupViews() {
        mViewModel = ViewModelProvider(this).get(LoyaltyRewardsViewModel::class.java)
        title = getString(R.string.loyalty_rewards).M()
        adapter = OfferDiscountAdapter(discounts, true, this)
        binding.listRecyclerView.adapter = adapter
        // If the theme colour string cannot be parsed, parseColor throws and the exception is
        // swallowed, so the card keeps its layout colour.
        try {
            binding.cardView.setCardBackgroundColor(
                Color.parseColor(AppManager.getInstance().location?.theme?.buttonbackground ?: AppConstants.defaultButtonBackground)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Despite its name, this opens the reward's details URL in a web sheet; a Reward keeps the URL
     * under extras, while a campaign holds it directly.
     */
    override fun onDiscountRemoved(discount: Discount) {
        when (discount) {
            is Reward -> showWebSheet(discount.extras?.rewardDetailsUrl)
            is BurningPointCampaigns -> showWebSheet(discount.rewardDetailsUrl)
        }
    }

    override fun onDiscountSelected(discount: Discount) {
        when (discount) {
            is Reward -> {
                // The confirmation dialog opens only when rewardAdded is false.
                if (discount.rewardAdded == false) {
                    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    builder.setTitle("")
                    // For a Reward, burnPoints goes through AppUtils.formatNumber with a "%.0f"
                    // pattern; the campaign branch below uses plain toString().
                    builder.setMessage(String.format(getString(R.string.loyalty_points_burn_message).M(),
                        AppUtils.formatNumber(discount.burnPoints, null, "%.0f").toString()))
                    builder.setCancelable(true)
                    // The listener's third argument and the negative listener's index differ
                    // between the Reward (0, 1) and campaign (1, 2) branches.
                    builder.setPositiveButton(R.string.yes, ConfirmClickListener(this, discount, 0))
                    builder.setNegativeButton(R.string.no, MenuDialogClickListener(1))
                    val dialog: Dialog = builder.create()
                    // The dialog can still be cancelled with Back, but not by a touch outside it.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }

            is BurningPointCampaigns -> {
                if (discount.rewardAdded == false) {
                    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    builder.setTitle("")
                    builder.setMessage(String.format(getString(R.string.loyalty_points_burn_message).M(),
                        discount.burnPoints.toString()))
                    builder.setCancelable(true)
                    builder.setPositiveButton(R.string.yes, ConfirmClickListener(this, discount, 1))
                    builder.setNegativeButton(R.string.no, MenuDialogClickListener(2))
                    val dialog: Dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
        }
    }

    fun observeViewModel() {
        mViewModel.loading.observe(this) {
            if (it) binding.runningSpinkit.visibility = View.VISIBLE else binding.runningSpinkit.visibility = View.GONE
        }

        // Copies the latest points balance into the shared AppManager singleton.
        mViewModel.rewardsResult.observe(this) { res ->
            AppManager.getInstance().loyaltyPoints = res
        }

        mViewModel.loyaltyRewards.observe(this) {
            // An empty list hides the list and subtitle; a null list takes the else branch.
            if (it?.size == 0) {
                binding.listRecyclerView.visibility = View.GONE
                binding.subtitleTextView.visibility = View.GONE
            } else {
                binding.listRecyclerView.visibility = View.VISIBLE
                binding.subtitleTextView.visibility = View.VISIBLE
            }
            // Both this observer and the offers observer replace the whole shared list, so
            // whichever update comes later decides what the adapter shows.
            discounts.clear()
            it.forEach {it2 ->
                discounts.add(it2)
            }
            adapter.notifyDataSetChanged()
        }

        mViewModel.offers.observe(this) {
            if (it?.size == 0) {
                binding.listRecyclerView.visibility = View.GONE
                // This check runs before the clear below, so the subtitle stays visible when the
                // list still holds the previous items.
                binding.subtitleTextView.visibility = if (!discounts.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.listRecyclerView.visibility = View.VISIBLE
                binding.subtitleTextView.visibility = View.VISIBLE
            }
            discounts.clear()
            it.forEach {it2 ->
                discounts.add(it2)
            }
            adapter.notifyDataSetChanged()
        }

        mViewModel.error.observe(this) {
            // Cases: with a non-blank searchText the message is shown, or the generic text if the
            // activity is finishing; a blank searchText shows nothing; false or a null searchText
            // shows the generic message.
            if (it && mViewModel.searchText != null) {
                if (!mViewModel.searchText.isNullOrBlank()) if (!isFinishing && it) showAlert(mViewModel.searchText!!) else showAlert(
                    getString(R.string.something_went_wrong).M())
            } else {
                showAlert(getString(R.string.something_went_wrong).M())
            }
        }

        mViewModel.redeemed.observe(this) {
            // showRedeemResultWindow resets the flag, so a redelivered true does not show the
            // dialog twice.
            if (it) showRedeemResultWindow()
        }
    }

    fun loadData() {
        mViewModel.loadLoyaltyRewards()
    }

    fun redeemDiscount(discount: Discount) {
        mViewModel.redeemDiscount(discount)
    }

    private fun showAlert(message: String) {
        AppUtils.showAlertDialog(this, "", message)
    }

    // The points were burnt: say so and show the rewards again
    private fun showRedeemResultWindow() {
        mViewModel.redeemed.value = false
        AppUtils.showAlertDialog(this, "", getString(R.string.added).M())
    }

    private fun showWebSheet(url: String?) {
        // The sheet is always opened as collapsable.
        val collapsable = true
        val bottomSheet = WebViewBottomSheet()
        // The arguments are attached right after show(); the key names are the ones
        // WebViewBottomSheet reads.
        bottomSheet.show(supportFragmentManager, "WebViewBottomSheet")
        bottomSheet.arguments = Bundle().also {
            it.putString("link_url_bottom_sheet", url)
            it.putBoolean("link_url_bottom_sheet_is_collapsable", collapsable)
        }
    }

    fun hideSections() {
        binding.cardView.visibility = View.GONE
        binding.emptyMessageTextView.visibility = View.GONE
        binding.listRecyclerView.visibility = View.GONE
        binding.subtitleTextView.visibility = View.GONE
    }

    // Function to handle display count changes
    private fun displayCountChanged() {
        // The !! on shouldDisplay() follows a null check on alertState in the same && chain. The
        // alert is shown when shouldDisplay() returns false, displayalert is set, the activity is
        // not finishing and isAlert is true; otherwise, it is shown when alertState has a title
        // and shouldDisplay() is false.
        if (AppManager.alertState != null && !AppManager.alertState?.shouldDisplay()!! && AppManager.getInstance().displayalert != null && !isFinishing && AppManager.getInstance().isAlert) {
            AlertUtils().alertDialog(this, AppManager.getInstance().displayalert)
        } else if (!isFinishing && AppManager.alertState != null && AppManager.alertState?.getTitle() != null && AppManager.getInstance().displayalert != null) if (AppManager.alertState != null && !AppManager.alertState?.shouldDisplay()!!) AlertUtils().alertDialog(
            this,
            AppManager.getInstance().displayalert
        )
    }

    companion object {
        /**
         * Base for request codes; onActivityResult matches DEFAULT_INDEX + 1001.
         */
        const val DEFAULT_INDEX = 0
    }
}
