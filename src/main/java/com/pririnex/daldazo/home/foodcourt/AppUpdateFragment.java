/*
 * Shows a bottom sheet asking the user to update the app. It inflates fragment_app_update, binds
 * the message, remind-later and update-now views, and configures them from the "is_mandatory" and
 * "update_message" arguments. setCancelable(false) stops back presses and outside taps from
 * dismissing it, leaving closing to the two AppUpdateClickListener handlers.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in onViewCreated. Reading one while still null throws
     * UninitializedPropertyAccessException, as the checks below do.
     */
    public TextView updateMessage;
    public TextView remindLater;
    public CustomButton updateNow;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_app_update, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View updateMessageView = view.findViewById(R.id.update_message);
        // Throws if findViewById returned null, meaning the layout lacks that id.
        Intrinsics.checkNotNullParameter(updateMessageView, "<set-?>");
        this.updateMessage = (TextView) updateMessageView;
        View remindLaterView = view.findViewById(R.id.remind_later);
        Intrinsics.checkNotNullParameter(remindLaterView, "<set-?>");
        this.remindLater = (TextView) remindLaterView;
        View updateButtonView = view.findViewById(R.id.update_button);
        Intrinsics.checkNotNullParameter(updateButtonView, "<set-?>");
        this.updateNow = (CustomButton) updateButtonView;
        setCancelable(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only a Boolean TRUE hides the remind-later option. A missing key or false keeps it
            // visible, so the user can defer the update.
            if (Intrinsics.areEqual(arguments.get("is_mandatory"), Boolean.TRUE)) {
                TextView textView = this.remindLater;
                if (textView != null) {
                    textView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("remindLater");
                    throw null;
                }
            }
        }
        Bundle arguments2 = getArguments();
        // The value is shown through String.valueOf, so a non-string argument appears as its
        // toString text. Without the key, the layout's own text stays.
        if ((arguments2 != null ? arguments2.get("update_message") : null) != null) {
            TextView textView2 = this.updateMessage;
            if (textView2 != null) {
                Bundle arguments3 = getArguments();
                textView2.setText(String.valueOf(arguments3 != null ? arguments3.get("update_message") : null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("updateMessage");
                throw null;
            }
        }
        CustomButton customButton = this.updateNow;
        if (customButton != null) {
            // Listener type 0 handles "update now" and type 1 handles "remind later", and both
            // receive this fragment.
            customButton.setOnClickListener(new AppUpdateClickListener(this, 0));
            TextView textView3 = this.remindLater;
            if (textView3 != null) {
                textView3.setOnClickListener(new AppUpdateClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("remindLater");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updateNow");
            throw null;
        }
    }
}
