/*
 * Handles a tap in the month picker popup. It stores the tapped position as the fragment's filter
 * index, or -1 once the position is past the last month. It then reloads the history, rebuilds the
 * popup adapter around the new index and dismisses the popup. Next it announces the choice for
 * accessibility, writes it into thirdInfoView and moves focus there. Every step runs inside one
 * catch that swallows all exceptions, so a failure keeps whatever steps already ran.
 */
package com.pririnex.daldazo.home.history;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.MonthSpinnerAdapter;
import com.pririnex.daldazo.databinding.SearchListBindingBase;
import com.pririnex.daldazo.utils.AccessibilityUtilsKt;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MonthPickerItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderHistoryFragment fragment;
    public final ListPopupWindow popup;

    public MonthPickerItemClickListener(OrderHistoryFragment fragment, ListPopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListPopupWindow popupWindow = this.popup;
        int i = OrderHistoryFragment.DEFAULT_HISTORY_TYPE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");

        try {
            // Update selected position
            this.fragment.selectedFilterIndex = position;

            Map dataMap = AppUtils.valueMap;
            // A position past the last month clears the filter
            if (position > CollectionsKt.getLastIndex((List) AppUtils.getDateFilters().getFirst())) {
                this.fragment.selectedFilterIndex = -1;
                SearchListBindingBase mBinding = this.fragment.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                mBinding.thirdInfoView.setVisibility(8);
            }

            // UI updates
            this.fragment.loadOrderHistory();
            Context context = this.fragment.getContext();
            // The adapter is built with the current selectedFilterIndex; a detached fragment (null
            // context) leaves the popup with a null adapter.
            popupWindow.setAdapter(context != null
                    ? new MonthSpinnerAdapter(context, (ArrayList) AppUtils.getDateFilters().getFirst(),
                            this.fragment.selectedFilterIndex)
                    : null);
            popupWindow.dismiss();

            // Announce selection
            Context requiredContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext(...)");
            Object selectedItem = ((ArrayList) AppUtils.getDateFilters().getFirst()).get(position);
            String string = this.fragment.getString(R.string.selected);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The message is the tapped item's text, a space, then the localized "selected" string
            // as returned by s.M.
            String message = selectedItem + " " + androidx.core.view.s.M(string);

            AccessibilityUtilsKt.announceMessage(requiredContext, message);

            // Update views
            SearchListBindingBase mBinding2 = this.fragment.binding;
            if (mBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Reads the label from the same first list of getDateFilters, using the tapped
            // position.
            mBinding2.thirdInfoView.setText((CharSequence) ((ArrayList) AppUtils.getDateFilters().getFirst()).get(position));
            SearchListBindingBase mBinding3 = this.fragment.binding;
            if (mBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            TextView monthAndYear = mBinding3.thirdInfoView;
            Intrinsics.checkNotNullExpressionValue(monthAndYear, "monthAndYear");
            // A zero delay still goes through focusAfterDelay rather than asking for focus
            // directly.
            AccessibilityUtilsKt.focusAfterDelay(monthAndYear, 0L);
        } catch (Exception e) {
            // Suppress exception
        }
    }
}
