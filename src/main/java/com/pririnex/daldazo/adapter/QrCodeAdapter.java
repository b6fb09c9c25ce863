package com.pririnex.daldazo.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.fragment.OrderSuccessFragment;
import com.pririnex.daldazo.models.ordersandslots.QRCode;

import java.util.ArrayList;

// The QR codes of the placed orders on the success screen, one OrderSuccessFragment page each (its position in
// CartV2.pendingList as the "position" argument).
public final class QrCodeAdapter extends FragmentStateAdapter {

    public QrCodeAdapter(CheckOutSuccessActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        ArrayList<QRCode> codes = CartV2.instance.pendingList;
        return codes != null ? codes.size() : 0;
    }

    @Override
    public final Fragment createFragment(int position) {
        OrderSuccessFragment fragment = new OrderSuccessFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
