/*
 * Handles the buttons of the session choice dialog, with an action code choosing the behaviour.
 * Code 0 only dismisses the dialog. Any other code stores the dialog's selected text as
 * AppManager's pending order id and rewrites the saved per-flow map in the
 * foodCourtIdsByFlowbySession preferences. After that rewrite, the current flow maps only to the
 * current food court and that id. It then dismisses the dialog and notifies itemClickListener with
 * an empty string.
 */
package com.pririnex.daldazo.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.pririnex.daldazo.database.NestedMapTypeToken;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.HashMap;
import java.util.Objects;

public final class SessionDialogClickListener implements View.OnClickListener {

    public final int action;
    public final ChooseSessionDialogFragment dialog;

    public SessionDialogClickListener(ChooseSessionDialogFragment dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        HashMap foodCourtIdsByFlowbySession;
        switch (this.action) {
            case 0:
                int defaultFlag = ChooseSessionDialogFragment.defaultFlag;
                dialog.dismiss();
                // Returning here skips the itemClickListener call at the end, so only the other
                // path notifies the listener.
                return;
            default:
                int defaultFlag2 = ChooseSessionDialogFragment.defaultFlag;
                // Must be stored before the map is built, because the entry below reads the
                // pending order id back from AppManager.
                AppManager.holder.getInstance().pendingOrderId = dialog.selectedText;
                context = dialog.getContext();
                if (context != null) {
                    PreferenceStore.INSTANCE.getClass();
                    // Mode 0 is MODE_PRIVATE. A missing key yields "{}", which parses to an empty
                    // map, so the first save starts from an empty map.
                    SharedPreferences preferences = context.getSharedPreferences("foodCourtIdsByFlowbySession", 0);
                    Gson gson = new Gson();
                    foodCourtIdsByFlowbySession = (HashMap) gson.fromJson(
                            preferences.getString("foodCourtIdsByFlowbySession", "{}"),
                            new NestedMapTypeToken().getType());
                } else {
                    // Without a context nothing is read, and a null map also skips both the flow
                    // entry and the save below.
                    foodCourtIdsByFlowbySession = null;
                }
                // A fresh map is built on each click, so the flow's earlier inner map is replaced,
                // not merged. Example: saved {A: {c1: o1}}, flow A, food court c2 and selection o2
                // give {A: {c2: o2}}. If the food court or the order id is null, A maps to an
                // empty map.
                HashMap index = new HashMap<>();
                String pendingOrderId = AppManager.holder.getInstance().pendingOrderId;
                if (pendingOrderId != null) {
                    String currentFoodCourt = AppManager.holder.getInstance().currentFoodCourt;
                    if (currentFoodCourt != null) {
                        index.put(currentFoodCourt, pendingOrderId);
                    }
                }
                Flow flow = AppManager.holder.getInstance().flow;
                if (flow != null) {
                    String id = flow.getId();
                    if (id != null && foodCourtIdsByFlowbySession != null) {
                        foodCourtIdsByFlowbySession.put(id, index);
                    }
                }
                if (foodCourtIdsByFlowbySession != null) {
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    AppSession appSession = AppManager.holder;
                    Context context2 = appSession.getInstance().appContext;
                    // The save uses AppManager's application context rather than the dialog's, and
                    // throws NullPointerException if that context is not set.
                    Objects.requireNonNull(context2);
                    preferenceStore.getClass();
                    PreferenceStore.setFoodCourtIdsByFlowbySession(context2, foodCourtIdsByFlowbySession);
                }
                dialog.dismiss();
                break;
        }
        // Reached only from the default branch, through its break.
        TextListener textListener = dialog.itemClickListener;
        if (textListener != null) {
            textListener.onText("");
        }
    }
}
