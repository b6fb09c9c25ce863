/*
 * Shows saved payment cards through a ListAdapter, which diffs each submitted list with
 * SavedCardDiffCallback: rows match by card id and rebind when equals reports a change. Each row
 * shows the card type and last four digits, the expiry date and a primary marker. Its end icon
 * opens a dialog of actions built for that card. Choices reach the owner only through
 * SavedCardActionListener, and deletion always passes through confirmDelete first.
 */
package com.pririnex.daldazo.home.account.wallet.manageSaveCards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.IconTextBinding;
import com.pririnex.daldazo.models.payment.Savedcard;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// The saved cards of the payment methods screen; a card's menu makes it the primary card or removes it.
public final class SavedCardsAdapter extends ListAdapter<Savedcard, SavedCardsAdapter.SavedCardViewHolder> {
    public final SavedCardActionListener listener;
    public boolean editMode;

    public SavedCardsAdapter(SavedCardActionListener listener) {
        super(new SavedCardDiffCallback());
        this.listener = listener;
    }

    @Override
    public final SavedCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_manage_save_card, parent, false);
        return new SavedCardViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(SavedCardViewHolder holder, int position) {
        Savedcard card = getItem(position);
        // A card counts as primary only when getDefault() is exactly TRUE; null and FALSE both
        // count as not primary.
        boolean isPrimary = Intrinsics.areEqual(card.getDefault(), Boolean.TRUE);
        // Type X with digits 1234 shows "X **** 1234". A null part is printed as "null" by string
        // concatenation.
        holder.binding.titleTextView.setText(card.getCardtype() + " **** " + card.getLast4digits());
        holder.binding.subtitleTextView.setText(card.getExpirydate());
        Context context = holder.binding.getRoot().getContext();
        holder.binding.valueTextView.setVisibility(isPrimary ? View.VISIBLE : View.GONE);
        // The click listener is replaced on every bind, so a recycled row always acts on the card
        // bound to it now.
        holder.binding.endIcon.setOnClickListener(v -> {
            ArrayList<String> actions = new ArrayList<>();
            // A card that is already primary gets no make-primary option, so its dialog lists only
            // delete.
            if (!isPrimary) {
                actions.add(s.M(context.getString(R.string.make_card_primary)));
            }
            actions.add(s.M(context.getString(R.string.delete_card)));
            new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setItems(actions.toArray(new String[0]), (dialog, which) -> {
                        // For a non-primary card, index 0 is make primary and index 1 is delete.
                        // For a primary card, the only item, at index 0, is delete, which is why
                        // isPrimary is checked first.
                        if (!isPrimary && which == 0) {
                            listener.onMakeCardPrimary(card);
                        } else {
                            confirmDelete(context, card);
                        }
                    })
                    .show();
        });
    }

    /**
     * Cancel does nothing, and only OK calls onDeleteCard. The method is public so that the popup
     * menu listener can reuse the same confirmation.
     */
    public final void confirmDelete(Context context, Savedcard card) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(s.M(context.getString(R.string.remove_card)))
                .setNegativeButton(s.M(context.getString(R.string.cancel)), null)
                .setPositiveButton(s.M(context.getString(R.string.ok)), (dialog, which) -> listener.onDeleteCard(card))
                .show();
    }

    public static final class SavedCardViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public SavedCardViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class SavedCardDiffCallback extends DiffUtil.ItemCallback<Savedcard> {
        @Override
        public final boolean areItemsTheSame(Savedcard oldItem, Savedcard newItem) {
            // Rows are matched by id. Two cards whose ids are both null count as the same item.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(Savedcard oldItem, Savedcard newItem) {
            // The contents are compared with Savedcard.equals, and a row is rebound only when
            // equals returns false.
            return oldItem.equals(newItem);
        }
    }
}
