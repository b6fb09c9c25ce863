/*
 * Asks the user to confirm removing a saved card. A click builds an AlertDialog in
 * AlertDialogTheme on the context of the owning SavedCardAdapter's root view, titled with the
 * remove-card text. Cancel gets its own listener, and OK passes the parent PaymentOptionsAdapter
 * and this card to a ClearCartClickListener of kind 0. A new dialog is created on each click.
 */
package com.pririnex.daldazo.adapter;

import android.content.res.Resources;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.payment.Savedcard;

public final class RemoveCardClickListener implements View.OnClickListener {
    public final SavedCardAdapter owner;
    /**
     * Used only for the title; the OK label is read from the root view's resources instead.
     */
    public final Resources resources;
    public final PaymentOptionsAdapter parentAdapter;
    public final Savedcard savedCard;

    public RemoveCardClickListener(final SavedCardAdapter owner, final Resources resources, final PaymentOptionsAdapter parentAdapter, final Savedcard savedCard) {
        this.owner = owner;
        this.resources = resources;
        this.parentAdapter = parentAdapter;
        this.savedCard = savedCard;
    }

    @Override
    public void onClick(View v) {
        View root = owner.binding.getRoot();
        androidx.appcompat.app.AlertDialog.Builder 
                builder = new androidx.appcompat.app.AlertDialog.Builder(root.getContext(), R.style.AlertDialogTheme);
        String message = resources.getString(R.string.remove_card);
        builder.setTitle(androidx.core.view.s.M(message));
        builder.setNegativeButton(androidx.core.view.g0.m(root, R.string.cancel, "getString(...)"), new com.stripe.android.view.u(8));
        message = root.getResources().getString(R.string.ok);
        // Nothing is removed here; the card and adapter are only passed on, and that listener runs
        // when OK is pressed.
        builder.setPositiveButton(androidx.core.view.s.M(message), new ClearCartClickListener(parentAdapter, savedCard, 0));
        builder.create().show();
    }
}
