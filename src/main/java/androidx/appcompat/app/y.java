/*
 * Routes server responses to the screen or view model that made the request. One listener type
 * stores a target and a case index, and responseHandler switches on the index, casts the target
 * and reacts to the status. Many cases first hide their progress indicator, then on status 0 read
 * response.data as the type that request returns and publish it through LiveData or the UI;
 * otherwise they show or publish the message. Three cases share openPage, which pulls a URL from
 * the response and opens it in the web view under a localized title. Indexes with no branch, such
 * as 2, 7 and any above 15, fall to the subscription-modification handler.
 */
package androidx.appcompat.app;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.address_management.viewmodel.AddAddressViewModel;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.dialog.DialogMarker;
import com.pririnex.daldazo.home.BuzzfeedFragment;
import com.pririnex.daldazo.home.account.profile.ProfileViewModel2;
import com.pririnex.daldazo.home.choose_foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.home.history.ApiErrorState;
import com.pririnex.daldazo.home.history.OrderHistoryViewModel;
import com.pririnex.daldazo.home.history.OrderModifyState;
import com.pririnex.daldazo.home.history.ServerErrorState;
import com.pririnex.daldazo.home.menu.MenuFragment;
import com.pririnex.daldazo.home.menu.MenuViewModel;
import com.pririnex.daldazo.login.LocationViewModel;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.models.WebURLDTO;
import com.pririnex.daldazo.models.buzzfeed.BuzzfeedDTO;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.location.LocationArray;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.models.scanandgo.CompactMenu;
import com.pririnex.daldazo.models.scanandgo.CompactMenuResponse;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.LoyaltyRewardsViewModel;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.LoyaltyResponseHandler;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.scanandgo.ScanMenuViewModel;
import com.pririnex.daldazo.subscription.SubscriptionModificationActivity;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Response listener shared by several screens and view models; the case index picks which handler
 * runs and the target is the object that receives the response. Status 0 is success, 1 and 2 are
 * failures with a message. Case 0 also marks the menu fragment as the listener of its
 * menu-unavailable dialog.
 */
public final class y implements ResponseListener, DialogMarker {
  /**
   * The target is in a and the index in b here, the reverse of the a/b layout of the other shared
   * callbacks.
   */
  public final Object a;
  /**
   * Fixed at construction, so one listener always runs the same branch.
   */
  public final int b;

  public y(Object target, int caseIndex) {
    this.a = target;
    this.b = caseIndex;
  }

  /**
   * The url is only passed on in case 13; every other branch uses status, message and response.
   */
  @Override
  public final void responseHandler(String url, int status, String message, Response response) {
    switch (this.b) {
      case 0:
        // Status, message and response all go to the activity, which makes its own success and
        // failure choices.
        AccessCodeActivity accessCodeActivity = (AccessCodeActivity) this.a;
        Intrinsics.checkNotNullParameter(accessCodeActivity, "this$0");
        accessCodeActivity.handleLocationResponse(status, message, response);
        return;
      case 1:
        AddAddressViewModel addAddressViewModel = (AddAddressViewModel) this.a;
        Intrinsics.checkNotNullParameter(addAddressViewModel, "this$0");
        // Cleared before the status check, so the saving state ends on both outcomes; success then
        // sets isLoading, and failure publishes the message instead.
        addAddressViewModel.saving.setValue(Boolean.FALSE);
        if (status == 0) {
          addAddressViewModel.isLoading.setValue(Boolean.TRUE);
          return;
        }
        addAddressViewModel.errorMessage.setValue(message);
        return;
      case 3:
        // The order-wise feedback page opens in the web view.
        CheckOutSuccessActivity checkOutSuccessActivity = (CheckOutSuccessActivity) this.a;
        Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
        // Hidden on both outcomes, before the branch.
        checkOutSuccessActivity.binding.bottomLayout.setVisibility(8);
        if (status == 0) {
          openPage(checkOutSuccessActivity, response, R.string.feedback);
          return;
        }
        AppUtils.showAlertDialog(checkOutSuccessActivity, "", message);
        return;
      case 4:
        BuzzfeedFragment buzzfeedFragment = (BuzzfeedFragment) this.a;
        Intrinsics.checkNotNullParameter(buzzfeedFragment, "this$0");
        // Both the spinner and the pull-to-refresh indicator stop whatever the status.
        buzzfeedFragment.binding.progressBar.setVisibility(8);
        buzzfeedFragment.binding.refreshLayout.setRefreshing(false);
        if (status == 0) {
          // The DTO is kept on the fragment, and the adapter's list is replaced whole (clear, then
          // add everything), so rows from an earlier load never remain; notifyDataSetChanged
          // redraws every row.
          BuzzfeedDTO buzzfeedDTO = (BuzzfeedDTO) response.data;
          buzzfeedFragment.buzzfeed = buzzfeedDTO;
          buzzfeedFragment.adapter.items.clear();
          buzzfeedFragment.adapter.items.addAll(buzzfeedDTO.getResult());
          buzzfeedFragment.adapter.notifyDataSetChanged();
          return;
        }
        AppUtils.showAlertDialog(buzzfeedFragment.getActivity(), "", message);
        return;
      case 5:
        ProfileViewModel2 profileViewModel2 = (ProfileViewModel2) this.a;
        Intrinsics.checkNotNullParameter(profileViewModel2, "this$0");
        // The error flag is reset each time. pendingResult gets the user type only when status is
        // 0 and a response exists; otherwise it gets null, which is how observers see a failure.
        profileViewModel2.hasError.setValue(Boolean.FALSE);
        profileViewModel2.pendingResult.setValue(status == 0 && response != null ? ((com.pririnex.daldazo.models.UserTypeQRCodeResponse) response.data).getUserType() : null);
        return;
      case 6:
        FoodCourtViewModel foodCourtViewModel = (FoodCourtViewModel) this.a;
        Intrinsics.checkNotNullParameter(foodCourtViewModel, "this$0");
        if (status == 0) {
          // The list is first stored on the AppManager singleton, and getFoodCourts then supplies
          // the value published next; reversing the two lines would publish the old list.
          AppManager.getInstance().foodCourtList = (FoodCourtList) response.data;
          foodCourtViewModel.getFoodCourtsData().setValue(foodCourtViewModel.getFoodCourts());
          return;
        }
        foodCourtViewModel.getMessageData().setValue(message);
        return;
      case 8:
        OrderHistoryViewModel orderHistoryViewModel = (OrderHistoryViewModel) this.a;
        Intrinsics.checkNotNullParameter(orderHistoryViewModel, "this$0");
        if (status == 0) {
          // Posted rather than set, so this may run off the main thread. Status 2 gives
          // ApiErrorState, and 1 or any other non-zero status gives ServerErrorState; a null
          // message becomes "" in both.
          orderHistoryViewModel.partialOrderModify = (com.pririnex.daldazo.models.order.ResponsePartialOrderModify) response.data;
          orderHistoryViewModel.cancelState.postValue(OrderModifyState.SUCCESS);
        } else if (status == 2) {
          orderHistoryViewModel.cancelState.postValue(new ApiErrorState(message != null ? message : ""));
        } else {
          orderHistoryViewModel.cancelState.postValue(new ServerErrorState(message != null ? message : ""));
        }
        return;
      case 9:
        // The allergens page of the restaurant opens in the web view.
        MenuFragment menuFragment = (MenuFragment) this.a;
        Intrinsics.checkNotNullParameter(menuFragment, "this$0");
        // The progress overlay is hidden before the branch, so it also goes away on failure.
        menuFragment.binding.progressCircularLayout.setVisibility(8);
        if (status == 0) {
          openPage(menuFragment.requireActivity(), response, R.string.allergens_info);
          return;
        }
        AppUtils.showAlertDialog(menuFragment.requireContext(), "", message);
        return;
      case 10:
        MenuViewModel menuViewModel = (MenuViewModel) this.a;
        Intrinsics.checkNotNullParameter(menuViewModel, "this$0");
        // Loading stops on both outcomes; on failure the message goes to the session selection,
        // with null turned into "".
        menuViewModel.isLoading().setValue(Boolean.FALSE);
        if (status == 0) {
          menuViewModel.handleMenuResponse((MenuItemResponse) response.data);
          return;
        }
        menuViewModel.getSessionSelection().setValue(message != null ? message : "");
        return;
      case 11:
        LocationViewModel locationViewModel = (LocationViewModel) this.a;
        Intrinsics.checkNotNullParameter(locationViewModel, "this$0");
        locationViewModel.loading.setValue(Boolean.FALSE);
        if (status == 0) {
          // allLocations is a copy of the result. Categories start with "ALL", then add each
          // non-null category once, in order of first appearance: locations with Cafe, none, Bar,
          // Cafe give ALL, Cafe, Bar.
          ArrayList<LocationDTO> locations = ((LocationArray) response.data).getResult();
          locationViewModel.allLocations = new ArrayList(locations);
          ArrayList<String> categories = new ArrayList<>();
          categories.add("ALL");
          for (LocationDTO location : locations) {
            GeneralSettings generalSettings = location.getGeneralsettings();
            FrontendExtras frontendExtras = generalSettings != null ? generalSettings.getFrontendExtras() : null;
            String category = frontendExtras != null ? frontendExtras.getCategory() : null;
            if (category != null && !categories.contains(category)) {
              categories.add(category);
            }
          }
          locationViewModel.categories.setValue(categories);
          String currentCategory = (String) locationViewModel.currentCategory.getValue();
          // Re-applies the category the user already chose, or "ALL" when none is set, so the
          // shown list matches the new data.
          locationViewModel.filterByCategory(currentCategory != null ? currentCategory : "ALL");
          return;
        }
        locationViewModel.errorMessage.setValue(message);
        return;
      case 12:
        // The support page opens in the web view.
        OTPVerificationActivity otpVerificationActivity = (OTPVerificationActivity) this.a;
        Intrinsics.checkNotNullParameter(otpVerificationActivity, "this$0");
        if (status == 0) {
          openPage(otpVerificationActivity, response, R.string.support);
          return;
        }
        AppUtils.showAlertDialog(otpVerificationActivity, "", message);
        return;
      case 13:
        LoyaltyRewardsViewModel loyaltyRewardsViewModel = (LoyaltyRewardsViewModel) this.a;
        Intrinsics.checkNotNullParameter(loyaltyRewardsViewModel, "this$0");
        // The url and all response data go to a fresh LoyaltyResponseHandler in mode 0, which
        // makes every decision.
        new LoyaltyResponseHandler(loyaltyRewardsViewModel, 0).responseHandler(url, status, message, response);
        return;
      case 14:
        PaymentWebViewActivity paymentWebViewActivity = (PaymentWebViewActivity) this.a;
        Intrinsics.checkNotNullParameter(paymentWebViewActivity, "this$0");
        paymentWebViewActivity.binding.finalProgressBar.setVisibility(8);
        if (status == 0) {
          // Success goes through onMessage with "success", and failure finishes the screen through
          // its failure path.
          paymentWebViewActivity.onMessage("success");
          return;
        }
        paymentWebViewActivity.finishWithFailure();
        return;
      case 15:
        ScanMenuViewModel scanMenuViewModel = (ScanMenuViewModel) this.a;
        Intrinsics.checkNotNullParameter(scanMenuViewModel, "this$0");
        scanMenuViewModel.isMenuLoading.setValue(Boolean.FALSE);
        if (status == 0) {
          // Flattens the menus of every entry in the menu map and skips entries whose menu is
          // null; with no menu data the list stays empty. filterMenuItems then applies the current
          // filter to the new list.
          ArrayList items = new ArrayList();
          CompactMenuResponse compactMenuResponse = (CompactMenuResponse) response.data;
          if (compactMenuResponse.getMenuData() != null) {
            for (CompactMenu compactMenu : compactMenuResponse.getMenuData().values()) {
              if (compactMenu.getMenu() != null) {
                items.addAll(compactMenu.getMenu());
              }
            }
          }
          scanMenuViewModel.menuItems.setValue(items);
          scanMenuViewModel.filterMenuItems();
          return;
        }
        scanMenuViewModel.scanError.setValue(message);
        return;
      default:
        SubscriptionModificationActivity subscriptionModificationActivity = (SubscriptionModificationActivity) this.a;
        Intrinsics.checkNotNullParameter(subscriptionModificationActivity, "this$0");
        subscriptionModificationActivity.getBinding().loader.setVisibility(8);
        if (status == 0) {
          // -1 is Activity.RESULT_OK, set before finish so the calling screen receives it.
          subscriptionModificationActivity.setResult(-1);
          subscriptionModificationActivity.finish();
          return;
        }
        AppUtils.showAlertDialog(subscriptionModificationActivity, "", message);
        return;
    }
  }

  /** Opens the page whose address the response gives, under the title. */
  private static void openPage(android.content.Context context, Response response, int titleRes) {
    // The title comes from the string resource, passed through s.M.
    String title = androidx.core.view.s.M(context.getString(titleRes));
    Object data = response != null ? response.data : null;
    String pageUrl;
    // Data can be a WebURLDTO or a JSON string with a "url" key. Anything else, such as null data,
    // another type or a missing key, throws inside the try: the trace is printed, and no page
    // opens.
    if (data instanceof WebURLDTO) {
      pageUrl = ((WebURLDTO) data).getUrl();
    } else {
      try {
        pageUrl = new JSONObject((String) data).getString("url");
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
    }
    // The page address and title go to openWebView with false as its last argument.
    AppUtils.openWebView(context, pageUrl, title, false);
  }
}
