/*
 * Shows one order's QR code on a pager page and keeps the QR image, message text and buttons in
 * step with that order's status. The order comes from CartV2's pending list at the page's
 * position. Observers are registered on an activity-scoped checkout view model and a page-scoped
 * refresh view model. Setup then either draws the order's code directly or, when the checkout view
 * model has flow extras, takes the regenerate and loading path. Status strings such as ORDER
 * SERVED, ORDER PREPARED, rejected and DONE decide whether the QR is drawn faint and the served
 * button is greyed out, and generateQrBitmap turns text into the bitmap that is displayed.
 */
package com.pririnex.daldazo.fragment

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel2
import com.pririnex.daldazo.chekout.viewmodels.RefreshQRViewModel
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.ButtonCardBindingBase
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.account.Foodorderlist
import com.pririnex.daldazo.models.ordersandslots.QRCode
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.constants.AppConstants

import kotlinx.coroutines.launch

// QR image margins
private const val qr_side_margin = 90
/**
 * Applied in generateQrBitmap as top and bottom pixel margins after truncation to Int, giving -25
 * above and -50 below, so the QR overlaps its neighbours.
 */
private const val qr_offset = -25f
private const val qr_bottom = -50f
/**
 * There is one instance per pager page, and every view write goes through mBinding, so
 * onCreateView must have run before any other member is called.
 */
class OrderSuccessFragment : Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Indexes CartV2.instance.pendingList and stays 0 when neither saved state nor arguments
     * supply it.
     */
    var position = 0
    lateinit var mBinding: ButtonCardBindingBase
    /**
     * Scoped to the activity, so every page shares the same checkout state, including cartMode,
     * order and the regenerate results.
     */
    private val orderSuccessViewModel: CheckoutViewModel2 by activityViewModels()
    /**
     * Scoped to this fragment, so each page has its own refresh schedule and active flag.
     */
    private val refreshViewModel: RefreshQRViewModel by viewModels()

    private var extras: CheckOutOrderExtras? = null
    private var qrPrefix: String = ""
    /**
     * Uses the whole screen's width in pixels from system resources rather than this window's. It
     * is computed on the first generateQrBitmap call and then reused as both sides of the square
     * QR matrix.
     */
    private val qrSize: Int by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }

    var orderId: String? = null
    val binding: ButtonCardBindingBase
        get() = mBinding

    fun getViewModel(): CheckoutViewModel2 = orderSuccessViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position")
        } else if (arguments != null) {
            // getInt returns 0 when the key is missing, so an argument bundle without "position"
            // selects the first pending entry.
            position = arguments?.getInt("position")!!
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent. Every step below writes through this binding, so this
        // assignment has to come first.
        mBinding =  DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.payment_success_pager,
            null, false);
        val viewTextChanger = ViewTextChanger()
        // Replaces the texts in the freshly inflated tree before any observer below can write its
        // own text.
        viewTextChanger.changeTexts(mBinding.getRoot())
        try {
            extras = CartV2.instance.checkOutExtras

            // In cart mode a pushed bitmap is shown at alpha 200 of 255, undoing the faint alpha
            // of 11 that the status branches set.
            orderSuccessViewModel.qrImageLiveData.observe(viewLifecycleOwner) {
                mBinding.imageView.setImageBitmap(it)
                if (orderSuccessViewModel.cartMode) {
                    mBinding.imageView.setImageAlpha(200)
                }
            }

            // The status, error and message streams all write the same text view, so whichever
            // emits last decides what is shown.
            orderSuccessViewModel.statusTextLiveData.observe(viewLifecycleOwner) {
                mBinding.messageTextView.text = it
            }

            orderSuccessViewModel.errorLiveData.observe(viewLifecycleOwner) {
                mBinding.messageTextView.text = it
            }

            orderSuccessViewModel.messageLiveData.observe(viewLifecycleOwner) {
                mBinding.messageTextView.text = it
            }


            orderSuccessViewModel.disclaimerLiveData.observe(viewLifecycleOwner) {
                println(it)
            }

            refreshViewModel.qrCodeLiveData.observe(viewLifecycleOwner) {
                updateQrForCode(it as QRCode?)
            }

            // Each observer wraps this fragment with a different number. With the line for 4,
            // disclaimerLiveData has two observers, this one and the println above.
            orderSuccessViewModel.servedStatus.observe(viewLifecycleOwner, OrderSuccessObserver(this, 0)::invoke)
            orderSuccessViewModel.rejectedStatus.observe(viewLifecycleOwner, OrderSuccessObserver(this, 1)::invoke)
            orderSuccessViewModel.notCollectedStatus.observe(viewLifecycleOwner, OrderSuccessObserver(this, 2)::invoke)
            orderSuccessViewModel.disclaimerLiveData.observe(viewLifecycleOwner, OrderSuccessObserver(this, 4)::invoke)
            orderSuccessViewModel.generatedQrCode.observe(viewLifecycleOwner, OrderSuccessObserver(this, 6)::invoke)
            orderSuccessViewModel.generateQrCodeError.observe(viewLifecycleOwner, OrderSuccessObserver(this, 7)::invoke)

            val qrCode = CartV2.instance.pendingList?.get(position)
            if (orderSuccessViewModel.hasFlowExtras()) {
                bindOrderIdText()
            } else {
                mBinding.messageTextView.text = qrCode?.name ?: ""
            }
            // getDimension returns pixels while the textSize setter takes sp, so the result is
            // divided by scaledDensity. For example, 36 px at a scaledDensity of 2 gives 18 sp.
            if (AppConstants.featureCountries.contains(PreferenceStore.getBaseCountryCode(requireContext()))) {
                mBinding.messageTextView.textSize = (resources.getDimension(R.dimen.payment_success_order_text_size_large)
                        / resources.displayMetrics.scaledDensity)
            } else {
                mBinding.messageTextView.textSize = (resources.getDimension(R.dimen.payment_success_order_text_size)
                        / resources.displayMetrics.scaledDensity)
            }

            // INVISIBLE keeps the button's space in the layout. setupOrderServedButton uses GONE,
            // which removes it.
            if (!(qrCode?.orderID.isNullOrEmpty()) && qrCode?.type == "order"){
                setupOrderServedButton(qrCode)
            } else {
                mBinding.actionButton.visibility = View.INVISIBLE
            }

            extras?.orderdetails?.entries?.forEach {
                if (!it.value.orderStatus.isNullOrEmpty()) {
                    it.value.orderStatus
                }
            }

            // Runs last because it may overwrite the message text and start a regenerate request.
            setupCheckoutObservers(qrCode)

        } catch (e: Exception) {
        }

        return mBinding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the same flag that the terminal statuses in updateButtonState clear.
        refreshViewModel.active = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the key that onCreate reads back first.
        outState.putInt("position", position)
        super.onSaveInstanceState(outState)
    }

    fun setupOrderServedButton(qrCode: QRCode?) {
        // The button is removed when the code asks to hide it or is not an "order" entry. A null
        // qrCode also lands here because its type is then null.
        if (qrCode?.hideOrderServedButton == true
                || qrCode?.type != "order") {
            mBinding.actionButton.visibility = View.GONE
            return
        }

        mBinding.actionButton.visibility = View.VISIBLE
        // The non-null assertion relies on callers passing only codes that have an order ID, as
        // the check in onCreateView does.
        val orderID = qrCode?.orderID!!
        try {
            mBinding.actionButton.setOnClickListener {
                // In cart mode the ID sent is the orderId of the matching orderdetails entry,
                // which is null when no entry has that key. Otherwise the code's own orderID is
                // sent.
                if (orderSuccessViewModel.cartMode) {
                    val orderDetail = extras?.orderdetails?.get(orderID)
                    orderSuccessViewModel.updateOrderStatus(orderDetail?.orderId)
                } else {
                    orderSuccessViewModel.updateOrderStatus(orderID)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Produces the text encoded in the QR. A served order keeps "ORDER SERVED" and has its image
     * and button greyed out. Any other order encodes the prefix, the item list and a hash. Errors
     * are printed and swallowed, so no QR is drawn on failure.
     */
    fun buildStatusText(items: ArrayList<Foodorderlist>, qrPrefix: String, info: QRCode?) {
        var itemStatus = "ORDER SERVED"
        try {
            if (info?.orderStatus.equals("ORDER SERVED", ignoreCase=true)){
                mBinding.imageView.imageAlpha = 11
                mBinding.actionButton.text = requireActivity().resources.getString(R.string.order_is_served).toCaps()
                mBinding.actionButton.isEnabled = false
                mBinding.actionButton.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.disabled_grey, null))
                mBinding.titleTextView.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.disabled_grey, null))
            } else {
                val s = StringBuilder()
                for (i in items) {
                    s.append(i.quantity)
                        .append(" x ").append(i.foodname)
                }
                // The items are joined with no separator. For example, prefix "P1" with 2 Tea and
                // 1 Bun gives "P1##2 x Tea1 x Bun#" followed by the hash of "P1" and an empty
                // string.
                itemStatus = qrPrefix + "##" + s + "#" + AppUtils.generateOrderHash(qrPrefix, "")
            }
            generateQrBitmap(itemStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A served code is encoded as the plain text "ORDER SERVED" and shown faint with a disabled
     * button. Other codes are drawn from their value, and a refresh is scheduled only when the
     * code is drawn at full visibility.
     */
    fun updateQrForCode(code: QRCode?) {
        try {
            val featureValue =
                AppManager.instance.location?.generalsettings?.features?.orderQRRefresh

            if (code?.orderStatus.equals("ORDER SERVED", ignoreCase = true)) {
                generateQrBitmap("ORDER SERVED")
                mBinding.imageView.imageAlpha = 11
                mBinding.actionButton.text = requireActivity().resources.getString(R.string.order_is_served)
                    .toCaps()
                mBinding.actionButton.isEnabled = false
                mBinding.actionButton.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.disabled_grey, null))
                mBinding.titleTextView.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.disabled_grey, null))
            } else {
                val disablePrepared =
                    AppManager.instance.location?.generalsettings?.features?.placeOrderQR?.disableUntilPrepared
                // When disable-until-prepared is on, a non-excluded food court has an order-type
                // code, the code is not yet prepared and there are no flow extras, the QR is drawn
                // faint. In that case the card is shown and the method returns before any refresh
                // is scheduled.
                if (disablePrepared?.enable == true) {
                    val foodCourt = if (orderSuccessViewModel.cartMode) {
                        AppManager.instance.currentFoodCourt
                    } else {
                        orderSuccessViewModel.order?.foodcourt?.id
                    }
                    // This ORDER PREPARED comparison is case-sensitive, unlike the one in
                    // updateButtonState.
                    if (!AppUtils.isFoodCourtExcluded(foodCourt) && code?.orderStatus != "ORDER PREPARED"
                            && !orderSuccessViewModel.hasFlowExtras() && code?.type == "order") {
                        mBinding.imageView.imageAlpha = 11
                        mBinding.cardView.visibility = View.VISIBLE
                        generateQrBitmap(code?.value ?: "")
                        return
                    }
                }
                // This is the normal path: the QR is drawn, the card is hidden and the next
                // refresh is requested for a non-null code.
                generateQrBitmap(code?.value ?: "")
                mBinding.cardView.visibility = View.GONE
                if (code != null) {
                    refreshViewModel.scheduleRefresh(code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restyles the page from the stored order's status. When disable-until-prepared applies, the
     * when block decides and returns. Otherwise the chain at the bottom decides. It reads the code
     * again from pendingList at position, so it does not see codes passed to updateQrForCode.
     */
    fun updateButtonState() {
        val qrCode = CartV2.instance.pendingList?.get(position)
        // An empty status is filled from AppUtils.getOrderStatus, but only when a context and an
        // order ID exist. Otherwise it stays null and falls to the final else.
        if (qrCode?.orderStatus.isNullOrEmpty()){
            qrCode?.orderStatus = context?.let { qrCode?.orderID?.let { it1 ->
                AppUtils.getOrderStatus(it, it1) }
            }
        } else {
            qrCode?.orderStatus = qrCode?.orderStatus
        }
        val disablePrepared = AppManager.instance.location?.generalsettings?.features?.placeOrderQR?.disableUntilPrepared
        if (disablePrepared?.enable == true) {
            // Food court id depends on cartMode
            val foodCourt = if (orderSuccessViewModel.cartMode) {
                AppManager.instance.currentFoodCourt
            } else {
                orderSuccessViewModel.order?.foodcourt?.id
            }
            // This gate is skipped for excluded food courts, for non-order codes and when flow
            // extras exist.
            if (!AppUtils.isFoodCourtExcluded(foodCourt) && qrCode?.type == "order") {
                if (!orderSuccessViewModel.hasFlowExtras()) {
                    when {
                        // A prepared order gets a usable served button in the theme colour, with
                        // the QR at alpha 200 and the waiting card hidden.
                        qrCode?.orderStatus.equals("ORDER PREPARED", ignoreCase = true) -> {
                            mBinding.cardView.visibility = View.GONE
                            mBinding.imageView.imageAlpha = 200
                            mBinding.actionButton.text = requireActivity().resources.getString(R.string.order_served_button)
                                .toCaps()
                            mBinding.actionButton.isEnabled = true
                            mBinding.actionButton.setBackgroundColor(Color.parseColor(AppManager.instance.location!!.theme.buttonbackground))
                            return
                        }

                        // With an empty item list, buildStatusText still sees ORDER SERVED, so the
                        // QR encodes that text and the refresh flag is cleared.
                        qrCode?.orderStatus.equals("ORDER SERVED", ignoreCase = true) -> {
                            mBinding.imageView.imageAlpha = 11
                            mBinding.cardView.visibility = View.GONE
                            buildStatusText(ArrayList<Foodorderlist>(), qrPrefix, qrCode)
                            refreshViewModel.active = false
                            mBinding.actionButton.isEnabled = false
                            mBinding.actionButton.setBackgroundColor(resources.getColor(R.color.disabled_grey))
                            return
                        }

                        // A rejected order relabels the button, disables it and stops refreshing.
                        qrCode?.orderStatus.equals("rejected", ignoreCase = true) -> {
                            mBinding.imageView.imageAlpha = 11
                            mBinding.actionButton.text = requireActivity().resources.getString(R.string.order_is_rejected).toCaps()
                            mBinding.actionButton.isEnabled = false
                            mBinding.actionButton.setBackgroundColor(resources.getColor(R.color.disabled_grey))
                            mBinding.cardView.visibility = View.GONE
                            refreshViewModel.active = false
                            return
                        }

                        // DONE is matched exactly and is case-sensitive, unlike the other
                        // statuses.
                        !qrCode?.orderStatus.isNullOrEmpty() && qrCode?.orderStatus == "DONE" -> {
                            mBinding.imageView.imageAlpha = 11
                            mBinding.actionButton.isEnabled = false
                            mBinding.cardView.visibility = View.GONE
                            mBinding.actionButton.setBackgroundColor(resources.getColor(R.color.disabled_grey))
                            refreshViewModel.active = false
                            return
                        }

                        else -> {
                            // Any other status, including none, means the order is not prepared
                            // yet. The QR stays faint, the waiting card is visible and the served
                            // button stays enabled.
                            val hints: MutableMap<EncodeHintType, Any?> = HashMap<EncodeHintType, Any?>()
                            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
                            mBinding.imageView.imageAlpha = 11
                            mBinding.cardView.visibility = View.VISIBLE
                            mBinding.actionButton.text =
                                requireActivity().resources.getString(R.string.order_served_button)
                                    .toCaps()
                            refreshViewModel.active = false
                            mBinding.actionButton.isEnabled = true
                            mBinding.actionButton.setBackgroundColor(Color.parseColor(AppManager.instance.location!!.theme.buttonbackground))
                            return
                        }
                    }
                }
            }
        }

        // Reached when the disable-until-prepared checks above do not apply.
        if (qrCode?.orderStatus.equals("ORDER SERVED", ignoreCase = true)) {
            // This is the same served handling as inside the gate. Here the label is left as it
            // is, and the image is dimmed after buildStatusText has already dimmed it.
            buildStatusText(ArrayList<Foodorderlist>(), qrPrefix, qrCode)
            refreshViewModel.active = false
            mBinding.actionButton.isEnabled = false
            mBinding.cardView.visibility = View.GONE
            mBinding.imageView.imageAlpha = 11
            mBinding.actionButton.setBackgroundColor(resources.getColor(R.color.disabled_grey))

        } else if (qrCode?.orderStatus.equals("rejected", ignoreCase = true)) {
            // Rejected orders get the same treatment as in the gated branch.
            mBinding.imageView.imageAlpha = 11
            mBinding.actionButton.text = requireActivity().resources.getString(R.string.order_is_rejected).toCaps()
            mBinding.actionButton.isEnabled = false
            mBinding.actionButton.setBackgroundColor(resources.getColor(R.color.disabled_grey))
            mBinding.cardView.visibility = View.GONE
            refreshViewModel.active = false
        } else if (!qrCode?.orderStatus.isNullOrEmpty() && qrCode?.orderStatus == "DONE" ) {
            mBinding.imageView.imageAlpha = 11
            mBinding.cardView.visibility = View.GONE
            mBinding.actionButton.isEnabled = false
            mBinding.actionButton.setBackgroundColor(resources.getColor(R.color.disabled_grey))
            refreshViewModel.active = false
        } else {
            val hints: MutableMap<EncodeHintType, Any?> =
                HashMap<EncodeHintType, Any?>()
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            // A ready order in the ungated path shows the QR at alpha 200 with an enabled served
            // button in the theme colour.
            mBinding.imageView.imageAlpha = 200
            mBinding.actionButton.text = requireActivity().resources.getString(R.string.order_served_button).toCaps()
            mBinding.actionButton.isEnabled = true
            mBinding.cardView.visibility = View.GONE
            mBinding.actionButton.setBackgroundColor(Color.parseColor(AppManager.instance.location!!.theme.buttonbackground))

        }

                }



/**
 * Greys out the regenerate button and then asks for a new QR. The button stays disabled even when
 * no order ID can be found.
 */
fun disableRegenerate() {
    mBinding.materialButton.apply {
        isEnabled = false
        setTextColor(ResourcesCompat.getColor(this@OrderSuccessFragment.resources, R.color.disabled_button_grey, null))
        setBackgroundColor(ResourcesCompat.getColor(this@OrderSuccessFragment.resources, R.color.disabled_button_background_grey, null))
        iconTint = ColorStateList.valueOf(ResourcesCompat.getColor(this@OrderSuccessFragment.resources, R.color.disabled_button_grey, null))
    }

    // The checkout order's ID is preferred. In cart mode the first key of the checkout extras'
    // orderdetails map is used instead.
    val orderID = orderSuccessViewModel.order?.orderid ?: CartV2.instance.checkOutExtras?.orderdetails?.keys?.firstOrNull()
    orderID?.let {
        // The progress bar is shown only when a regenerate request is actually sent.
        mBinding.progressBar.visibility = View.VISIBLE
        orderSuccessViewModel.reGenerateOrderQRCode(it)
    }
}

/**
 * Encodes the text at level H, the highest QR error correction, into a qrSize square matrix and
 * shows it. The image view is then resized from the screen metrics.
 */
fun generateQrBitmap(item: String) {
    val hints: MutableMap<EncodeHintType, Any?> = HashMap<EncodeHintType, Any?>()
    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)

    val writer = MultiFormatWriter()
    val bitMatrix = writer.encode(item, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);
    val barcodeEncoder = BarcodeEncoder()
    val bitmap = barcodeEncoder.createBitmap(bitMatrix);
    mBinding.imageView.setImageBitmap(bitmap)
    // For example, a 1080 × 2340 screen gives a height of 2340 / 2 − 90 = 1080 and a width of 1080
    // − 90 = 990.
    mBinding.imageView.layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 2 - qr_side_margin
    mBinding.imageView.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels - qr_side_margin
    val params: ViewGroup.MarginLayoutParams = mBinding.imageView.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The cast assumes the image view's parent gives it margin layout params.
        params.setMargins(0, qr_offset.toInt(), 0, qr_bottom.toInt()) // Set margins
    mBinding.imageView.setLayoutParams(params)
}


    /**
     * Builds a two-line "Order ID … from …" label. A missing value prints as "null" through the
     * string template.
     */
    fun bindOrderIdText() {
        val orderIds = if (orderSuccessViewModel.cartMode) {
            val orderResult = CartV2.instance.checkOutExtras?.orderdetails?.entries?.firstOrNull()
            val restaurantName = orderResult?.value?.restaurantName
            // Keeps the text after the last "Z". For example, "A12Z345" gives "345", and a key
            // with no "Z" is used whole.
            val orderIds = orderResult?.key?.split("Z")?.lastOrNull()
            "Order ID $orderIds \nfrom $restaurantName"
        } else {
            val orderId = orderSuccessViewModel.order?.formattedOrderID?.shortOrderID
                ?: orderSuccessViewModel.order?.orderid?.split("Z")?.lastOrNull()
            "Order ID $orderId \nfrom ${orderSuccessViewModel.order?.restaurant?.name}"
        }
        mBinding.messageTextView.text = orderIds
    }


    /**
     * In flow mode, outside cart mode a new QR is requested at once, while cart mode shows the
     * stored code while it loads. In both cases a disabled but visible regenerate button is wired
     * to disableRegenerate. Without flow extras the code is drawn directly and the button is
     * removed.
     */
    fun setupCheckoutObservers(qrCode: QRCode?) {
        if (orderSuccessViewModel.hasFlowExtras()) {
            if (!orderSuccessViewModel.cartMode) {
                disableRegenerate()
            } else {
                showLoadingQr()
                updateQrForCode(qrCode)
            }
            mBinding.materialButton.apply {
                isEnabled = false
                visibility = View.VISIBLE
                setTextColor(ResourcesCompat.getColor(this@OrderSuccessFragment.resources, R.color.disabled_button_grey, null))
                iconTint = ColorStateList.valueOf(ResourcesCompat.getColor(this@OrderSuccessFragment.resources, R.color.disabled_button_grey, null))
                setOnClickListener {
                    disableRegenerate()
                }
            }

            // Re-reads the current messageLiveData value whenever filteredLiveData emits, rather
            // than using the emitted value.
            orderSuccessViewModel.filteredLiveData.observe(viewLifecycleOwner) {
                mBinding.messageTextView.text = orderSuccessViewModel.messageLiveData.value
            }

            orderSuccessViewModel.likeLiveDataAlias.observe(viewLifecycleOwner) {
                mBinding.messageTextView.text = it
            }
        } else {
            // The regenerate button is hidden here, so only flow mode ever shows it.
            updateQrForCode(qrCode)
            mBinding.materialButton.visibility = View.GONE
        }
    }


    /**
     * Shows the order label and the QR at full visibility, then applies the stored status, which
     * may dim the QR again.
     */
    fun showLoadingQr() {
        bindOrderIdText()
        mBinding.imageView.imageAlpha = 200
        // lifecycleScope runs on the main dispatcher, so updateButtonState touches the views on
        // the UI thread and is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            updateButtonState()
        }
    }

    // What the page's observers call: the selected order drawn again from its status, a code drawn as the QR,
    // and the regenerate button's answer (a new code shows in full; on a failure the button looks usable again)
    fun refreshOrder() {
        updateButtonState()
    }

    fun showQrCode(code: String) {
        generateQrBitmap(code)
    }

    /**
     * Restores the QR to alpha 200 after it was dimmed to 11.
     */
    fun onQrCodeGenerated() {
        mBinding.imageView.imageAlpha = 200
    }

    fun onQrCodeGenerationFailed() {
        mBinding.materialButton.applyThemeColors()
    }

}
