/*
 * Shows the chosen order's items with their kept quantities from the activity-scoped
 * OrderHistoryViewModel, and wires the screen's controls. The item list starts from a copy of
 * displayItems, and later changes arrive through observers on itemsLiveData and cancelState. As a
 * ResponseListener it takes the reply for the refund policy, hides the progress layout and opens
 * the returned address in the web view.
 */
package com.pririnex.daldazo.home.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.databinding.OrderHistoryBinding2;
import com.pririnex.daldazo.dialog.PreOrderAdapter;
import com.pririnex.daldazo.models.WebURLDTO;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppUtils;

import org.json.JSONObject;

// Changes the quantities of the order chosen in the history (less only), or cancels the whole order.
public final class PartialOrderCancellationFragment extends Fragment implements ResponseListener {
    public static final int DEFAULT_INDEX = 0;
    public OrderHistoryBinding2 binding;
    public ListAdapter cancellationAdapter;

    /**
     * A new provider on each call still returns the same activity-scoped instance, which is shared
     * with the other fragments of this activity.
     */
    public final OrderHistoryViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(OrderHistoryViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = (OrderHistoryBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_partial_order_cancel, container, false);
        // Needed so that LiveData used in the layout's bindings updates while the view exists.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        new ViewTextChanger().changeTexts(this.binding.getRoot());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OrderHistoryViewModel viewModel = getViewModel();
        this.binding.setVariable(com.pririnex.daldazo.BR.viewModel, viewModel);
        Order order = viewModel.order;
        // Without a chosen order, the order id text is left as the layout sets it.
        if (order != null) {
            this.binding.orderIdTextView.setText(order.getOrderid());
        }
        this.cancellationAdapter = new PreOrderAdapter(viewModel);
        this.binding.orderItemsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.orderItemsRecycler.setAdapter(this.cancellationAdapter);
        // A fresh list is submitted because ListAdapter ignores a list that is the same object as
        // the previous one. Handing over displayItems itself would let later in-place changes slip
        // past the diff.
        this.cancellationAdapter.submitList(new java.util.ArrayList<>(viewModel.displayItems));
        // CancellationObserver case 0 follows item changes, and case 1 follows the cancel state.
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(23, new CancellationObserver(this, 0)));
        viewModel.cancelState.observe(getViewLifecycleOwner(),
                new androidx.navigation.fragment.k_2(23, new CancellationObserver(this, 1)));
        // Each control gets the same listener class with its own case index: 0 the back image, 1
        // the refund policy text, 2 the order id text, 3 the reorder button.
        this.binding.goBackImage.setOnClickListener(new PartialOrderCancelClickListener(this, 0));
        this.binding.refundPolicyTextView.setOnClickListener(new PartialOrderCancelClickListener(this, 1));
        this.binding.orderIdTextView.setOnClickListener(new PartialOrderCancelClickListener(this, 2));
        this.binding.reorderButton.setOnClickListener(new PartialOrderCancelClickListener(this, 3));
    }

    // The refund policy page opens in the web view.
    @Override
    public final void responseHandler(String actionId, int status, String message, Response response) {
        // Hidden first, so it also goes away on a failure and on an unreadable reply.
        this.binding.progressLayout.setVisibility(View.GONE);
        if (status != 0 || response == null) {
            // A failed status or a missing response shows the message with an empty title and
            // opens nothing.
            AppUtils.showAlertDialog(requireContext(), "", message);
            return;
        }
        String url;
        if (response.data instanceof WebURLDTO) {
            url = ((WebURLDTO) response.data).getUrl();
        } else {
            try {
                // Any other data is read through its string form as a JSON object with a url
                // member. If that fails, the trace is printed and no page opens.
                url = new JSONObject(String.valueOf(response.data)).getString("url");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        AppUtils.openWebView(requireContext(), url, "", false);
    }
}
