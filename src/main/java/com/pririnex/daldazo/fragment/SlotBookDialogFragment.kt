/*
 * Dialog for one Slot read from the "slot" argument; onCreate must run before onCreateView, since
 * the view fills every text from slot. The close, details and book controls share
 * SlotBookDialogClickListener, picked by 0, 1 and 2. bookSlot turns an action string into a
 * SlotOption and builds a SlotBookingRequest from the slot and the current food court. It then
 * swaps the buttons for the progress bar and sends the request through the user service, with a
 * response handler given this fragment, the action and the option.
 */
package com.pririnex.daldazo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler
import com.pririnex.daldazo.databinding.SlotItemBaseBinding
import com.pririnex.daldazo.listeners.SlotSelectionListener
import com.pririnex.daldazo.models.foodcourt.Slot
import com.pririnex.daldazo.models.foodcourt.SlotBookingRequest
import com.pririnex.daldazo.models.foodcourt.SlotOption
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager
import kotlin.jvm.internal.Ref

// A slot of the food court: its times and seats, and booking it (slots/book) to order or for the seat only
class SlotBookDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var mBinding: SlotItemBaseBinding
    lateinit var slot: Slot

    // the fragment that opened the dialog hears what was booked
    @JvmField
    var slotSelectionListener: SlotSelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when there are no arguments, and a missing
        // "slot" entry fails the cast.
        slot = requireArguments().getSerializable("slot") as Slot
        // Null unless the target fragment implements SlotSelectionListener; as? gives null instead
        // of throwing.
        slotSelectionListener = targetFragment as? SlotSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slot_booking, container, false)
        ViewTextChanger().changeTexts(mBinding.root)
        mBinding.titleTextView.text = slot.session
        mBinding.dayTextView.text = slot.date
        mBinding.timeTextView.text = slot.entryTime
        mBinding.remarkTextView.text = "${s.M(getString(R.string.exit_by))} ${slot.exitBy}"
        mBinding.availabilityTextView.text = slot.available.toString()
        mBinding.capacityTextView.text = slot.max_seats.toString()
        // Details start hidden each time the view is created.
        mBinding.detailsLayout.visibility = View.GONE
        mBinding.closeButton.setOnClickListener(SlotBookDialogClickListener(this, 0))
        mBinding.detailsLayout.setOnClickListener(SlotBookDialogClickListener(this, 1))
        mBinding.bookButton.setOnClickListener(SlotBookDialogClickListener(this, 2))
        return mBinding.root
    }

    // the booking is under way: the buttons wait for the answer
    fun k0(loading: Boolean) {
        // The progress bar and the action row always take opposite visibilities, and GONE frees
        // the buttons' space.
        mBinding.loadingProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        mBinding.actionLayout.visibility = if (loading) View.GONE else View.VISIBLE
    }

    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // dismissAllowingStateLoss still works after the host has saved its state, where dismiss
        // throws IllegalStateException.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    // action: book_slot_order (book and order), slot_booking_for_own_food, slot_only_booking
    fun bookSlot(action: String) {
        val option = Ref.ObjectRef<SlotOption>()
        // Only the two named actions get their own type; slot_only_booking and any unknown string
        // fall to "slot" with no label.
        option.element = when (action) {
            "book_slot_order" -> SlotOption(action, "order", s.M(getString(R.string.button_get_cafe_pass_order_food_now)))
            "slot_booking_for_own_food" -> SlotOption(action, "own_food", "")
            else -> SlotOption(action, "slot", "")
        }
        val manager = AppManager.getInstance()
        // End time is passed before start time, following the constructor's order.
        val request = SlotBookingRequest(slot.date, slot.end_time, manager.currentFoodCourt, slot.slot_id, slot.start_time, option.element)
        // Shown before sending, so the hidden buttons can't start a second booking while this one
        // is out.
        k0(true)
        manager.userService?.bookSlot(AddressResponseHandler(4, this, action, option), request)
    }
}
