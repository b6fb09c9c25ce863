/*
 * Observer callbacks for the login fragment, each a Function1 whose body is chosen by kind. The
 * bodies show an error message, open an SSO redirect page, sign out of Google before a new
 * sign-in, hand a login request to the OTP verification screen, or start a Firebase provider
 * sign-in. Each body reads the fragment when it is invoked and returns Unit. Kind 3 has no case of
 * its own, so it falls to the provider sign-in branch along with any other unmatched value.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.google.android.gms.common.internal.Preconditions;
import com.pririnex.daldazo.chekout.CheckOutCallback;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.models.login.AuthRequest;
import com.pririnex.daldazo.models.login.SSOLoginResponse;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentCallbacks implements Function1 {

    // Selects which observer body runs
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentCallbacks(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String it = (String) object;
                int i = LoginFragment.DEFAULT_FLAG;
                LoginFragment loginFragment1 = fragment;
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                // A null or empty message shows nothing. Any other text appears in an alert dialog
                // with an empty title.
                if (it != null &&
                    it.length() != 0) {
                    AppUtils.showAlertDialog(loginFragment1.requireActivity(), "", it);
                }
                return unit;
            }
            case 1: {
                SSOLoginResponse ssoLoginResponse = (SSOLoginResponse) object;
                int i = LoginFragment.DEFAULT_FLAG;
                LoginFragment loginFragment1 = fragment;
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                // A null response is ignored, so clearing the observed value opens no page.
                if (ssoLoginResponse == null) {
                    return unit;
                }
                Context context = loginFragment1.getContext();
                Intent intent = new Intent(context, WebAppViewActivity.class);
                // The web view receives the redirect URL, an empty title, sharing and closewocheck
                // both false, and the whole response as an extra. Its result returns through
                // thirdLauncher.
                intent.putExtra("linkurl", ssoLoginResponse.getRedirecturl());
                intent.putExtra("title", "");
                intent.putExtra("shareable", false);
                intent.putExtra("closewocheck", false);
                intent.putExtra("SSOLoginResponse", ssoLoginResponse);
                loginFragment1.thirdLauncher.launch(intent);
                return unit;
            }
            case 2: {
                GoogleSignInOptions mGso = (GoogleSignInOptions) object;
                int i = LoginFragment.DEFAULT_FLAG;
                LoginFragment loginFragment1 = fragment;
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                FragmentActivity activity = loginFragment1.requireActivity();
                // Throws NullPointerException on null options before any Google client is built.
                Preconditions.checkNotNull(mGso);
                com.google.android.gms.auth.api.signin.GoogleSignInClient client =
                        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, mGso);
                // The sign-out runs first. Its success listener wraps a CheckOutCallback built
                // from the client and fragment, and its failure listener receives the same client
                // and fragment, so whatever follows is driven from those completions.
                Task task = client.signOut();
                CheckOutCallback checkOutCallback = new CheckOutCallback(client, loginFragment1, 5);
                task.addOnSuccessListener(new androidx.camera.lifecycle.d_2(12,
                                                                            checkOutCallback))
                    .addOnFailureListener(new androidx.camera.camera2.internal.r(client, loginFragment1, 20));
                return unit;
            }
            case 4: {
                // the backend accepted the login and sent an OTP: the code is asked for next
                AuthRequest authRequest = (AuthRequest) object;
                // Skips null requests and fragments that are no longer attached, since
                // requireActivity would throw on a detached fragment.
                if (authRequest == null || !fragment.isAdded()) {
                    return unit;
                }
                Intent otpIntent = new Intent(fragment.requireActivity(), OTPVerificationActivity.class);
                // The request travels as a Gson JSON string, so the OTP screen has to parse it
                // back into an AuthRequest.
                otpIntent.putExtra("authRequest", new com.google.gson.Gson().toJson(authRequest));
                otpIntent.putExtra("requireGuestLogin", fragment.viewModel.ssoInProgress);
                fragment.startActivity(otpIntent);
                // loginResult is reset to null after the launch; a null value reaching this branch
                // returns early at the check above.
                fragment.viewModel.loginResult.setValue(null);
                return unit;
            }
            default: {
                OAuthProvider credential = (OAuthProvider) object;
                int i = LoginFragment.DEFAULT_FLAG;
                LoginFragment loginFragment1 = fragment;
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                LoginViewModel loginViewModel = loginFragment1.viewModel;
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Firebase starts the provider's sign-in flow inside the activity. The returned
                // Task is passed to the view model, which deals with its completion.
                Task task2 = FirebaseAuth.getInstance()
                        .startActivityForSignInWithProvider(loginFragment1.requireActivity(), credential);
                Intrinsics.checkNotNullExpressionValue(task2, "startActivityForSignInWithProvider(...)");
                loginViewModel.handleSignInTask(task2);
                return unit;
            }
        }
    }
}
