/*
 * Supplies values and runs screen actions through one Function0. The constructor stores a target
 * and a case index, and each invoke switches on that index, casts the target to the type that case
 * expects, and then does one of two things: it builds something (a view model, a view binding, an
 * adapter, an options provider or the host activity), or it runs an action and returns Unit.
 * Fragment cases share one helper that looks the view model up in the host activity's
 * ViewModelProvider, so fragments of one activity get the same instance. Indexes without a branch,
 * such as 0, 1, 3, 5, 7, 13, 14 and 16, fall to default, which treats the target as AppInfo.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.daldazo.address_management.viewmodel.AddressListViewModel;
import com.pririnex.daldazo.address_management.views.AddressManagementActivity;
import com.pririnex.daldazo.adapter.PriceAdapter;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.views.UPIPaymentVerificationActivity;
import com.pririnex.daldazo.databinding.OtpBindingBase;
import com.pririnex.daldazo.databinding.SubscriptionModificationBinding;
import com.pririnex.daldazo.databinding.UpiPaymentVerificationBinding;
import com.pririnex.daldazo.dialog.FeedbackDialogFragment;
import com.pririnex.daldazo.dialog.PreOrderDateListDialog;
import com.pririnex.daldazo.home.account.AccountMoreFragment;
import com.pririnex.daldazo.home.account.AccountViewModel;
import com.pririnex.daldazo.home.account.MyQRCodeFragment;
import com.pririnex.daldazo.home.account.wallet.WalletActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.home.menu.MenuListFragment;
import com.pririnex.daldazo.home.menu.MenuViewModel;
import com.pririnex.daldazo.login.ChooseLocationActivity;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.offers_loyalty.food_stamps.viewmodels.FoodStampViewModel;
import com.pririnex.daldazo.offers_loyalty.food_stamps.views.FoodStampsFragment;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.seatbooking.SeatBookingViewModel;
import com.pririnex.daldazo.subscription.SubscriptionModificationActivity;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.CartOptionsProvider;
import com.pririnex.daldazo.utils.app_info.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy initializers and dialog actions of several screens; the case index picks which one runs
 * and the target is the screen (or view model) it works on.
 */
public final class e_2 implements Function0<Object> {
  /**
   * Case index, fixed at construction; each invoke switches on it, so one instance always runs the
   * same branch.
   */
  public final int a;
  /**
   * Cast to a different type in each branch; a target that does not match its case's type fails
   * with ClassCastException at invoke, not at construction.
   */
  public final Object b;

  /**
   * The target comes first and the index second, the reverse of the field order.
   */
  public e_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final Object invoke() {
    // Returned by the action cases so that every branch yields a value for Function0.
    Unit unit = Unit.INSTANCE;
    switch (this.a) {
      case 2:
        AddressManagementActivity addressManagementActivity = (AddressManagementActivity) this.b;
        Intrinsics.checkNotNullParameter(addressManagementActivity, "this$0");
        // Scoped to the activity, so repeated invokes while the activity's store lives return the
        // same AddressListViewModel instance.
        return (AddressListViewModel) new ViewModelProvider(addressManagementActivity).get(AddressListViewModel.class);
      case 4:
        CartSummaryActivity cartSummaryActivity = (CartSummaryActivity) this.b;
        Intrinsics.checkNotNullParameter(cartSummaryActivity, "this$0");
        cartSummaryActivity.showSelectedOptionError();
        return unit;
      case 6:
        UPIPaymentVerificationActivity upiPaymentVerificationActivity = (UPIPaymentVerificationActivity) this.b;
        Intrinsics.checkNotNullParameter(upiPaymentVerificationActivity, "this$0");
        // Built with the activity's own inflater; the caller decides where the root view goes.
        return UpiPaymentVerificationBinding.inflate(upiPaymentVerificationActivity.getLayoutInflater());
      case 8:
        // The feedback dialog and the pre-order date dialog (case 9) both read the
        // FoodCourtViewModel of their host activity, so they share its state.
        return viewModelOfActivity((FeedbackDialogFragment) this.b, FoodCourtViewModel.class);
      case 9:
        return viewModelOfActivity((PreOrderDateListDialog) this.b, FoodCourtViewModel.class);
      case 10:
        return viewModelOfActivity((AccountMoreFragment) this.b, AccountViewModel.class);
      case 11:
        return viewModelOfActivity((MyQRCodeFragment) this.b, AccountViewModel.class);
      case 12:
        WalletActivity walletActivity = (WalletActivity) this.b;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        // A new adapter on each invoke, with the wallet activity as its context.
        return new PriceAdapter(walletActivity);
      case 15:
        return viewModelOfActivity((MenuListFragment) this.b, MenuViewModel.class);
      case 17:
        ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) this.b;
        Intrinsics.checkNotNullParameter(chooseLocationActivity, "this$0");
        // Asks the view model to load the location list again; the activity's viewModel field must
        // already be set.
        chooseLocationActivity.viewModel.fetchLocations();
        return unit;
      case 18:
        // The OTP countdown is over: the resend options can be used again.
        OTPVerificationActivity otpVerificationActivity = (OTPVerificationActivity) this.b;
        Intrinsics.checkNotNullParameter(otpVerificationActivity, "this$0");
        // mBinding is a late-initialized property: if it is still null, the call below throws
        // UninitializedPropertyAccessException naming it, and the following throw null is never
        // reached.
        OtpBindingBase otpBinding = otpVerificationActivity.mBinding;
        if (otpBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        // 8 is View.GONE, so the countdown text leaves the layout instead of staying as blank
        // space.
        otpBinding.resendTimerText.setVisibility(8);
        // Each of the three resend buttons is enabled, so the user can pick any channel.
        otpBinding.resendButtonWhatsApp.setEnabled(true);
        otpBinding.resendButtonSms.setEnabled(true);
        otpBinding.resendButton.setEnabled(true);
        return unit;
      case 19:
        LoginBottomSheet loginBottomSheet = (LoginBottomSheet) this.b;
        Intrinsics.checkNotNullParameter(loginBottomSheet, "this$0");
        // requireActivity throws IllegalStateException if the sheet is not attached to an activity
        // when this runs.
        return loginBottomSheet.requireActivity();
      case 20:
        return viewModelOfActivity((FoodStampsFragment) this.b, FoodStampViewModel.class);
      case 21:
        PaymentWebViewActivity paymentWebViewActivity = (PaymentWebViewActivity) this.b;
        Intrinsics.checkNotNullParameter(paymentWebViewActivity, "this$0");
        paymentWebViewActivity.finishWithFailure();
        return unit;
      case 22:
        SeatBookingViewModel seatBookingViewModel = (SeatBookingViewModel) this.b;
        Intrinsics.checkNotNullParameter(seatBookingViewModel, "this$0");
        // The provider gets null as its first argument and the seat-booking view model as its
        // second.
        return new CartOptionsProvider(null, seatBookingViewModel);
      case 23:
        SubscriptionModificationActivity subscriptionModificationActivity = (SubscriptionModificationActivity) this.b;
        Intrinsics.checkNotNullParameter(subscriptionModificationActivity, "this$0");
        return SubscriptionModificationBinding.inflate(subscriptionModificationActivity.getLayoutInflater());
      default:
        // The debug button opens the debug window.
        AppInfo appInfo = (AppInfo) this.b;
        Intrinsics.checkNotNullParameter(appInfo, "$appInfo");
        // The debug config is read with false as its flag and handed, with the same context, to I.
        androidx.compose.foundation.text.selection.k_2.I(appInfo.context, AppUtils.getDebugConfig(appInfo.context, false));
        return unit;
    }
  }

  /**
   * Shared by every fragment case. requireActivity throws if the fragment is detached, and the
   * null-check message names the parameter "this$0".
   */
  private static Object viewModelOfActivity(Fragment fragment, Class modelClass) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    return new ViewModelProvider(fragment.requireActivity()).get(modelClass);
  }
}
