package androidx.activity.compose;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.i1;
import androidx.core.view.s;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentData;
import com.google.firebase.crashlytics.internal.model.x0;
import com.stripe.android.googlepaylauncher.G;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.googlepaylauncher.M;
import com.stripe.android.googlepaylauncher.t;
import com.stripe.android.googlepaylauncher.y;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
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

import intrinsics.Equality;

import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.p;
import kotlin.collections.w;
import kotlin.jvm.functions.Function1;
import kotlin.o;

import kotlinx.coroutines.D;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity result callback shared by several screens; the case index picks which handler runs
 * and the target is the object that handler works on.
 */
public final class a_2 implements ActivityResultCallback<Object> {
  public final int a;
  public final Object b;

  public a_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onActivityResult(Object obj) {
    switch (this.a) {
      case 0:
        ((Function1) ((i1) this.b).getValue()).invoke(obj);
        return;
      case 1:
        final GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) this.b;
        final com.google.android.gms.wallet.contract.a_2 taskResult = (com.google.android.gms.wallet.contract.a_2) obj;
        int launcherActivityFlag = GooglePayLauncherActivity.e;
        Equality.checkNotNullParameter(googlePayLauncherActivity, "this$0");
        Equality.checkNotNull(taskResult);
        Status status = taskResult.b;
        int statusCode = status.a;
        o analyticsLazy = googlePayLauncherActivity.c;
        if (statusCode != 0) {
          if (statusCode == 16) {
            googlePayLauncherActivity.m0().C.d(GooglePayLauncher.Result.Canceled.a);
            return;
          }
          x0.f0((com.stripe.android.payments.core.analytics.f_2) analyticsLazy.getValue(), com.stripe.android.payments.core.analytics.c_2.GOOGLE_PAY_FAILED, null, w.j(new Pair[]{new Pair("status_message", status.b != null ? status.b : ""), new Pair("status_code", String.valueOf(statusCode))}), 2);
          y failedViewModel = googlePayLauncherActivity.m0();
          StringBuilder sb = new StringBuilder("Google Pay failed with error ");
          sb.append(statusCode);
          sb.append(": ");
          String statusMessage = status.b;
          sb.append(statusMessage != null ? statusMessage : "");
          failedViewModel.C.d(new GooglePayLauncher.Result.Failed(new RuntimeException(sb.toString())));
          return;
        }
        PaymentData paymentData = (PaymentData) taskResult.a;
        if (paymentData == null) {
          x0.f0((com.stripe.android.payments.core.analytics.f_2) analyticsLazy.getValue(), com.stripe.android.payments.core.analytics.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
          y missingDataViewModel = googlePayLauncherActivity.m0();
          missingDataViewModel.C.d(new GooglePayLauncher.Result.Failed(new RuntimeException("Google Pay missing result data.")));
          return;
        }
        String json = paymentData.g;
        JSONObject paymentJson;
        try {
          paymentJson = new JSONObject(json);
        } catch (JSONException e) {
          // The parse error is passed on unchanged without being declared.
          throw sneakyThrow(e);
        }
        PaymentMethodCreateParams params = PaymentMethodCreateParams.a2.b(paymentJson);
        Window window = googlePayLauncherActivity.getWindow();
        Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
        com.stripe.android.view.a_2 viewHost = new com.stripe.android.view.a_2(googlePayLauncherActivity, statusBarColor);
        final y launcherViewModel = googlePayLauncherActivity.m0();
        D scope = x0.W(launcherViewModel);
        t confirmTask = new t(launcherViewModel, params, viewHost, null);
        io.flutter.plugins.firebase.messaging.c_2.C(scope, launcherViewModel.B, null, confirmTask, 2);
        return;
      case 2:
        GooglePayResultListener googlePayResultListener = (GooglePayResultListener) this.b;
        GooglePayPaymentMethodLauncher.Result result = (GooglePayPaymentMethodLauncher.Result) obj;
        Equality.checkNotNullParameter(googlePayResultListener, "$resultCallback");
        Equality.checkNotNull(result);
        int holderActivityFlag = GooglePayPaymentHolderActivity.DEFAULT_FLAG;
        GooglePayPaymentHolderActivity googlePayPaymentHolderActivity = googlePayResultListener.activity;
        googlePayPaymentHolderActivity.getClass();
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
          String paymentMethodId = ((GooglePayPaymentMethodLauncher.Result.Completed) result).a.a;
          if (paymentMethodId == null) {
            paymentMethodId = "";
          }
          Intent intent = new Intent();
          intent.putExtra("paymentMethodId", paymentMethodId);
          googlePayPaymentHolderActivity.setResult(-1, intent);
          googlePayPaymentHolderActivity.finish();
          return;
        }
        if (Equality.areEqual(result, GooglePayPaymentMethodLauncher.Result.Canceled.a)) {
          googlePayPaymentHolderActivity.finishWithError("The payment was cancelled.");
          return;
        } else {
          if (!(result instanceof GooglePayPaymentMethodLauncher.Result.Failed)) {
            throw new NoWhenBranchMatchedException();
          }
          googlePayPaymentHolderActivity.finishWithError("Payment failed. Error: " + ((GooglePayPaymentMethodLauncher.Result.Failed) result).a.getMessage() + ". Please try again.");
          return;
        }
      case 3:
        final GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity = (GooglePayPaymentMethodLauncherActivity) this.b;
        final com.google.android.gms.wallet.contract.a_2 methodTaskResult = (com.google.android.gms.wallet.contract.a_2) obj;
        int methodLauncherActivityFlag = GooglePayPaymentMethodLauncherActivity.e;
        Equality.checkNotNullParameter(googlePayPaymentMethodLauncherActivity, "this$0");
        Equality.checkNotNull(methodTaskResult);
        Status methodStatus = methodTaskResult.b;
        int methodStatusCode = methodStatus.a;
        o methodAnalyticsLazy = googlePayPaymentMethodLauncherActivity.c;
        if (methodStatusCode != 0) {
          if (methodStatusCode == 16) {
            googlePayPaymentMethodLauncherActivity.m0().h.l(GooglePayPaymentMethodLauncher.Result.Canceled.a);
            return;
          }
          x0.f0((com.stripe.android.payments.core.analytics.f_2) methodAnalyticsLazy.getValue(), com.stripe.android.payments.core.analytics.c_2.GOOGLE_PAY_FAILED, null, w.j(new Pair[]{new Pair("status_message", methodStatus.b != null ? methodStatus.b : ""), new Pair("status_code", String.valueOf(methodStatusCode))}), 2);
          M methodViewModel = googlePayPaymentMethodLauncherActivity.m0();
          StringBuilder methodMessage = new StringBuilder("Google Pay failed with error ");
          methodMessage.append(methodStatusCode);
          methodMessage.append(": ");
          String methodStatusMessage = methodStatus.b;
          methodMessage.append(methodStatusMessage != null ? methodStatusMessage : "");
          RuntimeException runtimeException = new RuntimeException(methodMessage.toString());
          // Status codes 7 and 10 get their own error codes, everything else is 1.
          int errorCode = 1;
          if (methodStatusCode == 7) {
            errorCode = 3;
          } else if (methodStatusCode == 10) {
            errorCode = 2;
          }
          methodViewModel.h.l(new GooglePayPaymentMethodLauncher.Result.Failed(errorCode, runtimeException));
          return;
        }
        PaymentData methodPaymentData = (PaymentData) methodTaskResult.a;
        if (methodPaymentData != null) {
          io.flutter.plugins.firebase.messaging.c_2.C(com.google.android.gms.dynamite.f_2.J(googlePayPaymentMethodLauncherActivity), null, null, new G(googlePayPaymentMethodLauncherActivity, methodPaymentData, null), 3);
          return;
        }
        x0.f0((com.stripe.android.payments.core.analytics.f_2) methodAnalyticsLazy.getValue(), com.stripe.android.payments.core.analytics.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
        M missingDataMethodViewModel = googlePayPaymentMethodLauncherActivity.m0();
        missingDataMethodViewModel.h.l(new GooglePayPaymentMethodLauncher.Result.Failed(1, new RuntimeException("Google Pay failed with missing data.")));
        return;
      case 4:
        Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = (Stripe3ds2TransactionActivity) this.b;
        PaymentFlowResult.Unvalidated unvalidated = (PaymentFlowResult.Unvalidated) obj;
        int transactionActivityFlag = Stripe3ds2TransactionActivity.e;
        Equality.checkNotNullParameter(stripe3ds2TransactionActivity, "this$0");
        Equality.checkNotNull(unvalidated);
        stripe3ds2TransactionActivity.l0(unvalidated);
        return;
      case 5:
        SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.b;
        int permissionGiven = ((Boolean) obj).booleanValue() ? 1 : 0;
        int splashFlag = SplashScreenActivity.DEFAULT_FLAG;
        Equality.checkNotNullParameter(splashScreenActivity, "this$0");
        PreferenceStore.INSTANCE.getClass();
        if (splashScreenActivity.getSharedPreferences("appNotification", 0).getInt("notification_permission_given", -1) != -1) {
          SharedPreferences.Editor editor = splashScreenActivity.getSharedPreferences("appNotification", 0).edit();
          editor.putInt("notification_permission_given", permissionGiven);
          editor.apply();
        }
        splashScreenActivity.scheduleNavigation();
        return;
      case 6:
        CartSummaryActivity cartSummaryActivity = (CartSummaryActivity) this.b;
        int cartFlag = CartSummaryActivity.NO_RESULT_CODE;
        Equality.checkNotNullParameter(cartSummaryActivity, "this$0");
        int cartResultCode = ((ActivityResult) obj).a;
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
        Equality.checkNotNullParameter(geoFencingPermissionBottomSheetFragment, "this$0");
        if (!Equality.areEqual(geoPermissions.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
          if (!Equality.areEqual(geoPermissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
            Dialog geoDeniedDialog = geoFencingPermissionBottomSheetFragment.H;
            if (geoDeniedDialog != null) {
              geoDeniedDialog.dismiss();
            }
            LocationPermissionCallback geoDeniedCallback = geoFencingPermissionBottomSheetFragment.permissionCallback;
            if (geoDeniedCallback != null) {
              ChooseFoodCourtActivity geoDeniedActivity = (ChooseFoodCourtActivity) geoDeniedCallback;
              PreferenceStore.INSTANCE.getClass();
              PreferenceStore.setLocationPermissionGranted(geoDeniedActivity, false);
              geoDeniedActivity.updateErrorMessages();
              return;
            }
            return;
          }
        }
        LocationPermissionCallback geoGrantedCallback = geoFencingPermissionBottomSheetFragment.permissionCallback;
        if (geoGrantedCallback != null) {
          ((ChooseFoodCourtActivity) geoGrantedCallback).onLocationToggled();
        }
        Dialog geoGrantedDialog = geoFencingPermissionBottomSheetFragment.H;
        if (geoGrantedDialog != null) {
          geoGrantedDialog.dismiss();
          return;
        }
        return;
      case 8:
        LocationPermissionBottomSheetFragment locationPermissionBottomSheetFragment = (LocationPermissionBottomSheetFragment) this.b;
        Map locationPermissions = (Map) obj;
        int locationPermissionFlag = LocationPermissionBottomSheetFragment.DEFAULT_FLAG;
        Equality.checkNotNullParameter(locationPermissionBottomSheetFragment, "this$0");
        if (!Equality.areEqual(locationPermissions.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
          if (!Equality.areEqual(locationPermissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
            PreferenceStore deniedPreferenceStore = PreferenceStore.INSTANCE;
            Context deniedContext = locationPermissionBottomSheetFragment.requireContext();
            Equality.checkNotNullExpressionValue(deniedContext, "requireContext(...)");
            deniedPreferenceStore.getClass();
            PreferenceStore.setPermissionAskedByUser(deniedContext);
            LocationPermissionCallback locationDeniedCallback = locationPermissionBottomSheetFragment.permissionCallback;
            if (locationDeniedCallback != null) {
              ChooseFoodCourtActivity locationDeniedActivity = (ChooseFoodCourtActivity) locationDeniedCallback;
              deniedPreferenceStore.getClass();
              PreferenceStore.setLocationPermissionGranted(locationDeniedActivity, false);
              locationDeniedActivity.updateErrorMessages();
            }
            Dialog locationDeniedDialog = locationPermissionBottomSheetFragment.H;
            if (locationDeniedDialog != null) {
              locationDeniedDialog.dismiss();
              return;
            }
            return;
          }
        }
        PreferenceStore grantedPreferenceStore = PreferenceStore.INSTANCE;
        Context grantedContext = locationPermissionBottomSheetFragment.requireContext();
        Equality.checkNotNullExpressionValue(grantedContext, "requireContext(...)");
        grantedPreferenceStore.getClass();
        PreferenceStore.setPermissionAskedByUser(grantedContext);
        LocationPermissionCallback locationGrantedCallback = locationPermissionBottomSheetFragment.permissionCallback;
        if (locationGrantedCallback != null) {
          ((ChooseFoodCourtActivity) locationGrantedCallback).onLocationToggled();
        }
        Dialog locationGrantedDialog = locationPermissionBottomSheetFragment.H;
        if (locationGrantedDialog != null) {
          locationGrantedDialog.dismiss();
          return;
        }
        return;
      case 9:
        BuzzfeedFragment buzzfeedFragment = (BuzzfeedFragment) this.b;
        int buzzfeedIndex = BuzzfeedFragment.DEFAULT_INDEX;
        Equality.checkNotNullParameter(buzzfeedFragment, "this$0");
        if (((ActivityResult) obj).a == -1) {
          try {
            RefreshableListBaseBinding refreshableListBaseBinding = buzzfeedFragment.mBinding;
            if (refreshableListBaseBinding == null) {
              Equality.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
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
        Equality.checkNotNullParameter(paymentMethodsActivity, "this$0");
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.a != -1) {
          SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
          return;
        }
        Intent resultData = activityResult.b;
        if (Equality.areEqual(resultData != null ? resultData.getStringExtra("result") : null, "success")) {
          SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "verify-transaction", null, resultData != null ? resultData.getStringExtra("payment_txn_id") : null, 2);
          return;
        } else {
          SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
          return;
        }
      case 11:
        WalletActivity walletActivity = (WalletActivity) this.b;
        int walletFlag = WalletActivity.RESULT_CODE_NONE;
        Equality.checkNotNullParameter(walletActivity, "this$0");
        int walletResultCode = ((ActivityResult) obj).a;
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
        Equality.checkNotNullParameter(foodCourtFragment, "this$0");
        if (((Boolean) obj).booleanValue()) {
          foodCourtFragment.startBarcodeScan(false);
          return;
        }
        Context foodCourtContext = foodCourtFragment.requireContext();
        String string = foodCourtFragment.getString(R.string.please_allow_the_camera_permission_from_app_settings);
        Equality.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showAlertDialog(foodCourtContext, "", s.M(string));
        AppManager.holder.getInstance().flow = null;
        foodCourtFragment.getViewModel().barcodeScanState.l(2);
        return;
      case 13:
        OrderAndSlotHistoryFragment orderAndSlotHistoryFragment = (OrderAndSlotHistoryFragment) this.b;
        int historyRequestCode = OrderAndSlotHistoryFragment.REQUEST_CODE;
        Equality.checkNotNullParameter(orderAndSlotHistoryFragment, "this$0");
        if (((ActivityResult) obj).a == -1) {
          try {
            orderAndSlotHistoryFragment.loadOrderHistory();
            return;
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }
        }
        if (orderAndSlotHistoryFragment.isFromAccount) {
          Activity hostActivity = orderAndSlotHistoryFragment.getActivity_2();
          if (hostActivity != null) {
            hostActivity.finish();
            return;
          }
          return;
        }
        io.flutter.plugins.firebase.messaging.c_2.C(com.google.android.gms.dynamite.f_2.J(orderAndSlotHistoryFragment), null, null, new WaitForResumedCoroutine(orderAndSlotHistoryFragment, null), 3);
        return;
      case 14:
        LoginBottomSheet loginBottomSheet = (LoginBottomSheet) this.b;
        int loginSheetId = LoginBottomSheet.DEFAULT_ID;
        Equality.checkNotNullParameter(loginBottomSheet, "this$0");
        if (((ActivityResult) obj).a == -1) {
          FieldAdapter fieldAdapter = loginBottomSheet.fieldAdapter;
          if (fieldAdapter == null) {
            Equality.throwUninitializedPropertyAccessException("loginFieldsAdapter");
            throw null;
          }
          Iterator fieldIterator = fieldAdapter.fields.iterator();
          Object mobileFieldIndex = null;
          int index = 0;
          while (fieldIterator.hasNext()) {
            Object item = fieldIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
              p.c0();
              throw null;
            }
            Field field = (Field) item;
            if (Equality.areEqual(field.getParameter(), "mobilenumber")) {
              PreferenceStore loginPreferenceStore = PreferenceStore.INSTANCE;
              Context loginContext = loginBottomSheet.requireContext();
              Equality.checkNotNullExpressionValue(loginContext, "requireContext(...)");
              loginPreferenceStore.getClass();
              Country countryCode = PreferenceStore.getCountryCode(loginContext);
              field.setCountrycode(countryCode != null ? countryCode.getMobileCode() : null);
              field.setCountry(countryCode != null ? countryCode.getCode() : null);
              mobileFieldIndex = Integer.valueOf(index);
            }
            index = nextIndex;
          }
          if (mobileFieldIndex != null) {
            RecyclerView.Adapter adapter = loginBottomSheet.fieldAdapter;
            if (adapter != null) {
              adapter.notifyItemChanged(((Number) mobileFieldIndex).intValue());
              return;
            } else {
              Equality.throwUninitializedPropertyAccessException("loginFieldsAdapter");
              throw null;
            }
          }
          return;
        }
        return;
      case 15:
        LoyaltyRewardsActivity loyaltyRewardsActivity = (LoyaltyRewardsActivity) this.b;
        int loyaltyIndex = LoyaltyRewardsActivity.DEFAULT_INDEX;
        Equality.checkNotNullParameter(loyaltyRewardsActivity, "this$0");
        int loyaltyResultCode = ((ActivityResult) obj).a;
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
        Equality.checkNotNullParameter(offersAndDiscountsActivity, "this$0");
        int offersResultCode = ((ActivityResult) obj).a;
        if (offersResultCode != -1) {
          offersAndDiscountsActivity.finish();
          return;
        } else {
          offersAndDiscountsActivity.setupUi();
          offersAndDiscountsActivity.observeViewModel();
          return;
        }
      default:
        WebAppViewActivity webAppViewActivity = (WebAppViewActivity) this.b;
        int webAppFlag = WebAppViewConstants.NO_FLAGS;
        Equality.checkNotNullParameter(webAppViewActivity, "this$0");
        ActivityResult webResult = (ActivityResult) obj;
        if (webResult.a != -1) {
          return;
        }
        Intent pickerData = webResult.b;
        if ((pickerData != null ? pickerData.getData() : null) != null) {
          ValueCallback valueCallback = webAppViewActivity.filePathCallback;
          if (valueCallback != null) {
            Uri pickedUri;
            Uri[] pickedUris;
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
            cameraCallback.onReceiveValue(uri != null ? new Uri[]{uri} : new Uri[0]);
          }
        }
        webAppViewActivity.filePathCallback = null;
        return;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
