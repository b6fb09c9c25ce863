package androidx.camera.camera2.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.login.login.LoginFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Task failure listener: case 19 is the current-location request (the caller gets no location),
 * case 20 the Google sign-out before a sign-in (the sign-in starts anyway).
 */
public final class r implements OnFailureListener {
  public final Object a;
  public final Object b;
  public final int c;

  public r(Object first, Object second, int caseIndex) {
    this.a = first;
    this.b = second;
    this.c = caseIndex;
  }

  @Override
  public final void onFailure(@NonNull Exception exception) {
    switch (this.c) {
      case 19:
        Function1 callback = (Function1) this.a;
        LocationProvider locationProvider = (LocationProvider) this.b;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(locationProvider, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        callback.invoke(null);
        return;
      default:
        GoogleSignInClient signInClient = (GoogleSignInClient) this.a;
        LoginFragment loginFragment = (LoginFragment) this.b;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        Log.d("LoginFragment", "inside viewModel.googleSignInOption addOnFailureListener");
        loginFragment.fourthLauncher.launch(signInClient.getSignInIntent());
        return;
    }
  }
}
