/*
 * A single ActivityResultCallback class serves several launchers of LoginFragment. The kind given
 * at construction picks which branch of onActivityResult runs. Each branch reads or updates the
 * fragment's binding, its activity or its view model.
 */
package com.pririnex.daldazo.login.login;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.utils.AppUtils;

// Results of the screens the login screen opens: 1 the mobile prefix picked on the country list, 2 the SSO web page
// (signed in: home), 3 the Google sign-in. Kind 0 has nothing to read.
public final class LoginResultHandler implements ActivityResultCallback<ActivityResult> {
    public final LoginFragment fragment;
    public final int kind;

    public LoginResultHandler(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 1: {
                // -1 is Activity.RESULT_OK. A cancelled pick or a detached fragment leaves the
                // shown prefix as it was.
                if (result.getResultCode() != -1 || !fragment.isAdded()) {
                    return;
                }
                // The picked country is read back from PreferenceStore, not from the result
                // intent.
                Country country = PreferenceStore.getCountryCode(fragment.requireContext());
                fragment.mBinding.flagTextView.setText(AppUtils.getCountryFlag(country != null ? country.getCode() : null));
                // Example: a mobile code of 44 is shown as "(+44 )".
                fragment.mBinding.countryCodeTextView.setText("(+" + (country != null ? country.getMobileCode() : null) + " )");
                return;
            }
            case 2:
                if (result.getResultCode() == -1 && fragment.getActivity() != null) {
                    RemoteConfigurationService.redirectToScreen(fragment.requireActivity(), HomeDashboardActivity.class, "on_boarding_flow",
                            intent -> {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                return kotlin.Unit.INSTANCE;
                            });
                    // The login activity is finished once the home screen has been started.
                    fragment.requireActivity().finish();
                }
                return;
            case 3:
                // The result code is not checked here: any returned data goes to handleSignInTask,
                // which receives the task whatever its outcome.
                if (result.getData() != null) {
                    fragment.viewModel.handleSignInTask(GoogleSignIn.getSignedInAccountFromIntent(result.getData()));
                }
                return;
            default:
        }
    }
}
