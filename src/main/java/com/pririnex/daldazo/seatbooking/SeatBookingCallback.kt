/*
 * Routes the server's answers for seat listing and seat booking into a SeatBookingViewModel. The
 * responseType fixed at construction picks the handler: 0 selects the listing handler, and any
 * other value selects the booking handler. Both handlers clear the loading flag first. They then
 * branch on errorCode, either filling LiveData (seats, slotConfirmed) or posting a message. A
 * successful booking reads the cart's custom fields to name the seat, updates the view model's
 * selected slot, clears those fields and publishes the slot.
 */
package com.pririnex.daldazo.seatbooking

import android.app.Application

import androidx.core.view.s

import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.foodcourt.SlotBookDTO
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.ordersandslots.SeatDetails
import com.pririnex.daldazo.models.seatbooking.SeatsListingResponse

class SeatBookingCallback(private val viewModel: SeatBookingViewModel, private val responseType: Int) :
    ResponseListener {

    /**
     * callerType is ignored, so the handler depends only on responseType.
     */
    override fun responseHandler(callerType: String?, errorCode: Int, message: String?, respo: Response?) {
        when (responseType) {
            0 -> handleGetSeatBookingResponse(errorCode, message, respo)
            else -> handleBookSeatResponse(errorCode, message, respo)
        }
    }

    private fun handleBookSeatResponse(errorCode: Int, message: String?, respo: Response?) {
        // Loading is cleared before the switch, so it resets even for an error code no branch
        // matches, such as 3, which posts no message.
        viewModel.isLoading.value = false
        when (errorCode) {
            // A null or differently typed payload throws here and falls to the catch, which shows
            // the server message instead of confirming.
            0 -> try {
                val slotBookResponse: SlotBookDTO = respo?.data as SlotBookDTO
                var seatDetails: SeatDetails? = null
                // Each custom field value is looked up as a key in the options of the first seats
                // element. Each pass overwrites seatDetails, so the last entry whose lookup does
                // not throw wins. A lookup that yields null still gives SeatDetails(null, null),
                // and with no entries seatDetails stays null.
                for (entry in CartV2.instance.customFields.entries) {
                    try {
                        val seats = viewModel.seats.value as ArrayList<*>?
                        val seatName = (seats?.get(0) as OptionsItem?)?.options?.get(entry.value as String?) as String?
                        seatDetails = SeatDetails(seatName, null)
                    } catch (e: Exception) {
                        //Do nothing
                    }
                }
                viewModel.selectedSlot?.seatDetails = seatDetails
                viewModel.selectedSlot?.user_booked = true
                viewModel.selectedSlot?.qrcode = slotBookResponse.qrcode
                // The fields are cleared only after the loop has read them.
                CartV2.instance.customFields.clear()
                // This is posted last so observers see the slot already updated; a null
                // selectedSlot posts null.
                viewModel.slotConfirmed.value = viewModel.selectedSlot
            } catch (e: Exception) {
                viewModel.messages.value = message
            }

            1 -> {
                viewModel.messages.value = message
            }

            // For code 2 the message shown is the second component of the ResponseBaseDTO payload,
            // not the message argument; any cast failure posts nothing.
            2 -> try {
                val responseBastDTO: ResponseBaseDTO = respo?.data as ResponseBaseDTO
                viewModel.messages.value = responseBastDTO.component2()
            } catch (e: Exception) {
                //Do nothing
            }
        }
    }

    private fun handleGetSeatBookingResponse(errorCode: Int, message: String?, respo: Response?) {
        viewModel.isLoading.value = false
        when (errorCode) {
            0 -> try {
                // A null result or seatbooking stores null without error; only a wrong payload
                // type reaches the catch.
                viewModel.seats.value =
                    (respo?.data as SeatsListingResponse).result?.seatbooking
            } catch (e: Exception) {
                viewModel.messages.value = s.M(viewModel.getApplication<Application>().getString(R.string.something_went_wrong))
            }

            1, 2 -> {
                viewModel.messages.value = message
            }
        }
    }
}
