/*
 * Shows a borderless dialog holding the dietary confirmation layout, built on the platform
 * DialogFragment rather than the androidx one. On attach, the host is kept as context and cast to
 * RefreshListener. The Activity overload of onAttach fills both fields only if the Context
 * overload left them null. onCreateDialog builds the Dialog from that context with the
 * dialog_no_border style, and onCreateView allows dismissal by an outside touch and inflates the
 * layout.
 */
package com.pririnex.daldazo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.SingleCardBindingBase;
import com.pririnex.daldazo.listeners.RefreshListener;

public class DietaryConfirmationDialogFragment extends DialogFragment {

    public Context context;
    public RefreshListener listener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // context is assigned before the cast, so a host that does not implement
            // RefreshListener still leaves context set. The ClassCastException is only printed.
            this.context = context;
            listener = (RefreshListener) context;

        } catch (Exception my) {
            my.printStackTrace();
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // The null check on both fields lets values already set by the Context overload stand.
            if (listener == null && context == null) {
                context = getActivity();
                listener = (RefreshListener) context;
            }

        } catch (Exception my) {
            my.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This falls back to the activity when neither onAttach overload managed to store a
        // context.
        if (context == null)
            context = getActivity();

        return new Dialog(context, R.style.dialog_no_border);

    }


    /**
     * The dialog exists by this point because the platform calls onCreateDialog first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(true);
                getDialog().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SingleCardBindingBase binding = (SingleCardBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dietary_confiramtion_dialog, container, false);

        return binding.getRoot();

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
