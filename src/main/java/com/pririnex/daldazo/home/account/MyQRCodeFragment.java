package com.pririnex.daldazo.home.account;

import android.os.Bundle;
import android.view.View;

import androidx.activity.e_2;
import androidx.databinding.c_2;
import androidx.databinding.p;
import androidx.fragment.app.Fragment;

import checks.Equality;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.MyProfileBinding;
import com.pririnex.daldazo.databinding.UserProfileBaseBinding;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.ota.ViewTextChanger;

import kotlin.g_2;
import kotlin.o;

public final class MyQRCodeFragment extends Fragment {
    public static final int $stable = 0;
    public final o viewModel$delegate;

    public MyQRCodeFragment() {
        super(R.layout.fragment_my_qrcode);
        this.viewModel$delegate = g_2.b(new e_2(this, 11));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Equality.checkNotNullParameter(view, "view");
        final UserProfileBaseBinding userProfileBaseBinding = (UserProfileBaseBinding)c_2.a.b(view, R.layout.fragment_my_qrcode);
        final User user = ((AccountViewModel)this.viewModel$delegate.getValue()).user;
        final MyProfileBinding myProfileBinding = (MyProfileBinding)userProfileBaseBinding;
        // Set the user on the binding, mark it dirty and request a rebind
        myProfileBinding.user = user;
        synchronized (myProfileBinding) {
            myProfileBinding.dirtyFlags |= 1L;
        }
        myProfileBinding.notifyPropertyChanged(24);
        myProfileBinding.o();
        userProfileBaseBinding.f();
        final ViewTextChanger viewTextChanger = new ViewTextChanger();
        final View root = userProfileBaseBinding.d;
        Equality.checkNotNullExpressionValue(root, "getRoot(...)");
        viewTextChanger.changeTexts(root);
        ((AccountViewModel)this.viewModel$delegate.getValue()).profileData.e(this.getViewLifecycleOwner(), new androidx.camera.camera2.internal.I((p)userProfileBaseBinding, 2));
    }
}
