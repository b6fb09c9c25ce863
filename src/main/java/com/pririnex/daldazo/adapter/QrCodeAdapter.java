package com.pririnex.daldazo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.x;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.ButtonCardBindingBase;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.ordersandslots.QRCode;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// The QR codes of the placed orders on the success screen, one page each; the counter scans the code, and the
// "order served" button tells the server that the order was collected.
public final class QrCodeAdapter extends RecyclerView.Adapter<QrCodeAdapter.QrCodeViewHolder> {
    public final CheckOutSuccessActivity activity;

    public QrCodeAdapter(CheckOutSuccessActivity activity) {
        this.activity = activity;
    }

    public final ArrayList<QRCode> codes() {
        ArrayList<QRCode> codes = CartV2.instance.pendingList;
        return codes != null ? codes : new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return codes().size();
    }

    @Override
    public final QrCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payment_success_pager, parent, false);
        return new QrCodeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(QrCodeViewHolder holder, int position) {
        QRCode code = codes().get(position);
        ButtonCardBindingBase binding = holder.binding;
        binding.titleTextView.setText(code.getName());
        binding.messageTextView.setText(code.getOrderDate());
        binding.progressBar.setVisibility(View.GONE);
        String value = code.getValue();
        if (value != null && !value.isEmpty()) {
            binding.imageView.setImageBitmap(AppUtils.generateQrBitmap(value, Color.BLACK, Color.WHITE));
        }
        boolean served = Intrinsics.areEqual(code.getOrderStatus(), "ORDER SERVED");
        binding.actionButton.setVisibility(code.getHideOrderServedButton() || served || code.getOrderID() == null ? View.GONE : View.VISIBLE);
        binding.actionButton.setText(androidx.core.view.s.M(this.activity.getString(R.string.order_served_button)));
        binding.actionButton.setOnClickListener(v -> markServed(holder, code));
    }

    public final void markServed(QrCodeViewHolder holder, QRCode code) {
        UserService userService = AppManager.Companion.getInstance().userService;
        if (userService == null) {
            return;
        }
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        GenericAppControllerDTO request = new GenericAppControllerDTO();
        request.setOrderid(code.getOrderID());
        request.setCookie(PreferenceStore.getCookie(this.activity));
        ResponseListener listener = (actionId, status, message, response) -> {
            holder.binding.progressBar.setVisibility(View.GONE);
            ResponseBaseDTO result = response != null && response.data instanceof ResponseBaseDTO ? (ResponseBaseDTO) response.data : null;
            if (status == 0) {
                code.setOrderStatus("ORDER SERVED");
                notifyDataSetChanged();
                this.activity.showServed();
            }
            String text = result != null ? result.getMessage() : message;
            if (text != null && !text.isEmpty()) {
                AppUtils.showAlertDialog(this.activity, "", text);
            }
        };
        userService.trackRequest(listener);
        new x(new ServiceResponseHandler(userService, listener, 19), listener, "ORDER_SERVED", userService.errorListener)
                .c(1, "v2/app/service/orderserved", new Gson().toJson(request));
    }

    public static final class QrCodeViewHolder extends RecyclerView.ViewHolder {
        public final ButtonCardBindingBase binding;

        public QrCodeViewHolder(ButtonCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
