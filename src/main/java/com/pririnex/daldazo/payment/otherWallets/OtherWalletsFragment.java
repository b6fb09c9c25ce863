package com.pririnex.daldazo.payment.otherWallets;

import android.content.Context;

import androidx.fragment.app.Fragment;

// Hosts the other wallets' list; a tap on a wallet goes to the screen that holds it.
public final class OtherWalletsFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public OtherWalletActionListener walletActionListener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OtherWalletActionListener) {
            this.walletActionListener = (OtherWalletActionListener) context;
        }
    }
}
