/*
 * Dispatches clicks on the login screen to one action, chosen by the kind fixed at construction.
 * Several actions ask the fragment's view model to fetch a named page (support, terms, privacy
 * policy, legal notice), passing the fragment's context, a string resource and a page key. The
 * others swap in the signup fragment, move the screen to manual login, validate the selected field
 * before moving on, or open the country picker through the fragment's second launcher. Each branch
 * that uses the view model throws if the fragment's viewModel field is still null, so these clicks
 * must only happen after the fragment assigns it.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.login.SignupFragment;
import com.pririnex.daldazo.models.location.Field;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {

    // Selects which click action runs
    public final int kind;
    /**
     * Every branch reads its state from this fragment when the click happens, not at construction.
     * Later changes to viewModel or selectedField are therefore seen.
     */
    public final LoginFragment fragment;

    /**
     * mandatory_missing is only stored as kind. Values 0 to 8 pick a case, and any other value
     * falls to the country-picker branch.
     */
    public LoginClickListener(LoginFragment loginFragment, int mandatory_missing) {
        kind = mandatory_missing;
        fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LoginFragment loginFragment1 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                // Fails at once with an exception if the stored fragment is null, before any view
                // model or resource access.
                Intrinsics.checkNotNullParameter(loginFragment1, "this$0");
                LoginViewModel loginViewModel1 = loginFragment1.viewModel;
                // A null viewModel makes the branch throw an UninitializedPropertyAccessException
                // naming viewModel instead of fetching anything.
                if (loginViewModel1 != null) {
                    Context context = loginFragment1.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = loginFragment1.getString(R.string.support);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The third argument is the page key. Cases 1 and 8 make this exact support
                    // call too, so kinds 0, 1 and 8 behave the same.
                    loginViewModel1.fetchPage(context, string, "support");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 1: {
                LoginFragment loginFragment2 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                LoginViewModel loginViewModel2 = loginFragment2.viewModel;
                if (loginViewModel2 != null) {
                    Context context = loginFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = loginFragment2.getString(R.string.support);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    loginViewModel2.fetchPage(context, string, "support");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 2: {
                LoginFragment loginFragment3 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment3, "this$0");
                LoginViewModel loginViewModel3 = loginFragment3.viewModel;
                if (loginViewModel3 != null) {
                    Context context = loginFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The terms branch differs from the support branch only in its string resource
                    // and the termsandconditions key.
                    String string = loginFragment3.getString(R.string.terms_and_conditions);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    loginViewModel3.fetchPage(context, string, "termsandconditions");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 3: {
                LoginFragment loginFragment4 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment4, "this$0");
                LoginViewModel loginViewModel4 = loginFragment4.viewModel;
                if (loginViewModel4 != null) {
                    Context context = loginFragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = loginFragment4.getString(R.string.privacypolicylink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Only the privacy-policy string is trimmed of leading and trailing whitespace
                    // before it is passed on. Padding in that resource therefore never reaches
                    // fetchPage.
                    loginViewModel4.fetchPage(context, kotlin.text.StringsKt.trim(string).toString(), "privacypolicy");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 4: {
                LoginFragment loginFragment5 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment5, "this$0");
                LoginViewModel loginViewModel5 = loginFragment5.viewModel;
                if (loginViewModel5 != null) {
                    Context context = loginFragment5.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = loginFragment5.getString(R.string.legal_notice);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    loginViewModel5.fetchPage(context, string, "legalnotice");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 5: {
                LoginFragment loginFragment6 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment6, "this$0");
                // Replaces whatever sits in containerLinearLayout with a new SignupFragment and
                // records the change on the back stack, so Back returns to the login view.
                FragmentManager supportFragmentManager = loginFragment6.requireActivity()
                                                             .getSupportFragmentManager();
                // Calling getClass dereferences the manager, so a null manager throws
                // NullPointerException here rather than inside beginTransaction.
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(
                        R.id.containerLinearLayout, new SignupFragment(), null);
                transaction.addToBackStack(null);
                // commit schedules the transaction; the swap runs asynchronously on the main
                // thread after this click handler returns.
                transaction.commit();
                // The cast requires the host to be a LoginOrSignUpActivity; any other host throws
                // ClassCastException. A detached fragment yields null and only skips the
                // action-bar update.
                LoginOrSignUpActivity loginOrSignUpActivity =
                        (LoginOrSignUpActivity) loginFragment6.getActivity();
                if (loginOrSignUpActivity != null) {
                    loginOrSignUpActivity.updateActionBar(true);
                    return;
                }
                return;
            }
            case 6: {
                LoginFragment loginFragment7 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment7, "this$0");
                LoginViewModel loginViewModel6 = loginFragment7.viewModel;
                if (loginViewModel6 != null) {
                    // Moves straight to the manual-login state with no field checks, unlike case 7
                    // when the new UI is on.
                    loginViewModel6.setScreenState(new ManualLoginResult());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 7: {
                LoginFragment loginFragment8 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment8, "this$0");
                // The view model must exist before the UI mode is even checked; otherwise the
                // branch throws.
                if (loginFragment8.viewModel != null) {
                    // isNewUiEnabled is a static check on the class. When it is false, the else
                    // branch below goes directly to manual login, as case 6 does.
                    if (LoginViewModel.isNewUiEnabled()) {
                        Field field = loginFragment8.selectedField;
                        // With no selected field, the click does nothing at all: no error and no
                        // state change.
                        if (field != null) {
                            LoginViewModel loginViewModel7 = loginFragment8.viewModel;
                            if (loginViewModel7 != null) {
                                // A mandatory field must hold a non-null, non-empty value to go
                                // on; otherwise the click is silently ignored. An optional field
                                // with an empty value skips the validators and goes straight to
                                // the list update.
                                if (!field.getMandatory() ||
                                    (field.getValue() != null &&
                                     !Intrinsics.areEqual(field.getValue(), "")) ) {
                                    // Every validator pattern must match a non-empty value
                                    if (field.getValue() != null &&
                                        !Intrinsics.areEqual(field.getValue(), "") &&
                                        field.getValidator() != null) {
                                        Map<String, String> validator = field.getValidator();
                                        Intrinsics.checkNotNull(validator);
                                        Iterator<Map.Entry<String, String>> iterator =
                                                validator.entrySet()
                                                        .iterator();
                                        // Each validator value is compiled as a regex and must
                                        // match the whole value through matches(). For example,
                                        // the value 12345 fails the pattern \d{4}, because the
                                        // fifth digit is left over.
                                        while (iterator.hasNext()) {
                                            Map.Entry<String, String> next = iterator.next();
                                            String value = next.getValue();
                                            Intrinsics.checkNotNullParameter(value, "pattern");
                                            Pattern compile = Pattern.compile(value);
                                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                            String value1 = field.getValue();
                                            Intrinsics.checkNotNull(value1);
                                            if (!compile.matcher(value1).matches()) {
                                                // The first failing entry's key goes to showError
                                                // and the click ends. With several failing patterns,
                                                // the map's iteration order decides which key is
                                                // reported.
                                                loginViewModel7.showError(next.getKey());
                                                return;
                                            }
                                        }
                                    }

                                    // A null list from fieldsView ends the click without posting
                                    // fields or changing the screen state.
                                    List list = (List) loginViewModel7.fieldsView.getValue();
                                    if (list != null) {
                                        ArrayList arrayList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(list);
                                        // The validated field replaces the list's first element in
                                        // a mutable copy. set(0) needs at least one element, and
                                        // an empty list throws IndexOutOfBoundsException.
                                        arrayList.set(0, field);
                                        loginViewModel7.fields.postValue(arrayList);
                                        loginViewModel7.setScreenState(new ManualLoginResult());
                                    }
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                    else {
                        // Old-UI path: no field is read or validated before switching to manual
                        // login.
                        LoginViewModel loginViewModel8 = loginFragment8.viewModel;
                        if (loginViewModel8 != null) {
                            loginViewModel8.setScreenState(new ManualLoginResult());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
            case 8: {
                LoginFragment loginFragment9 = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment9, "this$0");
                LoginViewModel loginViewModel9 = loginFragment9.viewModel;
                if (loginViewModel9 != null) {
                    Context context = loginFragment9.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = loginFragment9.getString(R.string.support);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    loginViewModel9.fetchPage(context, string, "support");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            default: {
                LoginFragment loginFragment = fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Opens the country picker with param_for_mobile set to true. Because it goes
                // through secondLauncher, the choice comes back to the callback that launcher was
                // registered with.
                Intent createLauncherAndLaunch =
                        new Intent(loginFragment.requireContext(), ChooseCountryActivity.class)
                                .putExtra("param_for_mobile", true);
                loginFragment.secondLauncher.launch(createLauncherAndLaunch);
                return;
            }
        }
    }
}
