/*
 * Fills the refund screen from the activity-scoped OrderHistoryViewModel. The view model, the
 * order and partialOrderModify go to the layout, and two lists show the refund details and the
 * food ordered list of that change. Done pops the navigation back stack.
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

import com.google.gson.JsonElement;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.OrderDetailsBinding;
import com.pririnex.daldazo.home.history.adapters.FoodOrderedAdapter;
import com.pririnex.daldazo.home.history.adapters.RefundDetailsAdapter;
import com.pririnex.daldazo.models.order.RefundDetails;
import com.pririnex.daldazo.models.order.ResponsePartialOrderModify;
import com.pririnex.daldazo.ota.ViewTextChanger;

import java.util.ArrayList;
import java.util.Map;

// The order was changed: the amount refunded, where it went and the items taken off; Done goes back to the history.
public final class RefundSuccessFragment extends Fragment {
    public OrderDetailsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = (OrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_refund_success, container, false);
        new ViewTextChanger().changeTexts(this.binding.getRoot());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OrderHistoryViewModel viewModel = new ViewModelProvider(requireActivity()).get(OrderHistoryViewModel.class);
        ResponsePartialOrderModify refund = viewModel.partialOrderModify;
        this.binding.setVariable(com.pririnex.daldazo.BR.viewModel, viewModel);
        this.binding.setVariable(com.pririnex.daldazo.BR.order, viewModel.order);
        this.binding.setVariable(com.pririnex.daldazo.BR.partialOrderModify, refund);
        RefundDetailsAdapter details = new RefundDetailsAdapter();
        this.binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.itemsRecyclerView.setAdapter(details);
        // This adapter shows the items taken off the order, kept separate from the refund rows
        // above.
        FoodOrderedAdapter removed = new FoodOrderedAdapter(true);
        this.binding.removedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.removedItemsRecyclerView.setAdapter(removed);
        // Without a stored refund both lists stay empty, though the layout still receives the null
        // value.
        if (refund != null) {
            ArrayList<RefundDetails> rows = new ArrayList<>();
            // refund_details is a JSON object, and each member becomes one row of its name and its
            // value as a string. For example, a member "wallet" holding 12.5 gives the row
            // ("wallet", "12.5").
            for (Map.Entry<String, JsonElement> entry : refund.getRefund_details().entrySet()) {
                rows.add(new RefundDetails(entry.getKey(), entry.getValue().getAsString()));
            }
            details.submitList(rows);
            // Copied, so the adapter's list is not the same object as the one in the response.
            removed.submitList(new ArrayList<>(refund.getFoodOrderedList()));
        }
        this.binding.doneButton.setOnClickListener(v -> androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack());
    }
}
