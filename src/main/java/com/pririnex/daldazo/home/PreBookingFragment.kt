/*
 * Shows the user's pre-bookings in a pull-to-refresh list. onCreateView takes the cached result
 * from CartV2 when present; otherwise it starts a server load and shows an empty list, keeping the
 * adapter in a field. loadPreBookings shows the loading bar and registers a
 * PreBookingResponseHandler built from this fragment with the user service. It then sends a GET
 * request for the request's food court and location.
 */
package com.pririnex.daldazo.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.x
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.PreBookingAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.databinding.AbstractRefreshListBinding
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.prebooking.PreBooking
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager

class PreBookingFragment : Fragment() {

    lateinit var mBinding: AbstractRefreshListBinding

    @JvmField
    var adapter: PreBookingAdapter? =null

    /**
   * Creates and returns the view hierarchy associated with the Fragment. This method is called to create the view for the Fragment.
     *
   */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pre_booking, container, false)
        ViewTextChanger().changeTexts(mBinding.root)

        // mBinding is assigned above, which loadPreBookings needs since it touches the loading bar
        // at once.
        var preBook = CartV2.instance.preBookingDto
        var preBookings=ArrayList<PreBooking>()
        if (preBook==null)
            loadPreBookings()
        else
            preBookings = preBook.result as ArrayList<PreBooking>

        mBinding.listView.apply {
            layoutManager = LinearLayoutManager(activity)
            // Stored in the fragment's adapter field too, so the list view and the field share one
            // instance.
            adapter= PreBookingAdapter(requireActivity(),preBookings).also {
                this@PreBookingFragment.adapter=it
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            loadPreBookings()
        }

        return mBinding.root
    }

    /**
   * Loads the latest pre-bookings from the server. This method is called to refresh the list of pre-bookings.
     *
   */
    fun loadPreBookings(){
        mBinding.loadingBar.visibility=View.VISIBLE
        // With no user service, nothing is sent and the loading bar stays shown.
        AppManager.instance.userService?.apply {
            var responseHandler = PreBookingResponseHandler(this@PreBookingFragment)
            trackRequest(responseHandler)
            // action is set before the request is serialized to JSON as the body; the URL takes
            // foodcourt and location from the same request object.
            var request=BaseRequest().apply {
                action = "GET"
            }
            var url = "v2/app/order/preorder?foodcourt=${request.foodcourt}&location=${request.location}&action=get"

            x(
                ResponseDispatcher(this, responseHandler, 14),
                responseHandler,
                "PREORDER",
                errorListener,
            ).c(0, url, Gson().toJson(request))
        }
    }

}
