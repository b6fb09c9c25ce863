/*
 * Packs five unrelated UI callbacks into one Function1: the constructor stores two captured
 * objects and a case number, and invoke casts those objects and its argument to the types that
 * case expects. Case 0 moves focus onto option views of the cart summary, 1 opens the order's help
 * page, 2 rebuilds the selected-allergen label, 3 forwards a location and restarts updates, 4
 * chooses between the add-on list and the terms block in the login sheet, and any other number
 * launches Google sign-in.
 */
package com.pririnex.daldazo.chekout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.s;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.LoginCheckAdapter;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.databinding.AllergensBaseBinding2;
import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.databinding.TermsAcceptBinding;
import com.pririnex.daldazo.home.account.profile.AllergensBackdropFragment;
import com.pririnex.daldazo.home.account.profile.AllergensBackdropFragment$subscribeToObservables$lambda$7$$inlined$sortedBy$1;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.login.login.CheckboxButtonUpdater;
import com.pririnex.daldazo.login.login.FragmentTagListener;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.login.login.LoginViewModel;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class CheckOutCallback implements Function1 {
    /**
     * $r8$classId picks the branch of invoke, and f$0 and f$1 must hold the types that branch
     * casts to. A mismatched pair fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final /* synthetic */ int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public /* synthetic */ CheckOutCallback(Object first, Object second, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Object extras;
        // Every branch returns Unit, as a Kotlin Function1 that yields nothing must.
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        String id = null;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (i) {
            case 0:
                CartSummaryActivity cartSummaryActivity = (CartSummaryActivity) first;
                ArrayList optionsList = (ArrayList) second;
                Rect rect = (Rect) input;
                int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                HashMap hashMap = cartSummaryActivity.optionViews;
                if (hashMap != null) {
                    // An empty or null options list leaves id null, so the lookup uses the null
                    // key and finds nothing unless a binding was stored under null, which ends the
                    // branch.
                    if (optionsList != null && (extras = kotlin.collections.CollectionsKt.firstOrNull(optionsList)) != null) {
                        id = ((OptionsItem) extras).getId();
                    }
                    OptionItemBindingBase optionItemBindingBase = (OptionItemBindingBase) hashMap.get(id);
                    if (optionItemBindingBase != null) {
                        ViewGroup viewGroup = optionItemBindingBase.primaryLayout;
                        if (viewGroup != null) {
                            int childCount = viewGroup.getChildCount();
                            // Every visible child (visibility 0) gets input focus and
                            // accessibility focus (action 64 is ACTION_ACCESSIBILITY_FOCUS) in
                            // turn, so the last visible child ends up holding both.
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                View childAt = viewGroup.getChildAt(childIndex);
                                if (childAt.getVisibility() == 0) {
                                    childAt.requestFocus();
                                    childAt.performAccessibilityAction(64, null);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) first;
                CheckOutSuccessActivity checkOutSuccessActivity = (CheckOutSuccessActivity) second;
                TextView textView = (TextView) input;
                int defaultIndex = CheckOutSuccessActivity.DEFAULT_INDEX;
                // Only an explicit false opens the page; true or null does nothing.
                if (Boolean.FALSE.equals(bool)) {
                    Order order = checkOutSuccessActivity.getViewModel().order;
                    // With no order loaded, the URL passed is null.
                    AppUtils.openWebView(checkOutSuccessActivity, order != null ? order.getHelpUrl() : null, "Raise your query", false, false, null, null, 240);
                }
                return unit;
            case 2:
                AllergensBaseBinding2 allergensBaseBinding2 = (AllergensBaseBinding2) first;
                Fragment fragment = (AllergensBackdropFragment) second;
                HashMap<String, Allergen> hashMap2 = (HashMap) input;
                int defaultPosition = AllergensBackdropFragment.DEFAULT_POSITION;
                TextView textView2 = allergensBaseBinding2.selectedAllergens;
                // The label is cleared before the rebuild, so if a later step throws, the view is
                // left empty rather than stale.
                textView2.setText("");
                List pairs = MapsKt.toList(hashMap2);
                String str = "";
                // The pairs are sorted with the fragment's sortedBy comparator and their allergen
                // names are joined, with the separator added only once str is non-blank. For
                // example, Milk then Nuts gives "Milk, Nuts", and an empty map leaves str empty.
                for (kotlin.Pair pair : (List<kotlin.Pair>) kotlin.collections.CollectionsKt.sortedWith(pairs, new AllergensBackdropFragment$subscribeToObservables$lambda$7$$inlined$sortedBy$1<>())) {
                    if (!kotlin.text.StringsKt.isBlank(str)) {
                        str = str + ", ";
                    }
                    String name = ((Allergen) pair.getSecond()).getName();
                    str = str + name;
                }
                String text = s.M(fragment.getString(R.string.label_selected_allergens)) + " " + str;
                SpannableString spannableString = new SpannableString(text);
                LocationDTO location = AppManager.holder.getInstance().location;
                // Color.parseColor throws IllegalArgumentException if the theme's button
                // background is not a colour string it can parse.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(location.getTheme().getButtonbackground()));
                String string = fragment.getString(R.string.label_selected_allergens);
                int length = s.M(string).length();
                String string2 = fragment.getString(R.string.label_selected_allergens);
                // The span starts right after the label part and covers the space plus the names,
                // ending at the text's end. With a 10-character label and "Milk, Nuts" (10), the
                // text is 21 long and the span runs from 10 to 21. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(foregroundColorSpan, length, s.M(string2).length() + str.length() + 1, 33);
                textView2.setText(spannableString);
                return unit;
            case 3:
                Function1 function1 = (Function1) first;
                LocationProvider locationProvider = (LocationProvider) second;
                Location location2 = (Location) input;
                String.valueOf(location2);
                // The caller's callback receives the location before startLocationUpdates is
                // requested again.
                function1.invoke(location2);
                locationProvider.startLocationUpdates();
                return unit;
            case 4:
                CartSummaryBinding2 cartSummaryBinding2 = (CartSummaryBinding2) first;
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) second;
                List list = (List) input;
                int defaultId = LoginBottomSheet.DEFAULT_ID;
                RecyclerView recyclerView = cartSummaryBinding2.addonsRecycler;
                TermsAcceptBinding termsAcceptBinding = cartSummaryBinding2.summaryBinding;
                // A null or empty add-on list hides the recycler (8 is GONE) and shows the terms
                // block (0 is VISIBLE); otherwise the two swap.
                if (list == null || list.isEmpty()) {
                    recyclerView.setVisibility(8);
                    termsAcceptBinding.rootView.setVisibility(0);
                    LoginViewModel viewModel = loginBottomSheet.getViewModel();
                    Context requireContext = loginBottomSheet.requireContext();
                    SpannableStringBuilder buildTermsText = viewModel.buildTermsText(requireContext);
                    termsAcceptBinding.tncTextLink.setText(buildTermsText);
                    LoginViewModel viewModel2 = loginBottomSheet.getViewModel();
                    Context requireContext2 = loginBottomSheet.requireContext();
                    SpannableStringBuilder buildTermsText2 = viewModel2.buildTermsText(requireContext2);
                    // The same built terms text doubles as the checkbox's content description, so
                    // accessibility services read the full terms for it.
                    termsAcceptBinding.iAcceptCheckBox.setContentDescription(buildTermsText2);
                    // LinkMovementMethod is what makes clickable spans in the terms text respond
                    // to taps.
                    termsAcceptBinding.tncTextLink.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    termsAcceptBinding.rootView.setVisibility(8);
                    recyclerView.setVisibility(0);
                    loginBottomSheet.getContext();
                    // Orientation 1 is vertical, and the false means the list is not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(loginBottomSheet.getContext(), 1, false));
                    Context requireContext3 = loginBottomSheet.requireContext();
                    FragmentTagListener callbackFragment = new FragmentTagListener(loginBottomSheet, 0);
                    LocationDTO location3 = AppManager.holder.getInstance().location;
                    // The adapter is given the theme's button colour, a FragmentTagListener bound
                    // to this sheet, and a CheckboxButtonUpdater bound to the sheet and this
                    // binding.
                    recyclerView.setAdapter(new LoginCheckAdapter(requireContext3, list, callbackFragment, location3.getTheme().getButtonbackground(), new CheckboxButtonUpdater(loginBottomSheet, cartSummaryBinding2, 1)));
                }
                return unit;
            // Any case number other than 0 to 4 lands here.
            default:
                com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = (com.google.android.gms.auth.api.signin.GoogleSignInClient) first;
                LoginFragment loginFragment = (LoginFragment) second;
                Void result = (Void) input;
                int defaultFlag = LoginFragment.DEFAULT_FLAG;
                signInClient.getApplicationContext();
                Log.d("LoginFragment", "inside viewModel.googleSignInOption addOnSuccessListener");
                // The Void input carries no data; this step only launches the client's sign-in
                // intent through the fragment's fourthLauncher.
                loginFragment.fourthLauncher.launch(signInClient.getSignInIntent());
                return unit;
        }
    }
}
