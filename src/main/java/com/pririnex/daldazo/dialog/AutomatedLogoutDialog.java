/*
 * Shows an alert dialog with an icon, a title, a subtitle and one action button, all filled from
 * an Alert model. The constructor stores the Alert as JSON in the fragment arguments, and onCreate
 * reads it back into the alert field. onCreateView inflates the layout into mBinding.
 * onViewCreated then copies the alert texts into the views and wires the icon and the button to
 * AutomatedLogoutClickListener. onStart widens the window. The order matters: onViewCreated needs
 * both alert (set in onCreate) and mBinding (set in onCreateView).
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.IconTitleButtonBinding;
import com.pririnex.daldazo.models.foodcourt.Alert;
import com.pririnex.daldazo.ota.ViewTextChanger;

public final class AutomatedLogoutDialog extends DialogFragment {

    /**
     * Whatever the constructor stores here is replaced in onCreate by the copy decoded from the
     * arguments, so the arguments are the only source that counts.
     */
    public Alert alert;
    public final static int defaultCode=0;
    /**
     * Null until onCreateView runs; read it through getBinding so an early access fails loudly.
     */
    public IconTitleButtonBinding mBinding;

    public AutomatedLogoutDialog(Alert alertData) {
        alert=alertData;
        // kept in the arguments for the dialog the system makes again after a rotation or a restart
        Bundle arguments = new Bundle();
        arguments.putString("alert", new Gson().toJson(alertData));
        setArguments(arguments);
    }

    /**
     * The fragment manager uses this constructor when it recreates the dialog, and the alert then
     * comes only from the restored arguments.
     */
    public AutomatedLogoutDialog() {
    }

    /**
     * The Intrinsics call always throws UninitializedPropertyAccessException when mBinding is
     * null, so the trailing throw is never reached.
     */
    public IconTitleButtonBinding getBinding() {
        IconTitleButtonBinding iconTitleButtonBinding = mBinding;
        if (iconTitleButtonBinding != null) {
            return iconTitleButtonBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // built with the no-arg constructor needs arguments holding an "alert" key before it is
        // shown.
        alert = new Gson().fromJson(requireArguments().getString("alert"), Alert.class);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because DialogFragment adds the returned root to the dialog
        // itself.
        IconTitleButtonBinding binding = (IconTitleButtonBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.automated_logout_dialog, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<set-?>");
        mBinding = binding;

        // This pass runs over the whole tree first, so the setText calls in onViewCreated override
        // it for the three alert views.
        new ViewTextChanger().changeTexts(getBinding().getRoot());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touches outside no longer dismiss the dialog, so the wired views are the only way
            // out.
            dialog.setCanceledOnTouchOutside(false);
        }
        // Both views share one listener class, and the second argument picks which action it runs.
        getBinding().iconImage.setOnClickListener(new AutomatedLogoutClickListener(this, 0));
        getBinding().actionButton.setOnClickListener(new AutomatedLogoutClickListener(this, 1));
        // The alert title goes into valueTextView and the subtitle into titleTextView, so the view
        // names do not match their content.
        getBinding().valueTextView.setText(alert.getTitle());
       getBinding().titleTextView.setText(alert.getSubtitle());
        getBinding().actionButton.setText(alert.getPositiveButtonLabel());
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. This runs in onStart,
                // once the dialog window exists.
                window.setLayout(-1, -2);
            }
        }
    }
}
