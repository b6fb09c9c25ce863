// Library-internal cases of the merge class a_2 (Compose's launcher callback, Stripe's Google Pay and
// 3DS2 activities), moved here from a_2.java (class named after this file): no app code reaches them and
// they do not compile against the served libraries, so the build leaves this file out.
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
public final class a_2_library_cases implements ActivityResultCallback<Object> {
  /**
   * Case index that picks the branch in onActivityResult, fixed at construction.
   */
  public final int a;
  /**
   * The object the chosen branch works on, cast to that branch's expected type; a mismatch throws
   * ClassCastException when the result arrives.
   */
  public final Object b;

  /**
   * The target comes first and the index second, the reverse of the field order.
   */
  public a_2_library_cases(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // Only 0, 1, 3 and 4 have branches; any other index makes the result go unhandled, with no
    // error.
    switch (this.a) {
      // The holder's value is read when the result arrives, not when the callback is made, so
      // whatever function the holder has by then receives the raw result.
      case 0:
        ((Function1) ((i1) this.b).getValue()).invoke(obj);
        return;
      case 1:
        // Google Pay confirmation result: status 0 with payment data starts confirmation, status
        // 16 reports cancel, and any other status or missing data reports Failed to the view
        // model's C.
        final GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) this.b;
        final com.google.android.gms.wallet.contract.a_2 taskResult = (com.google.android.gms.wallet.contract.a_2) obj;
        int launcherActivityFlag = GooglePayLauncherActivity.e;
        // Throws before any result handling if the activity or the task result is null.
        Equality.checkNotNullParameter(googlePayLauncherActivity, "this$0");
        Equality.checkNotNull(taskResult);
        Status status = taskResult.b;
        int statusCode = status.a;
        o analyticsLazy = googlePayLauncherActivity.c;
        // Any non-zero status leaves the success path; only 16 counts as a cancel, and every other
        // code is a failure.
        if (statusCode != 0) {
          if (statusCode == 16) {
            googlePayLauncherActivity.m0().C.d(GooglePayLauncher.Result.Canceled.a);
            return;
          }
          // Logs a failure event whose properties are the status message (empty when null) and the
          // status code as text.
          x0.f0((com.stripe.android.payments.core.analytics.f_2) analyticsLazy.getValue(), com.stripe.android.payments.core.analytics.c_2.GOOGLE_PAY_FAILED, null, w.j(new Pair[]{new Pair("status_message", status.b != null ? status.b : ""), new Pair("status_code", String.valueOf(statusCode))}), 2);
          y failedViewModel = googlePayLauncherActivity.m0();
          // For example, status 8 with message "x" gives "Google Pay failed with error 8: x", and
          // with a null message it ends in ": ".
          StringBuilder sb = new StringBuilder("Google Pay failed with error ");
          sb.append(statusCode);
          sb.append(": ");
          String statusMessage = status.b;
          sb.append(statusMessage != null ? statusMessage : "");
          failedViewModel.C.d(new GooglePayLauncher.Result.Failed(new RuntimeException(sb.toString())));
          return;
        }
        // Status 0 alone is not enough: without payment data the flow logs a missing-data event
        // and fails.
        PaymentData paymentData = (PaymentData) taskResult.a;
        if (paymentData == null) {
          x0.f0((com.stripe.android.payments.core.analytics.f_2) analyticsLazy.getValue(), com.stripe.android.payments.core.analytics.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
          y missingDataViewModel = googlePayLauncherActivity.m0();
          missingDataViewModel.C.d(new GooglePayLauncher.Result.Failed(new RuntimeException("Google Pay missing result data.")));
          return;
        }
        String json = paymentData.g;
        JSONObject paymentJson;
        // A malformed JSON string ends the handler here with the JSONException thrown through
        // sneakyThrow, so no confirmation starts.
        try {
          paymentJson = new JSONObject(json);
        } catch (JSONException e) {
          // The parse error is passed on unchanged without being declared.
          throw sneakyThrow(e);
        }
        PaymentMethodCreateParams params = PaymentMethodCreateParams.a2.b(paymentJson);
        Window window = googlePayLauncherActivity.getWindow();
        // Null when the activity has no window; otherwise the current status bar color goes to the
        // view host built next.
        Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
        com.stripe.android.view.a_2 viewHost = new com.stripe.android.view.a_2(googlePayLauncherActivity, statusBarColor);
        final y launcherViewModel = googlePayLauncherActivity.m0();
        D scope = x0.W(launcherViewModel);
        t confirmTask = new t(launcherViewModel, params, viewHost, null);
        // Hands the view model's scope, its B and the confirm task to C. The task carries the
        // params parsed from the payment JSON and the view host.
        io.flutter.plugins.firebase.messaging.c_2.C(scope, launcherViewModel.B, null, confirmTask, 2);
        return;
      case 3:
        // Same flow as case 1 for the payment-method launcher, but results go through the view
        // model's h, and each Failed carries a numeric error code.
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
          // Worked cases: status 7 gives 3, status 10 gives 2, and any other failing status, such
          // as 8, keeps 1.
          if (methodStatusCode == 7) {
            errorCode = 3;
          } else if (methodStatusCode == 10) {
            errorCode = 2;
          }
          methodViewModel.h.l(new GooglePayPaymentMethodLauncher.Result.Failed(errorCode, runtimeException));
          return;
        }
        PaymentData methodPaymentData = (PaymentData) methodTaskResult.a;
        // With payment data, the work moves to a G task that gets the activity and the data; the
        // missing-data path below runs only when the data is null.
        if (methodPaymentData != null) {
          io.flutter.plugins.firebase.messaging.c_2.C(com.google.android.gms.dynamite.f_2.J(googlePayPaymentMethodLauncherActivity), null, null, new G(googlePayPaymentMethodLauncherActivity, methodPaymentData, null), 3);
          return;
        }
        x0.f0((com.stripe.android.payments.core.analytics.f_2) methodAnalyticsLazy.getValue(), com.stripe.android.payments.core.analytics.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
        M missingDataMethodViewModel = googlePayPaymentMethodLauncherActivity.m0();
        // Missing data always uses error code 1, the same as a generic failure.
        missingDataMethodViewModel.h.l(new GooglePayPaymentMethodLauncher.Result.Failed(1, new RuntimeException("Google Pay failed with missing data.")));
        return;
      case 4:
        // 3DS2 result: the unvalidated flow result is passed to the activity's l0 with no checks
        // beyond the null check.
        Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = (Stripe3ds2TransactionActivity) this.b;
        PaymentFlowResult.Unvalidated unvalidated = (PaymentFlowResult.Unvalidated) obj;
        int transactionActivityFlag = Stripe3ds2TransactionActivity.e;
        Equality.checkNotNullParameter(stripe3ds2TransactionActivity, "this$0");
        Equality.checkNotNull(unvalidated);
        stripe3ds2TransactionActivity.l0(unvalidated);
        return;
    }
  }

  /**
   * Lets the JSON parse error escape a method that declares no checked exceptions.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure turns the cast to T into no check, so the original exception is thrown as it
    // is; the declared RuntimeException return only lets callers write throw, since the method
    // never returns.
    throw (T) thrown;
  }
}
