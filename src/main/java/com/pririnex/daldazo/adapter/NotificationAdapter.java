/*
 * Binds each object of a JSON array of notifications to a card, and sends a tap either to the
 * screen's NotificationItemListener or to an in-app web view. The text comes straight from the
 * JSON fields, and the row count follows the array's current length.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.CardBaseBinding3;
import com.pririnex.daldazo.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

// The stored notifications (newest first): title, message and when it came; a tap opens its action or link
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public final Context context;
    public final JSONArray notifications;
    public final NotificationItemListener listener;

    public NotificationAdapter(Context context, JSONArray notifications, NotificationItemListener listener) {
        this.context = context;
        this.notifications = notifications;
        this.listener = listener;
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final CardBaseBinding3 binding;

        public NotificationViewHolder(CardBaseBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return notifications.length();
    }

    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder((CardBaseBinding3) com.google.android.material.internal.e_2.e(parent, R.layout.notification_list_view, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(NotificationViewHolder holder, int position) {
        // optJSONObject yields null for an entry that is not an object, and such a row is left as
        // it is.
        JSONObject notification = notifications.optJSONObject(position);
        if (notification == null) {
            return;
        }
        holder.binding.descriptionText.setText(AppUtils.formatText(notification.optString("pushtitlemsg")));
        holder.binding.subtitleLabelText.setText(AppUtils.formatText(notification.optString("pushsubtitlemsg")));
        holder.binding.priceText.setText(AppUtils.formatTimestamp(notification.optString("timestamp")));
        // optString gives an empty string for a missing key, so neither value is null; both are
        // captured now and read when the card is tapped.
        String actionPath = notification.optString("actionPath");
        String link = notification.optString("adlinkurl");
        holder.binding.cardView.setOnClickListener(view -> {
            // An action path wins over a link: with both present only the listener is called, and
            // with neither a tap does nothing.
            if (actionPath.length() != 0) {
                listener.requestAction(actionPath);
            } else if (link.length() != 0) {
                AppUtils.openWebView(context, link, notification.optString("adtitle"), false, false);
            }
        });
    }
}
