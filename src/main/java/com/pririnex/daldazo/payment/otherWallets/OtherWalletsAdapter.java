/*
 * A ListAdapter of OtherWalletModel rows. A submitted list is diffed with WalletDiffCallback, and
 * only the rows it reports as new or changed are bound again. Each bind builds a display name from
 * the wallet id, adds the balance for a linked wallet, and sets a tap that goes to the listener's
 * method for the wallet's linked state.
 */
package com.pririnex.daldazo.payment.otherWallets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.WalletBaseBinding;
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel;
import com.pririnex.daldazo.utils.AppUtils;

// The other wallets (Pluxee, Amazon Pay) of the payment methods screen: a linked wallet shows its balance
// and a tap offers to delink it, an unlinked one shows its name and a tap starts linking.
public final class OtherWalletsAdapter extends ListAdapter<OtherWalletModel, OtherWalletsAdapter.WalletViewHolder> {
    public final OtherWalletActionListener listener;

    public OtherWalletsAdapter(OtherWalletActionListener listener) {
        // The diff callback decides identity and change for every list submitted to this adapter.
        super(new WalletDiffCallback());
        this.listener = listener;
    }

    @Override
    public final WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_wallet_list_item, parent, false);
        return new WalletViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(WalletViewHolder holder, int position) {
        OtherWalletModel wallet = getItem(position);
        // "amazonpaywallet" shows as "Amazon Pay" and "sodexo" as "Pluxee"; any other id is shown
        // as it stands.
        String name = "amazonpaywallet".equals(wallet.getId()) ? "Amazon Pay" : "sodexo".equals(wallet.getId()) ? "Pluxee" : wallet.getId();
        // A linked wallet reads as the name, a space, then the formatted balance; an unlinked one
        // shows the name alone.
        holder.binding.walletTextView.setText(wallet.getLinked() ? name + " " + AppUtils.formatPrice(wallet.getBalance()) : name);
        // Linked state is checked again at tap time on the wallet bound to this row.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (wallet.getLinked()) {
                listener.onLinkedWalletClicked(wallet);
            } else {
                listener.onUnlinkedWalletClicked(wallet);
            }
        });
    }

    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
        public final WalletBaseBinding binding;

        public WalletViewHolder(WalletBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class WalletDiffCallback extends DiffUtil.ItemCallback<OtherWalletModel> {
        @Override
        public final boolean areItemsTheSame(OtherWalletModel oldItem, OtherWalletModel newItem) {
            // Two rows are the same wallet when their ids are equal, so a balance change updates
            // the row in place.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(OtherWalletModel oldItem, OtherWalletModel newItem) {
            // Content equality is OtherWalletModel's own equals; whatever it compares decides
            // which rows rebind.
            return oldItem.equals(newItem);
        }
    }
}
