/*
 * Bundles five one-argument observers for WebAppViewActivity into one Function1, selected by the
 * kind passed at construction. Kind 0 takes a File, dismisses any open dialog and opens the file
 * through a FileProvider URI. Kind 1 shows or hides the report dialog's spinner layout from a
 * Boolean. Kind 2 does the same for the activity's progress bar. Kind 3 sets the dialog's title
 * from a String, and any other kind shows a non-empty String in an alert. Each branch casts the
 * argument to the type its kind expects.
 */
package com.pririnex.daldazo.webutils;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.pririnex.daldazo.databinding.DialogSpinnerBaseBinding;
import com.pririnex.daldazo.databinding.WebAppBindingBase;
import com.pririnex.daldazo.dialog.TransactionReportDialog;
import com.pririnex.daldazo.utils.AppUtils;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebAppViewCallback implements Function1 {
    public final int kind;
    public final WebAppViewActivity activity;

    public WebAppViewCallback(WebAppViewActivity webAppViewActivity, int i) {
        this.kind = i;
        this.activity = webAppViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // 8 is View.GONE. Each branch chooses between it and 0, View.VISIBLE.
        int i = 8;
        WebAppViewActivity webAppViewActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = WebAppViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
                DialogFragment dialogFragment = webAppViewActivity.dialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // Uses the same authority as WebAppChromeClient. The file must lie under that
                // provider's paths, or getUriForFile fails.
                Uri uriForFile = FileProvider.getUriForFile(webAppViewActivity, "com.pririnex.compass.foodbook", (File) obj);
                Map map = AppUtils.valueMap;
                AppUtils.openFile(webAppViewActivity, uriForFile);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                int i3 = WebAppViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
                TransactionReportDialog transactionReportDialog = webAppViewActivity.dialog;
                // Nothing happens when no dialog exists or its binding is null. The Boolean is
                // only checked for null once a dialog is present.
                if (transactionReportDialog != null) {
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    DialogSpinnerBaseBinding dialogSpinnerBaseBinding = transactionReportDialog.binding;
                    if (dialogSpinnerBaseBinding != null) {
                        View view = dialogSpinnerBaseBinding.rootLayout;
                        if (view != null) {
                            view.setVisibility(booleanValue ? 0 : i);
                        }
                    }
                }
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i4 = WebAppViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
                if (bool2.booleanValue()) {
                    WebAppBindingBase webAppBindingBase = webAppViewActivity.binding;
                    // The activity's binding must already be assigned when this observer fires,
                    // otherwise it throws.
                    if (webAppBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    webAppBindingBase.progressBar.setVisibility(0);
                } else {
                    WebAppBindingBase webAppBindingBase2 = webAppViewActivity.binding;
                    if (webAppBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    webAppBindingBase2.progressBar.setVisibility(8);
                }
                return unit;
            case 3:
                String str = (String) obj;
                int i5 = WebAppViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
                TransactionReportDialog transactionReportDialog2 = webAppViewActivity.dialog;
                if (transactionReportDialog2 != null) {
                    DialogSpinnerBaseBinding dialogSpinnerBaseBinding2 = transactionReportDialog2.binding;
                    if (dialogSpinnerBaseBinding2 != null) {
                        View view2 = dialogSpinnerBaseBinding2.titleTextView;
                        if (view2 != null) {
                            // A null or blank title such as "   " hides the view, yet the text is
                            // still set to that value.
                            view2.setVisibility(str != null && !StringsKt.isBlank(str) ? 0 : i);
                        }
                    }
                    DialogSpinnerBaseBinding dialogSpinnerBaseBinding3 = transactionReportDialog2.binding;
                    if (dialogSpinnerBaseBinding3 != null) {
                        TextView textView = dialogSpinnerBaseBinding3.titleTextView;
                        if (textView != null) {
                            textView.setText(str);
                        }
                    }
                }
                return unit;
            default:
                String str2 = (String) obj;
                int i6 = WebAppViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
                // Null or empty messages are ignored. A blank one such as " " still opens an
                // alert, unlike kind 3, which hides blank titles.
                if (str2 != null && str2.length() != 0) {
                    AppUtils.showAlertDialog(webAppViewActivity, "", str2, false);
                }
                return unit;
        }
    }
}
