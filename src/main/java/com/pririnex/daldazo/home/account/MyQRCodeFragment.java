/*
 * Shows the user details held by AccountViewModel in the fragment_my_qrcode layout: onViewCreated
 * binds the inflated view, writes the user into it at once, and observes profileData for later
 * updates for as long as the view lives.
 */
package com.pririnex.daldazo.home.account;

import android.os.Bundle;
import android.view.View;

import androidx.activity.e_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.MyProfileBinding;
import com.pririnex.daldazo.databinding.UserProfileBaseBinding;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.ota.ViewTextChanger;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class MyQRCodeFragment extends Fragment {
    public static final int $stable = 0;
    public final Lazy viewModel$delegate;

    public MyQRCodeFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so onViewCreated binds a
        // view that already exists.
        super(R.layout.fragment_my_qrcode);
        this.viewModel$delegate = LazyKt.lazy(new e_2(this, 11));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final UserProfileBaseBinding userProfileBaseBinding = (UserProfileBaseBinding)DataBindingUtil.bind(view);
        final User user = ((AccountViewModel)this.viewModel$delegate.getValue()).user;
        // The binding for this layout must be a MyProfileBinding, or this cast throws
        // ClassCastException.
        final MyProfileBinding myProfileBinding = (MyProfileBinding)userProfileBaseBinding;
        // Set the user on the binding, mark it dirty and request a rebind
        myProfileBinding.setUser(user);
        // The binding is applied immediately so the user values are already in the views before
        // changeTexts walks the tree.
        userProfileBaseBinding.executePendingBindings();
        final ViewTextChanger viewTextChanger = new ViewTextChanger();
        final View root = userProfileBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        viewTextChanger.changeTexts(root);
        ((AccountViewModel)this.viewModel$delegate.getValue()).profileData.observe(this.getViewLifecycleOwner(), new androidx.camera.camera2.internal.I((ViewDataBinding)userProfileBaseBinding, 2));
    }
}
