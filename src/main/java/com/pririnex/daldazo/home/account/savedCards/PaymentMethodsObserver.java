/*
 * Runs one of eight callbacks, picked by id, for values the payment methods activity observes:
 * loading state, alert text, an add-card response, refresh triggers, the saved-card list and the
 * wallet list. Each callback reads the activity's binding and updates view visibility, adapters,
 * dialogs or launches. Cases 3, 4 and 6 reload the card list through the view model, and that
 * reload is what later feeds case 5. Every branch returns Unit, as the Function1 contract needs an
 * object back.
 */
package com.pririnex.daldazo.home.account.savedCards;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ProgressListBinding;
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardsAdapter;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.models.wallet.model.AddCardResponse;
import com.pririnex.daldazo.models.wallet.model.PgParams;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsAdapter;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.views.CustomProgressLayout;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodsObserver implements Function1 {
    // selects which observer callback this instance runs
    public final int id;
    public final PaymentMethodsActivity activity;

    public PaymentMethodsObserver(PaymentMethodsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts as VISIBLE (0), and only case 0 can change it to GONE (8).
        int visibility = 0;
        PaymentMethodsActivity activity = this.activity;
        switch (this.id) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null loading value skips the progress call.
                if (bool != null) {
                    CustomProgressLayout customProgressLayout = activity.getBinding().progressLayout;
                    AppUtils.showProgress(customProgressLayout, bool, "");
                }
                // areEqual treats null as not TRUE, so a null value takes the else branch and
                // shows the list.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    // While loading, the empty text is GONE and the list INVISIBLE (4), so the
                    // list keeps its layout space.
                    activity.getBinding().emptyText.setVisibility(8);
                    activity.getBinding().listRecyclerView.setVisibility(4);
                } else {
                    activity.getBinding().listRecyclerView.setVisibility(0);
                }
                View progressView = activity.getBinding().progressLayout;
                // Posted with zero delay, so the runnable runs on a later pass of the view's
                // message queue, not inline.
                progressView.postDelayed(new com.google.android.gms.stats.b_2(progressView, 9), 0L);
                ProgressListBinding binding = activity.getBinding();
                // The empty layout is hidden while loading or when wallets are not shown; for
                // example, false with wallets shown leaves visibility at 0, so the layout is
                // visible.
                if (bool.booleanValue() || !PaymentMethodsActivity.shouldShowWallets()) {
                    visibility = 8;
                }
                binding.emptyLayout.setVisibility(visibility);
                return unit;
            case 1:
                // Shows the observed string as the alert body with an empty title.
                AppUtils.showAlertDialog(activity, "", (String) obj);
                return unit;
            case 2:
                AddCardResponse response = (AddCardResponse) obj;
                // Without a checkout URL nothing is launched.
                if (response.getCheckoutUrl() != null) {
                    Intent intent = new Intent(activity, WebAppViewActivity.class);
                    intent.putExtra("linkurl", response.getCheckoutUrl());
                    intent.putExtra("title", activity.getString(R.string.add_card));
                    PgParams pgParams = response.getPgParams();
                    // The response URL extra is null when the response has no PgParams.
                    intent.putExtra("pg_response_url", pgParams != null ? pgParams.getPgResponseUrl() : null);
                    intent.putExtra("payment_txn_id", response.getPaymentTransactionId());
                    intent.putExtra("shareable", false);
                    intent.putExtra("closewocheck", false);
                    // The result comes back through the activity's own launcher callback.
                    activity.activityLauncher.launch(intent);
                }
                return unit;
            case 3:
                // Mask 6 clears both optional ids, so this sends a "list" request whose extras
                // hold no card or transaction id.
                SavedCardsViewModel.manageCard$default(activity.getViewModel(), "list", null, null, 6);
                return unit;
            case 4:
                SavedCardsViewModel.manageCard$default(activity.getViewModel(), "list", null, null, 6);
                return unit;
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                // The double negation reduces to isEmpty(), so a null or empty list hides the
                // secondary list and shows the count and subtitle texts.
                if (arrayList == null || !(true ^ arrayList.isEmpty())) {
                    activity.getBinding().secondaryRecyclerView.setVisibility(8);
                    activity.getBinding().countText.setVisibility(0);
                    activity.getBinding().subtitleText.setVisibility(0);
                } else {
                    // If the adapter is in edit mode, it is flipped out of it and every current
                    // item is rebound with the current list as payload, so fresh data starts
                    // outside edit mode.
                    if (activity.getSavedCardsViewModel().editMode) {
                        SavedCardsAdapter savedCardsAdapter = activity.getSavedCardsViewModel();
                        savedCardsAdapter.editMode = true ^ savedCardsAdapter.editMode;
                        savedCardsAdapter.notifyItemRangeChanged(0, savedCardsAdapter.getCurrentList().size(), savedCardsAdapter.getCurrentList());

                    }
                    activity.getBinding().secondaryRecyclerView.setVisibility(0);
                    activity.getBinding().countText.setVisibility(8);
                    activity.getBinding().subtitleText.setVisibility(8);
                    // Orientation 1 is vertical and the layout is not reversed.
                    activity.getBinding().secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    activity.getBinding().secondaryRecyclerView.setAdapter(activity.getSavedCardsViewModel());
                    activity.getSavedCardsViewModel().submitList(arrayList);

                    // When the first card is marked default the list is kept in its order;
                    // otherwise, for example with the first card's default false or null, the list
                    // is submitted again sorted by the given comparator.
                    if (Intrinsics.areEqual(((Savedcard) CollectionsKt.first(arrayList)).getDefault(), Boolean.TRUE)) {
                        activity.getSavedCardsViewModel().submitList(arrayList);
                    } else {
                        activity.getSavedCardsViewModel().submitList(CollectionsKt.sortedWith(
                                arrayList,
                                new PaymentMethodsActivityObservePaymentViewModelLambdaInlinedSortedByDescendingClosure10x1<>()));
                    }
                }
                return unit;
            case 6:
                SavedCardsViewModel.manageCard$default(activity.getViewModel(), "list", null, null, 6);
                return unit;
            default:
                // The default case handles the other-wallets list.
                List list = (List) obj;
                if (list == null || !(true ^ list.isEmpty())) {
                    TextView comingSoonText = activity.getBinding().titleText;
                    // The title text is visible only when wallets are not shown.
                    androidx.core.view.ViewKt.setVisible(comingSoonText, true ^ PaymentMethodsActivity.shouldShowWallets());
                    activity.getBinding().listRecyclerView.setVisibility(8);
                    activity.getBinding().emptyText.setVisibility(8);
                } else {
                    activity.getBinding().listRecyclerView.setVisibility(0);
                    activity.getBinding().emptyText.setVisibility(0);
                    activity.getBinding().listRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    // The adapter is the activity's errorDialog value, which is then given the
                    // list.
                    activity.getBinding().listRecyclerView.setAdapter((OtherWalletsAdapter) activity.errorDialog.getValue());
                    ((OtherWalletsAdapter) activity.errorDialog.getValue()).submitList(list);
                }
                return unit;
        }
    }
}
