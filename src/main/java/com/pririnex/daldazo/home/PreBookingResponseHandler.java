/*
 * Completes a pre-booking request for PreBookingFragment. It always hides the loading bar and
 * stops the pull-to-refresh spinner first. On status 0 it stores the returned PreBookingDTO in the
 * CartV2 singleton and loads the DTO's result list into the fragment's adapter, sorted. Any other
 * status shows an alert with the message text and leaves the adapter unchanged.
 */
package com.pririnex.daldazo.home;

import kotlin.jvm.internal.Intrinsics;
import com.pririnex.daldazo.adapter.PreBookingAdapter;
import com.pririnex.daldazo.adapter.PreBookingAdapter$setData$$inlined$sortBy$1;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.databinding.AbstractRefreshListBinding;
import com.pririnex.daldazo.models.prebooking.PreBookingDTO;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PreBookingResponseHandler implements ResponseListener {
    public final PreBookingFragment fragment;

    public PreBookingResponseHandler(PreBookingFragment preBookingFragment) {
        this.fragment = preBookingFragment;
    }

    @Override
    public final void responseHandler(String str, int i, String str2, Response response) {
        AbstractRefreshListBinding abstractRefreshListBinding = this.fragment.mBinding;
        // The fragment's binding must exist before a response arrives, or a Kotlin
        // uninitialized-property exception is thrown.
        if (abstractRefreshListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // 8 is View.GONE.
        abstractRefreshListBinding.loadingBar.setVisibility(8);
        abstractRefreshListBinding.refreshLayout.setRefreshing(false);
        // Statuses 2 and any other non-zero value both show an untitled alert with str2.
        if (i != 0) {
            if (i != 2) {
                PreBookingFragment preBookingFragment = this.fragment;
                AppUtils.showAlertDialog(preBookingFragment.getActivity(), "", str2);
                return;
            }
            PreBookingFragment preBookingFragment2 = this.fragment;
            AppUtils.showAlertDialog(preBookingFragment2.getActivity(), "", str2);
            return;
        }
        CartV2 cartV2 = CartV2.instance;
        // A null response leaves a null DTO, so the adapter gets null bookings.
        cartV2.preBookingDto = response != null ? (PreBookingDTO) response.data : null;
        PreBookingAdapter preBookingAdapter = this.fragment.adapter;
        if (preBookingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preBookingAdapter");
            throw null;
        }
        PreBookingDTO preBookingDTO = cartV2.preBookingDto;
        // The adapter holds the same list object as the DTO in CartV2, so the sort below also
        // reorders the DTO's result.
        preBookingAdapter.bookings = (ArrayList) (preBookingDTO != null ? preBookingDTO.getResult() : null);
        ArrayList arrayList = (ArrayList) preBookingAdapter.bookings;
        // Lists with zero or one element skip sorting.
        if (arrayList != null && arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new PreBookingAdapter$setData$$inlined$sortBy$1());
        }
        // Redraws with the new list even when it is null or unsorted.
        preBookingAdapter.notifyDataSetChanged();
    }
}
