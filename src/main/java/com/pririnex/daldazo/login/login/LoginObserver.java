package com.pririnex.daldazo.login.login;

import android.view.View;

import com.pririnex.daldazo.databinding.LoginContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The login screen's observers: 0 shows the progress while a request runs, 1 opens the sign-in form (the bottom
// sheet with the fields and checks) once a way of signing in is chosen.
public final class LoginObserver implements Function1 {
    public final LoginFragment fragment;
    public final LoginContentBinding binding;
    public final int kind;

    public LoginObserver(LoginFragment fragment, LoginContentBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            binding.progressCircle.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        } else if (value != null && fragment.isAdded()
                && fragment.getChildFragmentManager().findFragmentByTag("LoginBottomSheet") == null) {
            new LoginBottomSheet().show(fragment.getChildFragmentManager(), "LoginBottomSheet");
        }
        return Unit.INSTANCE;
    }
}
