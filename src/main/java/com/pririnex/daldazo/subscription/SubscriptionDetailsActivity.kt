/*
 * Shows one subscribed plan, passed in as JSON, with its items, prices and a disclaimer, in one of
 * two modes chosen by the fromCheckOutScreen extra. From checkout, the screen shows a success icon
 * and asks for confirmation on back. Otherwise it has an action-bar back button and a modify
 * button, which asks userService for the plan's modify details through
 * SubscriptionModifyDetailsCallback. A RESULT_OK under modifyRequestCode is passed on to the
 * caller and the screen closes.
 */
package com.pririnex.daldazo.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.journeyapps.barcodescanner.j_2
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.adapter.SubscriptionItemAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.SubscriptionDetailsBaseBinding
import com.pririnex.daldazo.home.menu.MenuDialogClickListener
import com.pririnex.daldazo.models.menu.DisclaimerItem
import com.pririnex.daldazo.models.subscription.SubscribedOption
import com.pririnex.daldazo.models.subscription.SubscriptionItem
import com.pririnex.daldazo.models.subscription.SubscriptionModifyDetailsRequest
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

class SubscriptionDetailsActivity : BaseAppActivity() {
    /**
     * Stays null until onCreate parses the intent extra, and remains null if parsing fails.
     */
    private var subscribedOption: SubscribedOption? = null
    private var fromCheckoutScreen: Boolean = false

    val modifyRequestCode = 1

    lateinit var mBinding: SubscriptionDetailsBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_subscription_details
        )

        val textChanger = ViewTextChanger()
        textChanger.changeTexts(mBinding.root)

        // Every step below runs inside this try, so the first failure skips all later bindings and
        // buttons and only prints the stack trace. Failures include a missing extra, because Gson
        // returns null for a null string and the !! then throws, and null subscriptionItems.
        try {
            //Get subscription value from the intent
            subscribedOption = Gson().fromJson(
                intent.getStringExtra("subscribedoption"),
                SubscribedOption::class.java
            )

            fromCheckoutScreen = intent.getBooleanExtra("fromCheckOutScreen", false)

            val subscriptionItems: HashMap<String, SubscriptionItem> =
                subscribedOption!!.subscriptionItems!!

            //Sort the subscription items by value.
            var sortedSubscriptionItems = entriesSortedByValues(subscriptionItems)

            //Get the adapter ready with the subscription items.
            mBinding.weeklySubRecyclerView.adapter =
                SubscriptionItemAdapter(sortedSubscriptionItems)

            // Each ?. chain yields null when a link is missing, which leaves the view without text
            // instead of throwing.
            mBinding.subHeaderText.text =
                subscribedOption?.subscriptionPlanDetails?.subscription_option?.label
            mBinding.orderDateText.text = subscribedOption?.ordereddate
            mBinding.orderTimeText.text = subscribedOption?.orderedtime

            // A missing subscriptionPrice is shown as a formatted 1.0, and so is a missing total
            // below. A missing discount falls back to 0.0 and gets a "$" prefix.
            mBinding.totalPerMealPriceText.text = s.D(
                AppUtils.formatPrice(
                    if (subscribedOption?.subscriptionPrice != null) subscribedOption?.subscriptionPrice!!.toDouble() else 1.0
                ).toString(), null, false, 3
            )
            mBinding.totalPerMealPriceText.text = s.D(
                AppUtils.formatPrice(
                    if (subscribedOption?.subscriptionPrice != null) subscribedOption?.subscriptionPrice!!.toDouble() else 1.0
                ).toString(), null, false, 3
            )

            mBinding.discountPriceText.text = s.D(
                "$" + AppUtils.formatPrice(if (subscribedOption?.discount != null) subscribedOption?.discount!!.toDouble() else 0.0),
                null, false, 3
            )

            mBinding.totalFeeText.text = s.D(
                AppUtils.formatPrice(
                    if (subscribedOption?.total != null) subscribedOption?.total!!.toDouble() else 1.0
                ).toString(), null, false, 3
            )

            mBinding.backButton.setOnClickListener(
                SubscriptionClickListener(
                    this,
                    defaultCode
                )
            )
            // The disclaimer view is made visible in both modes, but its text is replaced only
            // when the message built below is not empty.
            mBinding.subscriptionDisclaimerText.visibility = View.VISIBLE

            // The delivery fee row is shown only for a fee above zero; a null or zero fee leaves
            // the row's visibility as inflated.
            if (subscribedOption?.delConvenienceFee != null && subscribedOption?.delConvenienceFee!! > 0) {
                mBinding.deliveryFeeLayout.visibility = View.VISIBLE
                mBinding.deliveryFeeText.text = s.D(
                    AppUtils.formatPrice(
                        if (subscribedOption?.delConvenienceFee != null) subscribedOption?.delConvenienceFee!!.toDouble() else 0.0
                    ).toString(), null, false, 3
                )
            }


            if (fromCheckoutScreen) {
                mBinding.successIcon.visibility = View.VISIBLE
                mBinding.titleText.visibility = View.VISIBLE
                mBinding.backButton.visibility = View.VISIBLE

                Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.successicon_green_tick)
                    .into(mBinding.successIcon)

                val labels = CartV2.getInstance().labels
                val orderSuccessPage: ArrayList<DisclaimerItem> =
                    labels?.disclaimer?.orderSuccessPage ?: ArrayList()

                // Each label is appended after a newline, so labels "A" and "B" give "\nA\nB". An
                // item with a null label still adds "\n", so one such item makes the message
                // non-empty and the view shows just a line break.
                var disclaimerMessage = ""
                for (disclaimerItem in orderSuccessPage) {
                    val disclaimerText: String = if (disclaimerItem.label != null)
                        disclaimerItem.label!!
                    else
                        ""
                    disclaimerMessage += "\n$disclaimerText"
                }

                if (disclaimerMessage.isNotEmpty()) {
                    mBinding.subscriptionDisclaimerText.text = disclaimerMessage
                }

            } else {
                setupBackActionBar()

                val labels = CartV2.getInstance().labels
                val orderHistoryPage: ArrayList<DisclaimerItem> =
                    labels?.disclaimer?.orderHistoryPage ?: ArrayList()

                var disclaimerMessage = ""
                for (disclaimerItem in orderHistoryPage) {
                    val disclaimerText: String = if (disclaimerItem.label != null)
                        disclaimerItem.label!!
                    else
                        ""
                    disclaimerMessage += "\n$disclaimerText"
                }

                if (disclaimerMessage.isNotEmpty()) {
                    mBinding.subscriptionDisclaimerText.text = disclaimerMessage
                }

                // a bought plan's coming days can be changed
                val modifyButton = mBinding.root.findViewById<View>(R.id.modifyButton)
                modifyButton.visibility = View.VISIBLE
                modifyButton.setOnClickListener {
                    val callback = SubscriptionModifyDetailsCallback(this)
                    // When userService is null no request is made and the click does nothing.
                    // subscribedOption is non-null here, since the !! above already passed.
                    AppManager.getInstance().userService?.getSubscriptionModifyDetails(
                        callback,
                        SubscriptionModifyDetailsRequest(subscribedOption!!.id)
                    )
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // a changed plan is shown again from the reloaded list
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code together with RESULT_OK closes the screen; a cancelled modify
        // leaves it open with the values it already shows.
        if (requestCode == modifyRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {

        // Cleared on every back press, in either mode, before any dialog is shown.
        CartV2.getInstance().checkOutExtras = null

        if (fromCheckoutScreen) {
            val builder =
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
            // Repeats the disclaimer text under the closing message; a null text becomes an empty
            // string.
            builder.setMessage(
                resources.getString(R.string.closing_message) + "\n\n" + (mBinding.subscriptionDisclaimerText.text ?: "").toString()
            )
            builder.setNegativeButton(
                resources.getString(R.string.no),
                MenuDialogClickListener(11)
            )
            builder.setPositiveButton(
                resources.getString(R.string.yes),
                j_2(this, 13)
            )

            val dialog: AlertDialog = builder.create()
            // A touch outside the dialog does not close it; the user has to pick a button.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0

        // Copies the map's entries, sorted by their values, into a LinkedHashMap
        fun entriesSortedByValues(map: HashMap<String, SubscriptionItem>): LinkedHashMap<String, SubscriptionItem> {
            // sortedWith is stable, so items whose values compare equal keep the map's iteration
            // order, which a HashMap does not fix.
            val sortedEntries = map.entries.sortedWith(EntryValueComparator())
            // The keys all come from one map, so associateBy loses none of them, and an empty map
            // gives an empty LinkedHashMap.
            return sortedEntries.associateBy({ it.key }, { it.value }).toMap(LinkedHashMap())
        }
    }
}
