/*
 * Routes one activity-result or permission-result callback to one of many screens. The constructor
 * stores a case index and a target object, and onActivityResult switches on that index, casts the
 * target and the incoming result to the types that case expects, and reacts. Most cases receive an
 * ActivityResult and branch on whether the result code is -1 (RESULT_OK), either rebuilding the
 * screen or finishing it. Other cases take a Boolean permission answer, a Map of permission
 * grants, or a Google Pay launcher result. Any index without its own case runs the web-view file
 * chooser branch, so the index and the target type must be paired correctly at construction or a
 * ClassCastException follows.
 */
package androidx.activity.compose;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.s;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.RefreshableListBaseBinding;
import com.pririnex.daldazo.flutter_communication.GooglePayPaymentHolderActivity;
import com.pririnex.daldazo.flutter_communication.GooglePayResultListener;
import com.pririnex.daldazo.fragment.GeoFencingPermissionBottomSheetFragment;
import com.pririnex.daldazo.fragment.LocationPermissionBottomSheetFragment;
import com.pririnex.daldazo.fragment.LocationPermissionCallback;
import com.pririnex.daldazo.home.BuzzfeedFragment;
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity;
import com.pririnex.daldazo.home.account.savedCards.SavedCardsViewModel;
import com.pririnex.daldazo.home.account.wallet.WalletActivity;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment;
import com.pririnex.daldazo.home.history.WaitForResumedCoroutine;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.LoyaltyRewardsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;
import com.pririnex.daldazo.webutils.WebAppViewConstants;


import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Activity result callback shared by several screens; the case index picks which handler runs
 * and the target is the object that handler works on.
 */
public final class a_2 implements ActivityResultCallback {
  /**
   * Case index fixed at construction and read by the switch on every callback; being final, one
   * instance always runs the same case.
   */
  public final int a;
  /**
   * Object the selected case acts on; its runtime type must match that case's cast, for example
   * index 6 needs a CartSummaryActivity and index 12 a FoodCourtFragment.
   */
  public final Object b;

  /**
   * Parameter order is target first, then index, while the fields hold the index in a and the
   * target in b.
   */
  public a_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // Each case casts obj itself, so the launcher this callback was registered with decides
    // whether obj is an ActivityResult, a Boolean, a Map or a Google Pay result.
    switch (this.a) {
      // Google Pay result: a completed payment returns RESULT_OK with the payment method id, while
      // cancel and failure end the holder activity through finishWithError with a message.
      case 2:
        GooglePayResultListener googlePayResultListener = (GooglePayResultListener) this.b;
        GooglePayPaymentMethodLauncher.Result result = (GooglePayPaymentMethodLauncher.Result) obj;
        Intrinsics.checkNotNullParameter(googlePayResultListener, "$resultCallback");
        // A null result throws here, before any branch is chosen.
        Intrinsics.checkNotNull(result);
        int holderActivityFlag = GooglePayPaymentHolderActivity.DEFAULT_FLAG;
        GooglePayPaymentHolderActivity googlePayPaymentHolderActivity = googlePayResultListener.activity;
        googlePayPaymentHolderActivity.getClass();
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
          String paymentMethodId = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
          // A missing id is sent as an empty string, so the paymentMethodId extra is present on
          // every successful result.
          if (paymentMethodId == null) {
            paymentMethodId = "";
          }
          Intent intent = new Intent();
          intent.putExtra("paymentMethodId", paymentMethodId);
          // Setting RESULT_OK with the intent and then finishing hands the id back to whatever
          // launched the holder activity.
          googlePayPaymentHolderActivity.setResult(-1, intent);
          googlePayPaymentHolderActivity.finish();
          return;
        }
        if (Intrinsics.areEqual(result, GooglePayPaymentMethodLauncher.Result.Canceled.INSTANCE)) {
          googlePayPaymentHolderActivity.finishWithError("The payment was cancelled.");
          return;
        } else {
          // Only Completed, Canceled and Failed are handled; any other result type ends in
          // NoWhenBranchMatchedException.
          if (!(result instanceof GooglePayPaymentMethodLauncher.Result.Failed)) {
            throw new NoWhenBranchMatchedException();
          }
          // The error's message is embedded in the text, so an error message of "timeout" gives
          // "Payment failed. Error: timeout. Please try again.".
          googlePayPaymentHolderActivity.finishWithError("Payment failed. Error: " + ((GooglePayPaymentMethodLauncher.Result.Failed) result).getError().getMessage() + ". Please try again.");
          return;
        }
      case 5:
        // Notification permission answer: the first answer is stored, then navigation continues
        // whether or not permission was given.
        SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.b;
        int permissionGiven = ((Boolean) obj).booleanValue() ? 1 : 0;
        int splashFlag = SplashScreenActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        PreferenceStore.INSTANCE.getClass();
        // -1 means nothing has been stored yet, so the answer (1 granted, 0 denied) is written
        // once and later answers leave it unchanged.
        if (splashScreenActivity.getSharedPreferences("appNotification", 0).getInt("notification_permission_given", -1) == -1) {
          SharedPreferences.Editor editor = splashScreenActivity.getSharedPreferences("appNotification", 0).edit();
          editor.putInt("notification_permission_given", permissionGiven);
          editor.apply();
        }
        // Runs on both paths, so a denial does not hold the splash screen.
        splashScreenActivity.scheduleNavigation();
        return;
      case 6:
        CartSummaryActivity cartSummaryActivity = (CartSummaryActivity) this.b;
        int cartFlag = CartSummaryActivity.NO_RESULT_CODE;
        Intrinsics.checkNotNullParameter(cartSummaryActivity, "this$0");
        int cartResultCode = ((ActivityResult) obj).getResultCode();
        // Any code other than RESULT_OK closes the cart; only an OK result builds the views,
        // attaches observers and then refreshes the cart.
        if (cartResultCode != -1) {
          cartSummaryActivity.finish();
          return;
        } else {
          cartSummaryActivity.setupViews();
          cartSummaryActivity.observeViewModel();
          cartSummaryActivity.refreshCart(false);
          return;
        }
      case 7:
        GeoFencingPermissionBottomSheetFragment geoFencingPermissionBottomSheetFragment = (GeoFencingPermissionBottomSheetFragment) this.b;
        Map geoPermissions = (Map) obj;
        int geoFencingFlag = GeoFencingPermissionBottomSheetFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(geoFencingPermissionBottomSheetFragment, "this$0");
        // Location counts as granted when either coarse or fine maps to true; values are compared
        // with Boolean.TRUE, so a missing or null entry counts as a denial.
        if (!Intrinsics.areEqual(geoPermissions.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
          if (!Intrinsics.areEqual(geoPermissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
            Dialog geoDeniedDialog = geoFencingPermissionBottomSheetFragment.getDialog();
            if (geoDeniedDialog != null) {
              geoDeniedDialog.dismiss();
            }
            LocationPermissionCallback geoDeniedCallback = geoFencingPermissionBottomSheetFragment.permissionCallback;
            if (geoDeniedCallback != null) {
              // The callback is cast to ChooseFoodCourtActivity, so another
              // LocationPermissionCallback implementation would fail here.
              ChooseFoodCourtActivity geoDeniedActivity = (ChooseFoodCourtActivity) geoDeniedCallback;
              PreferenceStore.INSTANCE.getClass();
              // On denial the dialog is dismissed first, then the stored grant flag is cleared and
              // the host's error messages refreshed.
              PreferenceStore.setLocationPermissionGranted(geoDeniedActivity, false);
              geoDeniedActivity.updateErrorMessages();
              return;
            }
            return;
          }
        }
        // On grant the host reacts to the location toggle before the sheet's dialog closes.
        LocationPermissionCallback geoGrantedCallback = geoFencingPermissionBottomSheetFragment.permissionCallback;
        if (geoGrantedCallback != null) {
          ((ChooseFoodCourtActivity) geoGrantedCallback).onLocationToggled();
        }
        Dialog geoGrantedDialog = geoFencingPermissionBottomSheetFragment.getDialog();
        if (geoGrantedDialog != null) {
          geoGrantedDialog.dismiss();
          return;
        }
        return;
      case 8:
        LocationPermissionBottomSheetFragment locationPermissionBottomSheetFragment = (LocationPermissionBottomSheetFragment) this.b;
        Map locationPermissions = (Map) obj;
        int locationPermissionFlag = LocationPermissionBottomSheetFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(locationPermissionBottomSheetFragment, "this$0");
        // Same either-coarse-or-fine rule as the geofencing sheet, but this sheet also records
        // that the user was asked.
        if (!Intrinsics.areEqual(locationPermissions.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
          if (!Intrinsics.areEqual(locationPermissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
            PreferenceStore deniedPreferenceStore = PreferenceStore.INSTANCE;
            Context deniedContext = locationPermissionBottomSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(deniedContext, "requireContext(...)");
            deniedPreferenceStore.getClass();
            // The asked-by-user mark is written on both the denial and the grant path, before the
            // callback runs.
            PreferenceStore.setPermissionAskedByUser(deniedContext);
            LocationPermissionCallback locationDeniedCallback = locationPermissionBottomSheetFragment.permissionCallback;
            if (locationDeniedCallback != null) {
              ChooseFoodCourtActivity locationDeniedActivity = (ChooseFoodCourtActivity) locationDeniedCallback;
              deniedPreferenceStore.getClass();
              PreferenceStore.setLocationPermissionGranted(locationDeniedActivity, false);
              locationDeniedActivity.updateErrorMessages();
            }
            // Unlike the geofencing sheet, the denial path here notifies the host before
            // dismissing the dialog.
            Dialog locationDeniedDialog = locationPermissionBottomSheetFragment.getDialog();
            if (locationDeniedDialog != null) {
              locationDeniedDialog.dismiss();
              return;
            }
            return;
          }
        }
        PreferenceStore grantedPreferenceStore = PreferenceStore.INSTANCE;
        Context grantedContext = locationPermissionBottomSheetFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(grantedContext, "requireContext(...)");
        grantedPreferenceStore.getClass();
        PreferenceStore.setPermissionAskedByUser(grantedContext);
        LocationPermissionCallback locationGrantedCallback = locationPermissionBottomSheetFragment.permissionCallback;
        if (locationGrantedCallback != null) {
          ((ChooseFoodCourtActivity) locationGrantedCallback).onLocationToggled();
        }
        Dialog locationGrantedDialog = locationPermissionBottomSheetFragment.getDialog();
        if (locationGrantedDialog != null) {
          locationGrantedDialog.dismiss();
          return;
        }
        return;
      case 9:
        BuzzfeedFragment buzzfeedFragment = (BuzzfeedFragment) this.b;
        int buzzfeedIndex = BuzzfeedFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(buzzfeedFragment, "this$0");
        // Only RESULT_OK reloads the feed; any other code leaves it as it is.
        if (((ActivityResult) obj).getResultCode() == -1) {
          try {
            RefreshableListBaseBinding refreshableListBaseBinding = buzzfeedFragment.binding;
            // An unset binding throws UninitializedPropertyAccessException, which the catch below
            // swallows along with any exception from the reload.
            if (refreshableListBaseBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
            // Stops the pull-to-refresh spinner before the new load starts.
            refreshableListBaseBinding.refreshLayout.setRefreshing(false);
            buzzfeedFragment.loadBuzzfeed();
            return;
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }
        }
        return;
      case 10:
        PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) this.b;
        int paymentMethodsFlag = PaymentMethodsActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(paymentMethodsActivity, "this$0");
        ActivityResult activityResult = (ActivityResult) obj;
        // Any code other than RESULT_OK just reloads the saved card list with the "list" action.
        if (activityResult.getResultCode() != -1) {
          SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
          return;
        }
        Intent resultData = activityResult.getData();
        // Only result data whose "result" extra is "success" triggers "verify-transaction" with
        // the payment_txn_id extra; missing data or any other value falls back to "list".
        if (Intrinsics.areEqual(resultData != null ? resultData.getStringExtra("result") : null, "success")) {
          SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "verify-transaction", null, resultData != null ? resultData.getStringExtra("payment_txn_id") : null, 2);
          return;
        } else {
          SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
          return;
        }
      case 11:
        WalletActivity walletActivity = (WalletActivity) this.b;
        int walletFlag = WalletActivity.RESULT_CODE_NONE;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        int walletResultCode = ((ActivityResult) obj).getResultCode();
        // Any code other than RESULT_OK closes the wallet; an OK result builds the views and then
        // attaches the view model observers.
        if (walletResultCode != -1) {
          walletActivity.finish();
          return;
        } else {
          walletActivity.setupViews();
          walletActivity.observeViewModel();
          return;
        }
      case 12:
        FoodCourtFragment foodCourtFragment = (FoodCourtFragment) this.b;
        int foodCourtFlag = FoodCourtFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
        // Camera permission answer: granted starts a barcode scan with false; denied shows an
        // alert asking for the permission in app settings.
        if (((Boolean) obj).booleanValue()) {
          foodCourtFragment.startBarcodeScan(false);
          return;
        }
        Context foodCourtContext = foodCourtFragment.requireContext();
        String string = foodCourtFragment.getString(R.string.please_allow_the_camera_permission_from_app_settings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showAlertDialog(foodCourtContext, "", s.M(string));
        // On denial the shared AppManager flow is cleared and barcodeScanState is set to 2, ending
        // the pending scan request.
        AppManager.getInstance().flow = null;
        foodCourtFragment.getViewModel().barcodeScanState.setValue(2);
        return;
      case 13:
        OrderAndSlotHistoryFragment orderAndSlotHistoryFragment = (OrderAndSlotHistoryFragment) this.b;
        int historyRequestCode = OrderAndSlotHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(orderAndSlotHistoryFragment, "this$0");
        // RESULT_OK reloads the history and swallows any exception it throws.
        if (((ActivityResult) obj).getResultCode() == -1) {
          try {
            orderAndSlotHistoryFragment.loadOrderHistory();
            return;
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }
        }
        // For any other code, a fragment opened from the account screen closes its host activity,
        // if it still has one.
        if (orderAndSlotHistoryFragment.isFromAccount) {
          Activity hostActivity = orderAndSlotHistoryFragment.getActivity();
          if (hostActivity != null) {
            hostActivity.finish();
            return;
          }
          return;
        }
        // Otherwise a coroutine in the fragment's lifecycle scope runs WaitForResumedCoroutine
        // against this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderAndSlotHistoryFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WaitForResumedCoroutine(orderAndSlotHistoryFragment).invoke(continuation));
        return;
      case 14:
        LoginBottomSheet loginBottomSheet = (LoginBottomSheet) this.b;
        int loginSheetId = LoginBottomSheet.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(loginBottomSheet, "this$0");
        // On RESULT_OK the stored country is copied onto the mobile-number field and that row is
        // redrawn; other codes change nothing.
        if (((ActivityResult) obj).getResultCode() == -1) {
          FieldAdapter fieldAdapter = loginBottomSheet.fieldAdapter;
          if (fieldAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginFieldsAdapter");
            throw null;
          }
          // Walks every field, updating each one whose parameter is "mobilenumber" and keeping the
          // index of the last match; for fields [email, mobilenumber] the kept index is 1.
          Iterator fieldIterator = fieldAdapter.fields.iterator();
          Object mobileFieldIndex = null;
          int index = 0;
          while (fieldIterator.hasNext()) {
            Object item = fieldIterator.next();
            int nextIndex = index + 1;
            // The index can go negative only after int overflow, which throws.
            if (index < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            Field field = (Field) item;
            if (Intrinsics.areEqual(field.getParameter(), "mobilenumber")) {
              PreferenceStore loginPreferenceStore = PreferenceStore.INSTANCE;
              Context loginContext = loginBottomSheet.requireContext();
              Intrinsics.checkNotNullExpressionValue(loginContext, "requireContext(...)");
              loginPreferenceStore.getClass();
              Country countryCode = PreferenceStore.getCountryCode(loginContext);
              // With no stored country both the mobile code and the country code are set to null.
              field.setCountrycode(countryCode != null ? countryCode.getMobileCode() : null);
              field.setCountry(countryCode != null ? countryCode.getCode() : null);
              mobileFieldIndex = Integer.valueOf(index);
            }
            index = nextIndex;
          }
          // With no matching field there is no row to redraw; with several matches only the last
          // one is notified.
          if (mobileFieldIndex != null) {
            RecyclerView.Adapter adapter = loginBottomSheet.fieldAdapter;
            if (adapter != null) {
              adapter.notifyItemChanged(((Number) mobileFieldIndex).intValue());
              return;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("loginFieldsAdapter");
              throw null;
            }
          }
          return;
        }
        return;
      case 15:
        LoyaltyRewardsActivity loyaltyRewardsActivity = (LoyaltyRewardsActivity) this.b;
        int loyaltyIndex = LoyaltyRewardsActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(loyaltyRewardsActivity, "this$0");
        int loyaltyResultCode = ((ActivityResult) obj).getResultCode();
        // Any code other than RESULT_OK closes the screen; OK builds the views, hides sections,
        // attaches observers and then loads data, in that order.
        if (loyaltyResultCode != -1) {
          loyaltyRewardsActivity.finish();
          return;
        } else {
          loyaltyRewardsActivity.setupViews();
          loyaltyRewardsActivity.hideSections();
          loyaltyRewardsActivity.observeViewModel();
          loyaltyRewardsActivity.loadData();
          return;
        }
      case 16:
        OffersAndDiscountsActivity offersAndDiscountsActivity = (OffersAndDiscountsActivity) this.b;
        int offersFlag = OffersAndDiscountsActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(offersAndDiscountsActivity, "this$0");
        int offersResultCode = ((ActivityResult) obj).getResultCode();
        // Any code other than RESULT_OK closes the screen; OK sets up the UI and then attaches the
        // view model observers.
        if (offersResultCode != -1) {
          offersAndDiscountsActivity.finish();
          return;
        } else {
          offersAndDiscountsActivity.setupUi();
          offersAndDiscountsActivity.observeViewModel();
          return;
        }
      default:
        // Web view file chooser result: every path hands a value to the pending filePathCallback,
        // if one is set, and then clears it.
        WebAppViewActivity webAppViewActivity = (WebAppViewActivity) this.b;
        int webAppFlag = WebAppViewConstants.NO_FLAGS;
        Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
        ActivityResult webResult = (ActivityResult) obj;
        // A cancelled chooser delivers null, so the page is released with no selection.
        if (webResult.getResultCode() != -1) {
          ValueCallback cancelledCallback = webAppViewActivity.filePathCallback;
          if (cancelledCallback != null) {
            cancelledCallback.onReceiveValue(null);
          }
          webAppViewActivity.filePathCallback = null;
          return;
        }
        Intent pickerData = webResult.getData();
        // A URI picked by the chooser takes precedence over a captured camera image.
        if ((pickerData != null ? pickerData.getData() : null) != null) {
          ValueCallback valueCallback = webAppViewActivity.filePathCallback;
          if (valueCallback != null) {
            Uri pickedUri;
            Uri[] pickedUris;
            // Wraps the picked URI in a one-element array, the form the callback receives.
            if (pickerData != null && (pickedUri = pickerData.getData()) != null) {
              pickedUris = new Uri[]{pickedUri};
            } else {
              pickedUris = new Uri[0];
            }
            valueCallback.onReceiveValue(pickedUris);
          }
        } else {
          // No picked file: hand over the captured image, if any.
          ValueCallback cameraCallback = webAppViewActivity.filePathCallback;
          if (cameraCallback != null) {
            Uri uri = webAppViewActivity.capturedImageUri;
            // With no captured image an empty array is delivered rather than null.
            cameraCallback.onReceiveValue(uri != null ? new Uri[]{uri} : new Uri[0]);
          }
        }
        // Clearing the callback means a later result without a new chooser request delivers
        // nothing.
        webAppViewActivity.filePathCallback = null;
        return;
    }
  }
}
