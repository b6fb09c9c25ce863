/*
 * Routes clicks from views of UserAuthenticationActivity through one listener class and picks the
 * behavior by the caseId fixed at construction. Case 0 flips the Boolean in the view model's
 * toggleState. Case 1 opens the system app-details settings screen for this app. Case 2 and every
 * other value resume the barcode view, the activity's scanning and its scan prompt.
 * ProfileUpdateHandler builds instances with caseId 2 and 3 for its retry links.
 */
package com.pririnex.daldazo.home.account.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.pririnex.daldazo.databinding.ScannerBinding;

public final class ProfileClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 falls into the default
     * branch.
     */
    public final int caseId;
    public final UserAuthenticationActivity activity;

    public ProfileClickHandler2(UserAuthenticationActivity userAuthenticationActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userAuthenticationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        UserAuthenticationActivity userAuthenticationActivity = this.activity;
        switch (i) {
            case 0:
                int toggleMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                ProfileViewModel2 viewModel = userAuthenticationActivity.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                MutableLiveData mutableLiveData = viewModel.toggleState;
                Boolean bool = (Boolean) mutableLiveData.getValue();
                // A null value stays null instead of becoming true or false, so flipping only
                // works once toggleState holds a Boolean. ProfileViewModel2 starts it at false, so
                // the first click sets it to true.
                mutableLiveData.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
                return;
            case 1:
                int settingsMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with this app's package name scopes the details screen to
                // this app and not to some other installed app.
                intent.setData(Uri.fromParts("package", userAuthenticationActivity.getPackageName(), null));
                userAuthenticationActivity.startActivity(intent);
                return;
            case 2:
                int retryMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                ScannerBinding scannerBinding = userAuthenticationActivity.binding;
                if (scannerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Resumes the camera preview first, then the activity's own scanning, then the
                // prompt. The default branch repeats these same three steps, so caseId 2 and
                // caseId 3 behave identically.
                scannerBinding.barcodeView.getBarcodeView().resume();
                userAuthenticationActivity.resumeScanning();
                userAuthenticationActivity.showScanPrompt();
                return;
            default:
                int errorRetryMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                ScannerBinding scannerBinding2 = userAuthenticationActivity.binding;
                if (scannerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                scannerBinding2.barcodeView.getBarcodeView().resume();
                userAuthenticationActivity.resumeScanning();
                userAuthenticationActivity.showScanPrompt();
                return;
        }
    }
}
