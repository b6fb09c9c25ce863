/*
 * Screen that scans a QR code with the camera and sends its contents to the user service. onCreate
 * sets up the scanner view and its framing square and wires the view-model observers and the click
 * and torch listeners. It then either resumes scanning, when camera permission is held, or asks
 * for permission; the permission result and onResume restart the scanner. A scan pauses the
 * barcode view, sets hasError on the view model and posts the contents as JSON to the generic QR
 * data endpoint.
 */
package com.pririnex.daldazo.home.account.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.ActivityHolder;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.ScannerBinding;
import com.pririnex.daldazo.models.UserTypeQRCodeRequest;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.scanandgo.FilteredCaptureManager;
import com.pririnex.daldazo.scanandgo.ScanResultListener;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class UserAuthenticationActivity extends BaseAppActivity implements ScanResultListener {
  /**
   * Same object as binding; both are assigned in onCreate.
   */
  public ScannerBinding mBinding;
  public ScannerBinding binding;
  public ProfileViewModel2 mViewModel;
  public static final int MODE_DEFAULT = 0;
  public FilteredCaptureManager scanController;
  /**
   * Intent extra key whose value is read into type during onCreate.
   */
  public static final String KEY_TYPE = "type";
  public String type;

  // falls back to the default colour when the location theme gives none
  public int getButtonColor() {
    int color;
    // Any failure reading or parsing the theme colour, such as a null link in the chain or a
    // malformed colour string, falls through to the catch.
    try {
      color = Color.parseColor(AppManager.holder.getInstance().location.getTheme().getButtonbackground());
    } catch (Exception e) {
      color = ContextCompat.getColor(this, R.color.time_eat);
    }
    return color;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come first, because every later step reaches views through this binding.
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_type_authentication);
    binding = mBinding;
    type = getIntent().getStringExtra(KEY_TYPE);
    ViewTextChanger changer = new ViewTextChanger();
    changer.changeTexts(mBinding.getRoot());
    scanController = new FilteredCaptureManager(this, mBinding.decoratedBarCodeScanView, savedInstanceState,
            false);
    // The frame is a square whose sides are 70% of the full display width, so a 1080 px wide
    // screen gives a 756 x 756 px frame.
    mBinding.decoratedBarCodeScanView.getBarcodeView().setFramingRectSize(new Size((int) ((Resources.getSystem().getDisplayMetrics().widthPixels) * 0.7),
            (int) ((Resources.getSystem().getDisplayMetrics().widthPixels) * 0.7)));
    mBinding.decoratedBarCodeScanView.getBarcodeView().getCameraSettings().setFocusMode(CameraSettings.FocusMode.MACRO);
    mBinding.decoratedBarCodeScanView.setStatusText("");
    if (scanController != null) {
      scanController.startScanning();
    }
    showScanPrompt();
    mViewModel = (ProfileViewModel2) new androidx.lifecycle.ViewModelProvider(this).get(ProfileViewModel2.class);
    // Each observer wraps a ProfileUpdateHandler with its own mode index, 0 to 3, one for each
    // LiveData.
    mViewModel.isLoading.observe(this, new androidx.navigation.fragment.k_2(18, new ProfileUpdateHandler(this,0)));
    mViewModel.hasError.observe(this, new androidx.navigation.fragment.k_2(18, new ProfileUpdateHandler(this,1)));
    mViewModel.pendingResultAlias.observe(this, new androidx.navigation.fragment.k_2(18, new ProfileUpdateHandler(this,2)));
    mViewModel.toggleState.observe(this, new androidx.navigation.fragment.k_2(18, new ProfileUpdateHandler(this,3)));

    mBinding.flashlightImageView.setOnClickListener(new ProfileClickHandler2(this,0));
    mBinding.decoratedBarCodeScanView.setTorchListener(new ActivityHolder(this,0));

    // If permission is already held, scanning resumes and isLoading is set true. Otherwise
    // permission is requested with request code 100, except on one app flavor, which goes straight
    // to the denied message.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      resumeScanning();
      mViewModel.isLoading.setValue(true);
    } else {
      if (!"daldazo".equals(AppUtils.getAppFlavor())) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
      } else {
        showPermissionDenied();
      }
    }
    mBinding.toolbar.setVisibility(View.VISIBLE);
    mBinding.toolbar.getTitle();
    setSupportActionBar(mBinding.toolbar);
    setupBackActionBar();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first entry is checked because only the camera permission is requested. Empty
    // arrays, as when the request is interrupted, fall into the denied branch.
    if (permissions.length != 0 &&
            Manifest.permission.CAMERA.equals(permissions[0]) &&
            grantResults.length != 0 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      if (scanController != null) {
        scanController.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
      showScanPrompt();
      resumeScanning();
      mViewModel.isLoading.setValue(true);
    } else {
      showPermissionDenied();
      mViewModel.isLoading.setValue(false);
    }
  }

  @Override
  public void onResume() {
    // The prompt is restored only when permission is held, so a denied message stays on screen
    // otherwise.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      showScanPrompt();
    }
    super.onResume();
    if (scanController != null) {
      scanController.startScanning();
    }
    if (scanController != null) {
      scanController.onResume();
    }
    mViewModel.isLoading.setValue(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (scanController != null) {
      scanController.onPause();
    }
  }

  @Override
  public void onDestroy() {
    if (scanController != null) {
      scanController.onDestroy();
    }
    super.onDestroy();
  }

  //handles on permission denied text and its views.
  public void showPermissionDenied() {
    mBinding.statusTextView.setVisibility(View.VISIBLE);
    mBinding.statusTextView.setText(R.string.camera_permission);
    mBinding.statusTextView.setGravity(Gravity.TOP);
    mBinding.statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
    mBinding.retryButton.setVisibility(View.VISIBLE);
    // The background takes the theme button colour, or the fallback from getButtonColor.
    mBinding.rootLayout.setBackgroundColor(getButtonColor());
    mBinding.retryButton.setText(R.string.txt_settings);
    // Turns the trimmed settings text in the retry button into a white clickable link handled by
    // ProfileClickHandler2 with mode 1.
    AppUtils.setClickableLinks(mBinding.retryButton, new Pair[]{
            new Pair(
                    androidx.core.view.s.M(StringsKt.trim((CharSequence) getString(R.string.txt_settings)).toString()), new ProfileClickHandler2
                    (this, 1))}, "#ffffff", 2);
  }

  //handles the status text.
  public void showScanPrompt() {
    mBinding.statusTextView.setText(R.string.scan_qr_code_from_cafeteria);
    mBinding.statusTextView.setGravity(Gravity.CENTER);
    mBinding.statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
    // Reverses the colours, gravity and retry button set by showPermissionDenied, but leaves the
    // visibility of statusTextView as it is.
    mBinding.rootLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
    mBinding.retryButton.setVisibility(View.GONE);
  }

  //function to intercept the result from barcode
  @Override
  public void onScanResult(Intent result) {
    // Passing RESULT_OK makes the intent parse as a successful scan.
    var barcodeResult = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(Activity.RESULT_OK, result);
    // Stops scanning while the code is sent; onResume or resumeScanning starts it again.
    mBinding.decoratedBarCodeScanView.getBarcodeView().pause();
    String contents = barcodeResult.getContents();
    mViewModel.hasError.setValue(true);
    UserService userService = AppManager.holder.getInstance().userService;
    // Without a user service, no request is sent and the camera stays paused.
    if (userService != null) {
      var getUserTypeQRCodeCallBack = new y(mViewModel, 5);
      // The scanned text is wrapped in a request object, and Gson turns it into the JSON body.
      UserTypeQRCodeRequest request = new UserTypeQRCodeRequest(contents);
      userService.trackRequest(getUserTypeQRCodeCallBack);
      // sends the scanned code to the QR data endpoint
      new x(new ResponseDispatcher(userService, getUserTypeQRCodeCallBack, 3), getUserTypeQRCodeCallBack,
              "USERTYPE_QRCODE_REQUEST", userService.errorListener)
              .c(0, "v2/app/generic/get_qr_data", new Gson().toJson(request));
    }
  }

  /**
   * Starts the capture manager and then resumes it. Called from onCreate and after a camera grant.
   */
  public void resumeScanning() {
    if (scanController != null) {
      scanController.startScanning();
    }
    if (scanController != null)
      scanController.onResume();
  }
}
