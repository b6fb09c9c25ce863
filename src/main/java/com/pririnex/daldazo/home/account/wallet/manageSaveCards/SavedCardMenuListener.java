/*
 * Handles a row tap in a ListPopupWindow of card actions. The popup is dismissed first. The tapped
 * label is then compared with the make-primary text, built through the same s.M call the adapter
 * uses, and the card goes either to the adapter's listener or to its delete confirmation.
 */
package com.pririnex.daldazo.home.account.wallet.manageSaveCards;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.payment.Savedcard;

import java.util.List;

// A saved card's menu: "make primary" passes the card on, "delete" asks first, as the adapter's own menu does.
public final class SavedCardMenuListener implements AdapterView.OnItemClickListener {
    public final ListPopupWindow popupWindow;
    public final Savedcard card;
    public final Context context;
    /**
     * These labels must be in the same order as the popup's rows, because the position of the
     * click indexes into this list.
     */
    public final List<String> options;
    public final View anchor;
    public final SavedCardsAdapter adapter;

    public SavedCardMenuListener(ListPopupWindow popupWindow, Savedcard card, Context context, List<String> options, View anchor, SavedCardsAdapter adapter) {
        this.popupWindow = popupWindow;
        this.card = card;
        this.context = context;
        this.options = options;
        this.anchor = anchor;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        // Matching is done by text, so only an exact label match makes the card primary. Any other
        // label, including delete, goes to the confirmation dialog.
        if (options.get(position).equals(s.M(context.getString(R.string.make_card_primary)))) {
            adapter.listener.onMakeCardPrimary(card);
        } else {
            // The confirmation dialog uses the anchor view's context rather than the stored
            // context.
            adapter.confirmDelete(anchor.getContext(), card);
        }
    }
}
