/*
 * Acts as one TextListener whose onText behaviour is chosen by type, with target cast to the
 * screen that type expects. Type 0 sets a result code on the food court chooser, may store a
 * wallet name, clears the pending order id, and then either finishes or posts work to its root
 * layout. Type 1 passes the text to the location list's view model as a category filter. Any other
 * type opens the country chooser from the login fragment. The type-0 path reads and writes the
 * AppSession held in AppManager.holder.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.SearchListBinding;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.login.ChooseLocationActivity;
import com.pririnex.daldazo.login.LocationViewModel;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.dynamiclanding.WalletSettings;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FoodCourtActionListener implements TextListener {
    // 0: food court chooser, 1: location list filter, otherwise: login country picker
    public final int type;
    /**
     * Must be a ChooseFoodCourtActivity for type 0, a ChooseLocationActivity for type 1 and a
     * LoginFragment for any other type; a mismatch fails with ClassCastException when onText runs.
     */
    public final Object target;

    public FoodCourtActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onText(String str) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ChooseFoodCourtActivity chooseFoodCourtActivity = (ChooseFoodCourtActivity) obj;
                int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
                AppSession appSession = AppManager.holder;
                LocationDTO location = appSession.getInstance().location;
                // A null location, or slots that are null or true, gives result -1
                // (Activity.RESULT_OK), and so does any true cafe-pass, preorder or scan-and-go
                // check. Only when enableSlots is exactly FALSE and all three checks are false
                // does the result become 3 and a wallet name get stored.
                if (location == null || !Intrinsics.areEqual(location.getEnableSlots(), Boolean.FALSE)) {
                    chooseFoodCourtActivity.setResult(-1);
                } else if (AppManager.isCafePass()) {
                    chooseFoodCourtActivity.setResult(-1);
                } else if (AppManager.isPreorder()) {
                    chooseFoodCourtActivity.setResult(-1);
                } else if (AppManager.isScanAndGoRequired()) {
                    chooseFoodCourtActivity.setResult(-1);
                } else {
                    chooseFoodCourtActivity.setResult(3);
                    AndroidViewModel foodCourtViewModel = chooseFoodCourtActivity.getFoodCourtViewModel();
                    foodCourtViewModel.getClass();
                    // The selected food court's smartCashName wins when non-empty. Otherwise the
                    // location's wallet settings name is stored, and null is stored when that is
                    // also empty. For example, a smartCashName of "" and a wallet name of "W"
                    // store "W". Any exception while storing is swallowed, so result 3 and the
                    // steps after it still happen.
                    try {
                        Foodcourts selectedFoodcourt = appSession.getInstance().getSelectedFoodcourt();
                        FoodcourtExtras extras;
                        String smartCashName = (selectedFoodcourt == null || (extras = selectedFoodcourt.getExtras()) == null) ? null : extras.getSmartCashName();
                        if (smartCashName == null || smartCashName.length() == 0) {
                            LocationDTO location2 = appSession.getInstance().location;
                            GeneralSettings generalsettings2;
                            WalletSettings walletSettings2;
                            String name = (location2 == null || (generalsettings2 = location2.getGeneralsettings()) == null || (walletSettings2 = generalsettings2.getWalletSettings()) == null) ? null : walletSettings2.getName();
                            if (name == null || name.length() == 0) {
                                PreferenceStore.INSTANCE.getClass();
                                PreferenceStore.setWalletName(foodCourtViewModel.getApplication(), null);
                            } else {
                                PreferenceStore.INSTANCE.getClass();
                                Application application = foodCourtViewModel.getApplication();
                                LocationDTO location3 = appSession.getInstance().location;
                                GeneralSettings generalsettings;
                                WalletSettings walletSettings;
                                PreferenceStore.setWalletName(application, (location3 == null || (generalsettings = location3.getGeneralsettings()) == null || (walletSettings = generalsettings.getWalletSettings()) == null) ? null : walletSettings.getName());
                            }
                        } else {
                            PreferenceStore.INSTANCE.getClass();
                            Application application2 = foodCourtViewModel.getApplication();
                            Foodcourts selectedFoodcourt2 = appSession.getInstance().getSelectedFoodcourt();
                            FoodcourtExtras extras2;
                            PreferenceStore.setWalletName(application2, (selectedFoodcourt2 == null || (extras2 = selectedFoodcourt2.getExtras()) == null) ? null : extras2.getSmartCashName());
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Runs on every type-0 path, whichever result code was set above.
                appSession.getInstance().pendingOrderId = "";
                // Matching ignores case, so "ACCESSIBILITY" also keeps the activity open. The
                // runnable is posted with zero delay, so it runs on a later pass of the main
                // thread's queue rather than inside this call.
                if (StringsKt.equals(str, "accessibility", true)) {
                    SearchListBinding searchListBinding = chooseFoodCourtActivity.binding;
                    if (searchListBinding != null) {
                        View rootLayout = searchListBinding.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "chooseFoodCourtMain");
                        rootLayout.postDelayed(new com.google.android.gms.stats.b_2(rootLayout, 9), 0);
                        return;
                    }
                    // A null binding means the activity's layout binding was never assigned, and
                    // this reports it as an uninitialized "mBinding".
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Finishing hands the result code set above back to the caller.
                chooseFoodCourtActivity.finish();
                return;
            case 1:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) obj;
                int noFlag = ChooseLocationActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(chooseLocationActivity, "this$0");
                LocationViewModel locationViewModel = chooseLocationActivity.viewModel;
                if (locationViewModel != null) {
                    // A null text throws NullPointerException here instead of reaching the filter.
                    Intrinsics.checkNotNull(str);
                    locationViewModel.filterByCategory(str);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                LoginFragment loginFragment = (LoginFragment) obj;
                int defaultFlag = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // The "param_for_mobile" extra is sent as true, and the chosen country comes back
                // through the fragment's chooseCountryLauncher callback.
                Intent intent = new Intent(loginFragment.requireContext(), ChooseCountryActivity.class).putExtra("param_for_mobile", true);
                loginFragment.chooseCountryLauncher.launch(intent);
                return;
        }
    }
}
