/*
 * Implements one Function1 callback whose behavior is chosen by caseId, and each case updates the
 * scanner screen of UserAuthenticationActivity. Case 0 ignores its argument and reads the view
 * model's isLoading. Case 1 shows or hides the progress bar from a Boolean. Case 2 handles a
 * scanned UserTypeQRCodeData or a null failure. Case 3 and any other value turn the torch on or
 * off. Every branch reaches views through the activity's binding and throws
 * UninitializedPropertyAccessException while binding or mViewModel is still null. Each call
 * returns Unit.
 */
package com.pririnex.daldazo.home.account.profile;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ScannerBinding;
import com.pririnex.daldazo.models.UserTypeQRCodeData;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileUpdateHandler implements Function1 {
    /**
     * Fixed per instance: 0 to 2 have their own branches, and every other value falls to the torch
     * branch.
     */
    public final int caseId;
    public final UserAuthenticationActivity activity;

    public ProfileUpdateHandler(UserAuthenticationActivity userAuthenticationActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userAuthenticationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Read only by the torch branch, where it is cleared when the argument is false.
        boolean show = true;
        // 8 is View.GONE; the 0 passed to setVisibility elsewhere in this method is View.VISIBLE.
        int gone = 8;
        UserAuthenticationActivity userAuthenticationActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int loadingMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                ProfileViewModel2 viewModel = userAuthenticationActivity.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // The argument is ignored here and the current isLoading value decides. While
                // isLoading holds null, no view changes.
                Boolean loading = (Boolean) viewModel.isLoading.getValue();
                if (loading != null) {
                    boolean booleanValue = loading;
                    ScannerBinding scannerBinding = userAuthenticationActivity.binding;
                    if (scannerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The status text is made visible whatever the value. The flashlight icon
                    // follows the value: true shows it and false hides it with GONE.
                    scannerBinding.statusTextView.setVisibility(0);
                    ScannerBinding scannerBinding2 = userAuthenticationActivity.binding;
                    if (scannerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding2.flashlightImageView.setVisibility(booleanValue ? 0 : gone);
                }
                return unit;
            case 1:
                int progressMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                // Requires a non-null Boolean argument: null fails on unboxing and any other type
                // fails the cast.
                if (((Boolean) obj).booleanValue()) {
                    ScannerBinding scannerBinding3 = userAuthenticationActivity.binding;
                    if (scannerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding3.progressBar.setVisibility(0);
                } else {
                    ScannerBinding scannerBinding4 = userAuthenticationActivity.binding;
                    if (scannerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // GONE rather than INVISIBLE, so the hidden bar also gives up its layout
                    // space.
                    scannerBinding4.progressBar.setVisibility(8);
                }
                return unit;
            case 2:
                UserTypeQRCodeData userTypeQRCodeData = (UserTypeQRCodeData) obj;
                int scanMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                // A null scan result takes the failure branch below.
                if (userTypeQRCodeData != null) {
                    // If the scanned value differs from the activity's current type, the value is
                    // returned to the caller and the screen closes. If it matches, the screen
                    // stays open and shows the matched type with a retry link.
                    if (!Intrinsics.areEqual(userAuthenticationActivity.type, userTypeQRCodeData.getValue())) {
                        Intent intent = new Intent();
                        intent.putExtra("QRCode", userTypeQRCodeData.getValue());
                        ProfileViewModel2 scanViewModel = userAuthenticationActivity.mViewModel;
                        if (scanViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        scanViewModel.toggleState.setValue(Boolean.FALSE);
                        // -1 is Activity.RESULT_OK, and the caller finds the scanned value under
                        // the "QRCode" extra.
                        userAuthenticationActivity.setResult(-1, intent);
                        userAuthenticationActivity.finish();
                    } else {
                        // Assigns the same value the comparison just matched, so type is
                        // effectively unchanged in this branch.
                        userAuthenticationActivity.type = userTypeQRCodeData.getValue();
                        String label = userTypeQRCodeData.getValue();
                        // Without this, String.format would render a null value as the text
                        // "null"; an empty label is shown instead.
                        if (label == null) {
                            label = "";
                        }
                        ScannerBinding scannerBinding5 = userAuthenticationActivity.binding;
                        if (scannerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String string = userAuthenticationActivity.getString(R.string.user_type);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The label fills the single format argument of the user_type string.
                        // Arrays.copyOf only builds the one-element argument array.
                        String message = String.format(string, Arrays.copyOf(new Object[]{label}, 1));
                        scannerBinding5.statusTextView.setText(message);
                        ScannerBinding scannerBinding6 = userAuthenticationActivity.binding;
                        if (scannerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // 48 is Gravity.TOP, which pins the status text to the top of its view.
                        scannerBinding6.statusTextView.setGravity(48);
                        ScannerBinding scannerBinding7 = userAuthenticationActivity.binding;
                        if (scannerBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        scannerBinding7.hintTextView.setText(R.string.retry);
                        ScannerBinding scannerBinding8 = userAuthenticationActivity.binding;
                        if (scannerBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        scannerBinding8.hintTextView.setVisibility(0);
                        ScannerBinding scannerBinding9 = userAuthenticationActivity.binding;
                        if (scannerBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // On a match the background takes the activity's button color, unlike the
                        // failure branch, which uses geo_error_background.
                        scannerBinding9.rootLayout.setBackgroundColor(userAuthenticationActivity.getButtonColor());
                        Map valueMap = AppUtils.valueMap;
                        ScannerBinding scannerBinding10 = userAuthenticationActivity.binding;
                        if (scannerBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        TextView retryButton = scannerBinding10.hintTextView;
                        Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
                        Pair[] pairArr = new Pair[1];
                        String string2 = userAuthenticationActivity.getString(R.string.retry);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // Pairs the trimmed retry text, passed through s.M, with a
                        // ProfileClickHandler2 of case 2, whose click resumes the barcode view and
                        // scanning. AppUtils.setClickableLinks then receives this pair together
                        // with hintTextView and the white color "#ffffff".
                        pairArr[0] = new Pair(androidx.core.view.s.M(kotlin.text.StringsKt.trim(string2).toString()), new ProfileClickHandler2(userAuthenticationActivity, 2));
                        AppUtils.setClickableLinks(retryButton, pairArr, "#ffffff", 2);
                        ScannerBinding scannerBinding11 = userAuthenticationActivity.binding;
                        if (scannerBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Resources resources = userAuthenticationActivity.getResources();
                        scannerBinding11.statusTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.white, null));
                    }
                } else {
                    // Failure path: it uses the same top-gravity status and visible retry hint as
                    // a match. The differences are the error_scan_view text, the
                    // geo_error_background color, white hint text, and a retry handler of case 3.
                    ScannerBinding scannerBinding12 = userAuthenticationActivity.binding;
                    if (scannerBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding12.statusTextView.setText(R.string.error_scan_view);
                    ScannerBinding scannerBinding13 = userAuthenticationActivity.binding;
                    if (scannerBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding13.statusTextView.setGravity(48);
                    ScannerBinding scannerBinding14 = userAuthenticationActivity.binding;
                    if (scannerBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding14.hintTextView.setText(R.string.retry);
                    ScannerBinding scannerBinding15 = userAuthenticationActivity.binding;
                    if (scannerBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding15.hintTextView.setVisibility(0);
                    ScannerBinding scannerBinding16 = userAuthenticationActivity.binding;
                    if (scannerBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Resources resources2 = userAuthenticationActivity.getResources();
                    scannerBinding16.statusTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources2, R.color.white, null));
                    ScannerBinding scannerBinding17 = userAuthenticationActivity.binding;
                    if (scannerBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding17.rootLayout.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(userAuthenticationActivity.getResources(), R.color.geo_error_background, null));
                    ScannerBinding scannerBinding18 = userAuthenticationActivity.binding;
                    if (scannerBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding18.hintTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(userAuthenticationActivity.getResources(), R.color.white, null));
                    Map valueMap2 = AppUtils.valueMap;
                    ScannerBinding scannerBinding19 = userAuthenticationActivity.binding;
                    if (scannerBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    TextView retryButton2 = scannerBinding19.hintTextView;
                    Intrinsics.checkNotNullExpressionValue(retryButton2, "retryButton");
                    Pair[] pairArr2 = new Pair[1];
                    String string3 = userAuthenticationActivity.getString(R.string.retry);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // Case 3 lands in ProfileClickHandler2's default branch, which performs the
                    // same resume steps as case 2.
                    pairArr2[0] = new Pair(androidx.core.view.s.M(kotlin.text.StringsKt.trim(string3).toString()), new ProfileClickHandler2(userAuthenticationActivity, 3));
                    AppUtils.setClickableLinks(retryButton2, pairArr2, "#ffffff", 2);
                }
                return unit;
            default:
                int cameraMode = UserAuthenticationActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(userAuthenticationActivity, "this$0");
                // A false argument switches the torch off and true switches it on. As in case 1, a
                // null argument fails on unboxing.
                if (!((Boolean) obj).booleanValue()) {
                    show = false;
                }
                if (show) {
                    ScannerBinding scannerBinding20 = userAuthenticationActivity.binding;
                    if (scannerBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding20.barcodeView.setTorchOn();
                } else {
                    ScannerBinding scannerBinding21 = userAuthenticationActivity.binding;
                    if (scannerBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    scannerBinding21.barcodeView.setTorchOff();
                }
                return unit;
        }
    }
}
