/*
 * Shows the details and QR pass for one booked slot, which arrives as either a Slot or a SlotsItem
 * in the "slot" extra. Both kinds are turned into a Slot plus a parsed date on the shared
 * CheckoutViewModel before refreshStatus runs. Only after that are the binding, subtitle and seat
 * label filled from the view model. Status changes arrive through statusLiveData, while
 * applyTextColor and loadQrCode recolour the card and draw the QR code for a given pair of
 * colours. The action button opens QrLayoutActivity, and the remove button, shown only when the
 * caller asks for it, confirms before removing.
 */
package com.pririnex.daldazo.chekout

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel
import com.pririnex.daldazo.databinding.SlotItemBinding3
import com.pririnex.daldazo.models.foodcourt.Slot
import com.pririnex.daldazo.models.ordersandslots.SlotsItem
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date

class CafePassActivity : BaseAppActivity() {
    lateinit var viewModel: CheckoutViewModel
    private var showFoodOrders = false
    lateinit var mBinding: SlotItemBinding3
    /**
     * onCreate assigns binding the same object as mBinding, so both names refer to one layout
     * binding.
     */
    lateinit var binding: SlotItemBinding3

    /**
     * Back always reports RESULT_OK to the caller, whether or not anything changed.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cafe_pass)
        binding = mBinding
        val viewTextChanger = ViewTextChanger()
        viewTextChanger.changeTexts(mBinding.getRoot())
        viewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)
        setupBackActionBar()
        title = s.M(getString(R.string.title_cafe_pass_details))
        showFoodOrders = intent.getBooleanExtra("showFoodOrders", false)

        // The remove button is hidden by default and shown only when the caller passes
        // showFoodOrders as true.
        mBinding.removeButton.visibility = View.GONE

        if (showFoodOrders) {
            mBinding.removeButton.visibility = View.VISIBLE
            mBinding.removeButton.setOnClickListener {
                showDeleteDialog()
            }
        }

        // A Slot takes the first branch. Any other value, including a missing extra, is cast to
        // SlotsItem and throws if it is not one.
        when (val slot = intent.getSerializableExtra("slot")) {
            is Slot -> {
                // slot.date is expected as dd-MM-yyyy and is padded to midnight to fit the
                // pattern. If parsing fails, the current time is formatted and parsed back, which
                // yields now truncated to whole seconds.
                val dateString = "${slot.date} 00:00:00"
                val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                var date: Date
                try {
                    date = sdf.parse(dateString)!!
                } catch (e: Exception) {
                    val defaultDateString = Date()
                    val defaultDate = sdf.format(defaultDateString)
                    date = sdf.parse(defaultDate)!!
                }

                viewModel.date = date
                // The incoming Slot is changed in place, so its date is in the app's display
                // format before it is stored on the view model.
                slot.date = AppUtils.formatDate(date)
                viewModel.slot = slot
                viewModel.refreshStatus()

                mBinding.actionButton.visibility = View.VISIBLE
            }

            else -> {
                viewModel.slotItem = slot as SlotsItem
                // The timestamp must already hold both date and time as dd-MM-yyyy HH:mm:ss;
                // otherwise the same fallback to the current time applies.
                val dateString = "${slot.timestamp}"
                val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                var date: Date
                try {
                    date = sdf.parse(dateString)!!
                } catch (e: Exception) {
                    val defaultDateString = Date()
                    val defaultDate = sdf.format(defaultDateString)
                    date = sdf.parse(defaultDate)!!
                }
                viewModel.date = date
                // A SlotsItem is adapted into a Slot with count and istatus at zero, status true
                // and its exit_by text as status_display, so the rest of the screen works from one
                // type.
                val newSlot = Slot(
                    count = 0,
                    date = AppUtils.formatDate(date),
                    end_time = slot.end_time,
                    istatus = 0,
                    session = slot.session,
                    start_time = slot.start_time,
                    status = true,
                    status_display = slot.exit_by,
                    id = slot.id,
                    qrcode = slot.qrcode
                )
                viewModel.slot = newSlot
                viewModel.refreshStatus()
                // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
                mBinding.actionButton.visibility = View.INVISIBLE
            }
        }

        mBinding.slot = viewModel.getSlot()
        // The name comes from the SlotsItem when one was passed, otherwise from the view model's
        // food court. Either way it falls back to an empty string.
        val foodcourtName = if (viewModel.slotItem != null) {
            viewModel.slotItem?.foodcourt ?: ""
        } else {
            viewModel.foodcourt?.name ?: ""
        }
        mBinding.subtitleView.text = foodcourtName

        // The seat label is shown only when seat details exist. The let block returns Unit, so run
        // executes only for a null result.
        viewModel.getSeatDetails2()?.let {
            mBinding.startLabel.text = it.label
            mBinding.startLabel.visibility = View.VISIBLE
        } ?: run {
            mBinding.startLabel.visibility = View.GONE
        }

        mBinding.actionButton.setOnClickListener {
            val qrLayout = Intent(this, QrLayoutActivity::class.java).apply {
                putExtra("slot", viewModel.getSlot())
                putExtra("foodcourtName", foodcourtName)
                // The date is sent as epoch milliseconds.
                putExtra("date", viewModel.date?.time)
            }
            startActivity(qrLayout)
        }

        // the pass status as the released build shows it: expired, upcoming, exit by or the time left (DispatchingLambda case 6)
        viewModel.statusLiveData.observe(this, androidx.navigation.fragment.k_2(0, com.daldazo.calendarview.DispatchingLambda(this, 6)))
    }

    // asks before the pass is removed; the screen that opened it removes the pass (result 100)
    fun showDeleteDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(s.M(getString(R.string.remove)))
            .setNegativeButton(s.M(getString(R.string.no)), null)
            .setPositiveButton(s.M(getString(R.string.yes))) { _, _ -> CafePassClickListener(this, 0).onClick(mBinding.removeButton) }
            .show()
    }

    /**
     * Applies one colour to all nine text views on the card.
     */
    fun applyTextColor(color: Int) {
        mBinding.timeView.setTextColor(color)
        mBinding.ratingView.setTextColor(color)
        mBinding.titleText.setTextColor(color)
        mBinding.subtitleView.setTextColor(color)
        mBinding.detailView.setTextColor(color)
        mBinding.badgeView.setTextColor(color)
        mBinding.nameView.setTextColor(color)
        mBinding.descriptionView.setTextColor(color)
        mBinding.startLabel.setTextColor(color)
    }

    fun loadQrCode(colorId: Int, bgColor: Int) {
        try {
            // A missing or empty code is replaced by a single space, so the forced non-null reads
            // below do not throw and the generator gets non-empty content.
            if (viewModel.getSlot().qrcode == null || viewModel.getSlot().qrcode?.length == 0)
                viewModel.getSlot().qrcode = " "

            mBinding.containerLayout.setBackgroundColor(bgColor)
            // On the green status background, the QR code is drawn in the background colour
            // itself; any other background uses colorId. White is passed as the other colour in
            // both cases.
            val bitmap = if (bgColor == resources.getColor(R.color.status_green)) {
                AppUtils.generateQrBitmap(
                    viewModel.getSlot().qrcode!!,
                    bgColor,
                    resources.getColor(R.color.white)
                )
            } else {
                AppUtils.generateQrBitmap(
                    viewModel.getSlot().qrcode!!,
                    colorId,
                    resources.getColor(R.color.white)
                )
            }
            mBinding.arrowView.setImageBitmap(bitmap)
            // Sizes come from the whole display in pixels. On a 1080 by 2400 screen, the image
            // gets 2400/2 - 90 = 1110 in height and 1080 - 90 = 990 in width.
            mBinding.arrowView.layoutParams.height =
                Resources.getSystem().displayMetrics.heightPixels / 2 - 90
            mBinding.arrowView.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels - 90
        } catch (e: Exception) {
            // Any failure is only logged, leaving the view with whatever image and size it already
            // had.
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
