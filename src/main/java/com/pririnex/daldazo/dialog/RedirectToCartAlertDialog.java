/*
 * Dialog fragment that shows a title, a message and one action button, all taken from its
 * constructor, and cannot be cancelled. onCreate closes any instance rebuilt from saved state,
 * tries to clear the window background and turns cancelling off. onCreateView inflates the layout
 * into binding, and onStart stretches the window to full width. onViewCreated then fills in the
 * texts and wires the action button. The values live only in final fields, so the no-argument
 * constructor leaves them all null.
 */
package com.pririnex.daldazo.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ListButtonsBaseBinding;

public final class RedirectToCartAlertDialog extends DialogFragment {
    public final String buttonText;
    public final boolean cancellable;
    public final DialogMarker listener;
    public final String message;
    public final String title;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until onCreateView runs, and also if inflation returns null, which is why every
     * view access below checks it first.
     */
    public ListButtonsBaseBinding binding;

    public RedirectToCartAlertDialog(String title, String message, String buttonText, DialogMarker listener) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.listener = listener;
        // cancellable is always false, so the setCancelable call in onCreate stops back presses
        // and outside taps from closing the dialog.
        this.cancellable = false;
    }

    public RedirectToCartAlertDialog() {
        // Leaves the title, message, button text and listener all null.
        this(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // made again by the system after a rotation or a restart, without what it was shown with: it closes
        if (savedInstanceState != null) {
            // Turning showsDialog off before dismiss means no dialog window is built for an
            // instance that is being removed.
            setShowsDialog(false);
            dismiss();
        }
        // getDialog() can still be null at this point, in which case the transparent background is
        // not applied.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows
            // behind the content.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        setCancelable(this.cancellable);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with attachToRoot false, because the DialogFragment places the returned root
        // into its dialog itself.
        ListButtonsBaseBinding inflate = (ListButtonsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.redirect_to_cart_alert_dialog, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        return null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full screen width and a height
            // sized to the content. This is set in onStart because the window is sized by then.
            getDialog().getWindow().setLayout(-1, -2);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        View view2;
        ListButtonsBaseBinding listButtonsBaseBinding = this.binding;
        if (listButtonsBaseBinding != null && (view2 = listButtonsBaseBinding.titleTextView) != null) {
            // 0 is View.VISIBLE, and the title view is shown even when title is null, which leaves
            // it empty.
            view2.setVisibility(0);
        }
        ListButtonsBaseBinding listButtonsBaseBinding2 = this.binding;
        if (listButtonsBaseBinding2 != null) {
            TextView textView = listButtonsBaseBinding2.titleTextView;
            if (textView != null) {
                textView.setText(this.title);
            }
        }
        ListButtonsBaseBinding listButtonsBaseBinding3 = this.binding;
        if (listButtonsBaseBinding3 != null) {
            TextView textView2 = listButtonsBaseBinding3.messageTextView;
            if (textView2 != null) {
                textView2.setText(this.message);
            }
        }
        ListButtonsBaseBinding listButtonsBaseBinding4 = this.binding;
        if (listButtonsBaseBinding4 != null) {
            TextView textView3 = listButtonsBaseBinding4.actionButton;
            if (textView3 != null) {
                textView3.setText(this.buttonText);
            }
        }
        ListButtonsBaseBinding listButtonsBaseBinding5 = this.binding;
        if (listButtonsBaseBinding5 != null) {
            View view3 = listButtonsBaseBinding5.actionButton;
            if (view3 != null) {
                // The action button is the only view given a click handler, built from this
                // fragment and the value 13.
                view3.setOnClickListener(new com.google.android.material.datepicker.q(this, 13));
            }
        }
    }
}
