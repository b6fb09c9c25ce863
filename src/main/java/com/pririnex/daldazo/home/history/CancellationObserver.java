/*
 * Handles callbacks for a partial order cancellation screen, and the int type fixed at
 * construction picks the handler. Type 0 takes a list of rows, hands it to the fragment's
 * cancellationAdapter and redraws every row. Any other type takes a UiState. It first resets the
 * screen to idle and then applies that state: loading, a missing selection, navigation on success,
 * error alerts, an optional cancel-reason dialog, or leaving the screen. The fragment's binding
 * and adapter must be set before the first callback, or an uninitialized-property exception is
 * thrown.
 */
package com.pririnex.daldazo.home.history;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.OrderHistoryBinding2;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancellationObserver implements Function1 {
    /**
     * 0 selects the list handler; every other value selects the state handler.
     */
    public final int type;
    public final PartialOrderCancellationFragment fragment;

    public CancellationObserver(PartialOrderCancellationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE on every path, because Function1 must return a value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        PartialOrderCancellationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                int i2 = PartialOrderCancellationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter listAdapter = fragment.cancellationAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cancellationAdapter");
                    throw null;
                }
                // submitList computes its diff on a background thread. The notifyDataSetChanged
                // that follows also rebinds every visible row, even rows the diff would treat as
                // unchanged.
                listAdapter.submitList(list);
                RecyclerView.Adapter recyclerAdapter = fragment.cancellationAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cancellationAdapter");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                return unit;
            default:
                UiState uiState = (UiState) obj;
                int i3 = PartialOrderCancellationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderHistoryBinding2 mBinding = fragment.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This reset runs before any state is matched, so every state except LOADING ends
                // with the progress layout gone and the reorder button clickable.
                mBinding.progressLayout.setVisibility(8);
                OrderHistoryBinding2 mBinding2 = fragment.binding;
                if (mBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mBinding2.reorderButton.setClickable(true);
                // States are first compared with equals against the CancellationStatus constants,
                // then matched by class for the states that carry data; a state that matches
                // nothing gets only the reset above.
                if (Intrinsics.areEqual(uiState, CancellationStatus.LOADING)) {
                    OrderHistoryBinding2 mBinding3 = fragment.binding;
                    if (mBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // LOADING shows the progress layout and turns off clicks on the reorder button
                    // until a later state resets it.
                    mBinding3.progressLayout.setVisibility(0);
                    OrderHistoryBinding2 mBinding4 = fragment.binding;
                    if (mBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mBinding4.reorderButton.setClickable(false);
                } else if (Intrinsics.areEqual(uiState, CancellationStatus.NO_SELECTION)) {
                    OrderHistoryBinding2 mBinding5 = fragment.binding;
                    if (mBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // NO_SELECTION puts the at-least-one-refund error text in the screen title
                    // view, and no branch in this method hides that view again.
                    mBinding5.screenTitleTextView.setVisibility(0);
                    OrderHistoryBinding2 mBinding6 = fragment.binding;
                    if (mBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = fragment.getString(R.string.error_atleast_one_refund);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String M = androidx.core.view.s.M(string);
                    mBinding6.screenTitleTextView.setText(M);
                } else if (Intrinsics.areEqual(uiState, CancellationStatus.SUCCESS)) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_poc_to_refundSuccessFragment, null);
                } else if (uiState instanceof ApiErrorState) {
                    // The two error alerts differ only in the int given to
                    // PartialOrderCancelDialogListener: 0 for API errors and 1 for server errors.
                    AppUtils.showAlertWithCallback(fragment.requireActivity(), ((ApiErrorState) uiState).errorMessage, true, new PartialOrderCancelDialogListener(fragment, 0));
                } else if (uiState instanceof ServerErrorState) {
                    AppUtils.showAlertWithCallback(fragment.requireActivity(), ((ServerErrorState) uiState).errorMessage, true, new PartialOrderCancelDialogListener(fragment, 1));
                } else if (uiState instanceof CancelReasonRequiredState) {
                    // The reason dialog needs the session location, its general settings, their
                    // frontend extras and an enableOrderCancelReason of Boolean.TRUE. A missing
                    // link, or a false or null flag, falls through to popBackStack. For example, a
                    // null location pops the screen.
                    AppSession appSession = AppManager.holder;
                    LocationDTO locationDTO = appSession.getInstance().location;
                    if (locationDTO != null) {
                        GeneralSettings generalSettings = locationDTO.getGeneralsettings();
                        if (generalSettings != null) {
                            FrontendExtras frontendExtras = generalSettings.getFrontendExtras();
                            if (frontendExtras != null) {
                                Boolean enableOrderCancelReason = frontendExtras.getEnableOrderCancelReason();
                                Boolean trueValue = Boolean.TRUE;
                                if (Intrinsics.areEqual(enableOrderCancelReason, trueValue)) {
                                    // The same chain is read a second time. If it no longer yields
                                    // TRUE, the method returns without showing the dialog and
                                    // without popping.
                                    LocationDTO locationDTO2 = appSession.getInstance().location;
                                    if (locationDTO2 != null) {
                                        GeneralSettings generalSettings2 = locationDTO2.getGeneralsettings();
                                        if (generalSettings2 != null) {
                                            FrontendExtras frontendExtras2 = generalSettings2.getFrontendExtras();
                                            if (frontendExtras2 != null
                                                    && Intrinsics.areEqual(frontendExtras2.getEnableOrderCancelReason(), trueValue)) {
                                                // Shown on the activity's fragment manager under the
                                                // tag CancellationWithReasonFragment, with the order
                                                // id taken from the state.
                                                new CancellationWithReasonFragment(((CancelReasonRequiredState) uiState).orderId)
                                                        .show(fragment.requireActivity().getSupportFragmentManager(),
                                                        "CancellationWithReasonFragment");
                                            }
                                            return unit;
                                        }
                                    }
                                    return unit;
                                }
                            }
                        }
                    }
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                } else if (uiState instanceof DialogMessageState) {
                    // A DialogMessageState only leaves the screen; its title and message are not
                    // read here.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                }
                return unit;
        }
    }
}
