/*
 * Observer bodies that bind login data into the cart-summary layout. Kind 0 builds a FieldAdapter
 * over a copy of the received field list and installs it in itemsRecycler. Then, for a location
 * set to an SSO-only or social-only login flow, it drops the first field when social login options
 * exist. Any other kind shows a checklist adapter in addonsRecycler for a non-empty list. For a
 * null or empty list, it shows the summary view with clickable terms text instead.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.daldazo.adapter.LoginCheckAdapter;
import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.home.choose_foodcourt.FoodCourtActionListener;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.models.location.AuthSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewBinder implements Function1 {

    // Selects which observer body runs
    public final int kind;
    public final CartSummaryBinding2 binding;
    public final LoginFragment fragment;

    public LoginViewBinder(CartSummaryBinding2 summaryBinding, LoginFragment loginFragment, int kind) {
        this.kind = kind;
        binding = summaryBinding;
        fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List list = (List) value;
                int i = LoginFragment.DEFAULT_FLAG;
                LoginFragment loginFragment1 = fragment;
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                loginFragment1.getContext();
                // Orientation 1 is vertical, and the list is not reversed.
                binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(loginFragment1.getContext(), 1, false));
                // Zero recycled views are kept for view type 1, so each row of that type is
                // created fresh rather than reused.
                binding.itemsRecycler.getRecycledViewPool()
                        .setMaxRecycledViews(
                                1, 0);
                Context context = loginFragment1.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A null list throws here. The adapter receives a mutable copy, so removing rows
                // later leaves the observed list unchanged.
                Intrinsics.checkNotNull(list);
                loginFragment1.loginAdapter =
                        new FieldAdapter(context, (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) list),
                                         new FoodCourtActionListener(loginFragment1, 2), null);
                binding.itemsRecycler.setAdapter(loginFragment1.loginAdapter);
                AppSession session = AppManager.holder;
                LocationDTO locationDTO = session.getInstance().location;
                AuthSettings authSettings;
                // Only an SSO-only or social-only flow drops the first field
                if (locationDTO == null || (authSettings = locationDTO.getAuthSettings()) == null
                        || !Intrinsics.areEqual(authSettings.getSsoLoginFlowOnly(), Boolean.TRUE)) {
                    // Example: a null ssoLoginFlowOnly with socialLoginFlowOnly TRUE reaches the
                    // removal below. Two non-TRUE flags, or a null location, return with every
                    // field kept.
                    LocationDTO locationDTO2 = session.getInstance().location;
                    if (locationDTO2 == null) {
                        return unit;
                    }
                    AuthSettings authSettings2 = locationDTO2.getAuthSettings();
                    if (authSettings2 == null ||
                        !Intrinsics.areEqual(authSettings2.getSocialLoginFlowOnly(),
                                      Boolean.TRUE)) {
                        return unit;
                    }
                }
                Collection options = loginFragment1.socialLoginOptions;
                // The first field is removed only when social login options are present and the
                // adapter exists. notifyDataSetChanged then redraws the whole list.
                if (options != null && !options.isEmpty()) {
                    FieldAdapter fieldAdapter = loginFragment1.loginAdapter;
                    if (fieldAdapter != null) {
                        fieldAdapter.fields.remove(0);
                        fieldAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
            }
            default: {
                List list = (List) value;
                int i = LoginFragment.DEFAULT_FLAG;
                LoginFragment loginFragment1 = fragment;
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                // A non-empty list hides the summary (8 is GONE) and shows the checklist (0 is
                // VISIBLE).
                if (list != null && !list.isEmpty()) {
                    binding.summaryBinding.rootView.setVisibility(8);
                    binding.addonsRecycler.setVisibility(0);
                    loginFragment1.getContext();
                    binding.addonsRecycler.setLayoutManager(new LinearLayoutManager(loginFragment1.getContext(), 1, false));
                    Context context = loginFragment1.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // A FragmentTagListener with kind 1 is handed to the checklist adapter as its
                    // listener.
                    FragmentTagListener listener = new FragmentTagListener(loginFragment1, 1);
                    LocationDTO locationDTO = AppManager.holder.getInstance().location;
                    // A location must be set on this path, since a null one throws. Its theme's
                    // button background is passed to the adapter.
                    Intrinsics.checkNotNull(locationDTO);
                    binding.addonsRecycler.setAdapter(new LoginCheckAdapter(
                            context, list,
                            listener,
                            locationDTO.getTheme()
                                    .getButtonbackground(),
                            null));
                }
                else {
                    // Otherwise the checklist is hidden and the summary shown with the view
                    // model's terms text. LinkMovementMethod makes the text's link spans respond
                    // to taps.
                    binding.addonsRecycler.setVisibility(8);
                    binding.summaryBinding.rootView.setVisibility(0);
                    LoginViewModel loginViewModel = loginFragment1.viewModel;
                    if (loginViewModel != null) {
                        Context context = loginFragment1.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        SpannableStringBuilder buildTermsText =
                                loginViewModel.buildTermsText(context);
                        binding.summaryBinding.tncTextLink.setText(
                        buildTermsText);
                        binding.summaryBinding.tncTextLink.setMovementMethod(
                        LinkMovementMethod.getInstance());
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
