/*
 * Runs one of nine actions chosen by an integer, usually posted to run later, on an untyped target
 * that each branch casts to the screen or view model it needs. Branch 0 hides the access-code
 * keyboard. Branch 1 decides where the splash screen goes next, based on the class named in its
 * pending intent, and then finishes the splash screen. The other branches refresh checkout status,
 * trigger the profile secondary button, clear a loading flag, stop an animation, resume scanning,
 * refresh a menu list or hide a web progress bar. Values above 8 or below 0 do nothing.
 */
package com.pririnex.daldazo.accesscode;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.pririnex.daldazo.activities.SplashLaunchCallback;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.AbstractMainScreenBinding;
import com.pririnex.daldazo.databinding.AnimatedStatusBinding;
import com.pririnex.daldazo.databinding.PaymentFormBinding;
import com.pririnex.daldazo.databinding.WebAppBindingBase;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.account.profile.ProfileActivity;
import com.pririnex.daldazo.home.account.savedCards.SavedCardsViewModel;
import com.pririnex.daldazo.intent_auth.IntentAuthActivity;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.login.ChooseLocationActivity;
import com.pririnex.daldazo.scanandgo.FilteredCaptureManager;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.scanandgo.ScanMenuActivity;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import kotlin.jvm.internal.Intrinsics;


/**
 * A single Runnable type covers all deferred steps; callers pick one by passing the matching
 * target and action.
 */
public final class DeferredActionRunnable implements Runnable {
    // Selects which deferred action this runnable performs on its target.
    public final int action;
    /**
     * Must match the type the chosen action casts to; a mismatch throws ClassCastException when
     * run executes.
     */
    public final Object target;

    public DeferredActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {

        int action = this.action;
        Object target = this.target;
        // Each case returns on its own; default, for example action 9, returns without touching
        // the target.
        switch (action) {
            case 0:
                    AccessCodeActivity accessCodeActivity = (AccessCodeActivity) target;
                    int accessCodeDefault = AccessCodeActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(accessCodeActivity, "this$0");
                    PaymentFormBinding paymentFormBinding = accessCodeActivity.binding;
                    if (paymentFormBinding != null) {
                            // Hides the keyboard for the access-code field; this needs binding to
                            // be set, just as the click handlers do.
                            AppUtils.hideKeyboard(accessCodeActivity, paymentFormBinding.cardNumberEditText);
                            return;
                    } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                    }
            case 1:
                    SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                    int splashFlag = SplashScreenActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
                    String className = null;
                    Intent intent = splashScreenActivity.pendingIntent;
                    // className stays null when there is no pending intent or it has no explicit
                    // component, so none of the comparisons below match and the final else is
                    // used.
                    ComponentName component = intent != null ? intent.getComponent() : null;
                    if (component != null) {
                            className = component.getClassName();
                    }
                    boolean isAccessCodeScreen = Intrinsics.areEqual(className, AccessCodeActivity.class.getName());
                    RemoteConfigurationService remoteConfigurationService = RemoteConfigurationService.instance;
                    if (isAccessCodeScreen) {
                            // The stored location is cleared in memory and then written to
                            // preferences as null, so the access-code flow starts with no
                            // remembered location.
                            AppManager.holder.getInstance().location = null;
                            Context context = AppManager.holder.getInstance().appContext;
                            Intrinsics.checkNotNull(context);
                            PreferenceStore.setLocationDto(context, AppManager.holder.getInstance().location);
                            // Redirects with the flow key "access_code_flow", no callback and the
                            // value 24.
                            RemoteConfigurationService.redirectToScreen$default(remoteConfigurationService, splashScreenActivity, AccessCodeActivity.class, "access_code_flow", null, 24);
                    } else if (Intrinsics.areEqual(className, ChooseLocationActivity.class.getName())) {
                            // The same location reset as the access-code branch, applied before
                            // redirecting to ChooseLocationActivity.
                            AppManager.holder.getInstance().location = null;
                            Context context2 = AppManager.holder.getInstance().appContext;
                            Intrinsics.checkNotNull(context2);
                            PreferenceStore.setLocationDto(context2, AppManager.holder.getInstance().location);
                            RemoteConfigurationService.redirectToScreen$default(remoteConfigurationService, splashScreenActivity, ChooseLocationActivity.class, "access_code_flow", null, 24);
                    } else if (Intrinsics.areEqual(className, HomeDashboardActivity.class.getName())) {
                            // Home is the only target that gets a SplashLaunchCallback and uses
                            // "on_boarding_flow", with 8 in place of 24.
                            RemoteConfigurationService.redirectToScreen$default(remoteConfigurationService, splashScreenActivity, HomeDashboardActivity.class, "on_boarding_flow", new SplashLaunchCallback(splashScreenActivity, 1), 8);
                    } else if (Intrinsics.areEqual(className, ChooseCountryActivity.class.getName())) {
                            // For the country chooser, an enabled "access_code_flow" sends the
                            // user to ChooseLocationActivity instead; unlike the two branches
                            // above, the location is not cleared here.
                            boolean isScreenEnabled = RemoteConfigurationService.isScreenEnabled("access_code_flow");
                            Intent launchIntent = splashScreenActivity.pendingIntent;
                            if (isScreenEnabled) {
                                    RemoteConfigurationService.redirectToScreen$default(remoteConfigurationService, splashScreenActivity, ChooseLocationActivity.class, "access_code_flow", null, 24);
                            } else {
                                    splashScreenActivity.startActivity(launchIntent);
                            }
                    } else {
                            // Any other target class is started exactly as the pending intent
                            // describes.
                            splashScreenActivity.startActivity(splashScreenActivity.pendingIntent);
                    }
                    // Every splash path finishes the splash screen, so Back does not return to it.
                    splashScreenActivity.finish();
                    return;
            case 2:
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                    Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                    // Delegates to the view model, which decides what a refresh means.
                    checkoutViewModel.refreshStatus();
                    return;
            case 3:
                    ProfileActivity profileActivity = (ProfileActivity) target;
                    int profileIndex = ProfileActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    AbstractMainScreenBinding abstractMainScreenBinding = profileActivity.mBinding;
                    if (abstractMainScreenBinding != null) {
                            // performClick runs the secondary button's click listener as if it had
                            // been tapped.
                            abstractMainScreenBinding.secondaryButton.performClick();
                            return;
                    } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                    }
            case 4:
                    SavedCardsViewModel savedCardsViewModel = (SavedCardsViewModel) target;
                    Intrinsics.checkNotNullParameter(savedCardsViewModel, "this$0");
                    // setValue is used rather than postValue; on a LiveData this needs the main
                    // thread.
                    savedCardsViewModel.loading.setValue(Boolean.FALSE);
                    return;
            case 5:
                    IntentAuthActivity intentAuthActivity = (IntentAuthActivity) target;
                    int authState = IntentAuthActivity.STATE_IDLE;
                    Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                    AnimatedStatusBinding animatedStatusBinding = intentAuthActivity.mBinding;
                    if (animatedStatusBinding != null) {
                            LottieAnimationView lottieAnimationView = animatedStatusBinding.successAnimation;
                            // Stops the success animation at its current frame.
                            lottieAnimationView.cancelAnimation();
                            return;
                    } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                    }
            case 6:
                    ScanAndGoActivity scanAndGoActivity = (ScanAndGoActivity) target;
                    int scanState = ScanAndGoActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(scanAndGoActivity, "this$0");
                    // decode is called before onResume on the same capture manager; each call is
                    // null-checked on its own.
                    FilteredCaptureManager filteredCaptureManager = scanAndGoActivity.captureManager;
                    if (filteredCaptureManager != null) {
                            filteredCaptureManager.decode();
                    }
                    CaptureManager captureManager = scanAndGoActivity.captureManager;
                    if (captureManager != null) {
                            captureManager.onResume();
                            return;
                    }
                    return;
            case 7:
                    ScanMenuActivity scanMenuActivity = (ScanMenuActivity) target;
                    int menuRequestCode = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(scanMenuActivity, "this$0");
                    RecyclerView.Adapter adapter = scanMenuActivity.menuAdapter;
                    if (adapter != null) {
                            // Rebinds every visible item, since no narrower change is reported to
                            // the adapter.
                            adapter.notifyDataSetChanged();
                            return;
                    }
                    return;
            case 8:
                    WebAppViewActivity webAppViewActivity = (WebAppViewActivity) target;
                    int webFlag = WebAppViewActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(webAppViewActivity, "this$0");
                    WebAppBindingBase webAppBindingBase = webAppViewActivity.binding;
                    if (webAppBindingBase != null) {
                            // 8 is View.GONE, so the progress bar is removed from the layout.
                            webAppBindingBase.progressBar.setVisibility(8);
                            return;
                    } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                    }
            default:
                    return;
            }
    }
}
