/*
 * Builds the login screen from the session's current location settings and chooses between two
 * layouts with LoginViewModel.isNewUiEnabled(). The new layout has a single email or mobile input
 * and a grid of SSO and social buttons. The older layout is an embedded card with field lists,
 * terms, privacy and consent controls. onCreateView inflates the binding, takes an activity-scoped
 * LoginViewModel and configures views from the LocationDTO when one exists. It then attaches click
 * listeners, text watchers and LiveData observers, each built with this fragment and an integer
 * code. Activity-result launchers are registered in field initializers, so they exist before any
 * view is built.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BuildConfig;
import com.pririnex.daldazo.accesscode.TagClickListener;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.databinding.LoginContentBinding;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.login.adapter.SsoLoginAdapter;
import com.pririnex.daldazo.models.location.AuthSettings;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.models.location.FieldDTO;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.SSOLogin;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.PhoneNumberWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment for the login screen.
 */
public final class LoginFragment extends Fragment {

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity get
     * this same instance; it is assigned in onCreateView, and the observers attached there read
     * its LiveData fields.
     */
    public LoginViewModel viewModel;
    public  FieldAdapter   loginAdapter;

    /** List of social login options. */
    public List<SSOLogin> socialLoginOptions;

    /** The binding object for the login layout. */
    public LoginContentBinding mBinding;

    /** The selected field for login. */
    public Field selectedField;

    // --- Static Constants ---
    public static final    int              DEFAULT_FLAG = 0;

    /**
     * Called when the view should be created.
     *
     * @param inflater  The LayoutInflater object to inflate views.
     * @param container If non-null, this is the parent view this fragment's Ui should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The view for the fragment's UI.
     */
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; every later view lookup in this method goes through this binding.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        AppSession appSession = AppManager.holder;
        // Scoping to requireActivity() returns the same LoginViewModel on each rebuild of the
        // view, so the next line reassigns the application reference on that shared instance each
        // time.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        this.viewModel.applicationContext = requireActivity().getApplication();
        final ViewTextChanger textChanger = new ViewTextChanger();
        // The changer runs over the whole inflated tree before this method sets any text, so the
        // setText calls below take precedence on the views they touch.
        textChanger.changeTexts(this.mBinding.getRoot());

        BuildConfig.CONFIG.toString();

        // Run the main layout's deferred work on the next message loop pass.
        final View mainLayout = this.mBinding.loginMainLayout;
        com.pririnex.daldazo.utils.AccessibilityUtilsKt.focusAfterDelay(mainLayout, 0L);
        // Without a location, all location-driven setup below is skipped; the listeners and
        // observers attached after this block are still installed, and the affected views keep
        // their layout defaults.
        LocationDTO locationDTO = appSession.getInstance().location;
        if (locationDTO != null) {
            AuthSettings   authSettings     = locationDTO.getAuthSettings();

            // Sign-up is made visible only when showSignup is true and the signup form defines at
            // least one field; nothing here hides it, so otherwise its layout default applies.
            if (authSettings.getShowSignup())
                if (!authSettings.getSignup().getFields().isEmpty())
                    this.mBinding.signUpLayout.setVisibility(View.VISIBLE);

            final AppCompatImageView logoImageView = this.mBinding.logoImageView;

            io.opencensus.internal.a_2.z(logoImageView, locationDTO.getThumbnailurl(), R.drawable.app_logo);
            // The location name becomes the logo's content description, so accessibility services
            // announce it instead of an unlabeled image.
            logoImageView.setContentDescription(locationDTO.getName());

            String welcomeMessage = getString(R.string.welcome_to_time2eat);
            // The location name is the only format argument, so the resulting pattern can consume
            // at most one placeholder; if it comes out as "Welcome to %s", a location named Cafe
            // gives "Welcome to Cafe".
            final String formattedMessage = String.format(androidx.core.view.s.M(welcomeMessage), new Object[]{locationDTO.getName()});
            this.mBinding.welcomeMessageTextView.setText(formattedMessage);

            if (LoginViewModel.isNewUiEnabled()) {

                // Only the first configured login field drives the new layout; firstOrNull yields
                // null for an empty list, and each later read of selectedField guards for that.
                selectedField = (Field) kotlin.collections.CollectionsKt.firstOrNull(locationDTO.getAuthSettings().getLogin().getFields());

                this.mBinding.sendOTPButton.setDisableAndEnableColor((selectedField != null ? selectedField.getValue() : null) == null || (selectedField != null ? selectedField.getValue() : null).length() == 0);

                // Any parameter other than exactly "mobilenumber", including a null field, shows
                // the plain text input; only that parameter switches to the mobile view with its
                // flag and dial code.
                if (!Objects.equals((selectedField != null ? selectedField.getParameter() : null), "mobilenumber")) {
                    this.mBinding.mobileView.setVisibility(View.GONE);
                    this.mBinding.loginEmailEditText.setVisibility(View.VISIBLE);
                    this.mBinding.loginEmailEditText.setHint(selectedField != null ? selectedField.getLabel() : null);
                    this.mBinding.loginEmailEditText.setText(selectedField != null && selectedField.getValue() != null ? selectedField.getValue() : "");
                } else {
                    this.mBinding.mobileView.setVisibility(View.VISIBLE);
                    this.mBinding.loginEmailEditText.setVisibility(View.GONE);

                    Map<String, String> validator = selectedField != null ? selectedField.getValidator() : null;
                    // With a non-empty validator map, only the phone input type is set; without
                    // one, a 20-character LengthFilter is also installed, and setFilters replaces
                    // any filters already on the view.
                    if (validator != null && !validator.isEmpty()) {
                        this.mBinding.mobileNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else {
                        final int maxMobileLength = 20;
                        this.mBinding.mobileNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxMobileLength)});
                        this.mBinding.mobileNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                    }

                    this.mBinding.mobileNumberEditText.setHint(selectedField != null ? selectedField.getLabel() : null);
                    this.mBinding.mobileNumberEditText.setText(selectedField != null && selectedField.getValue() != null ? selectedField.getValue() : "");

                    // The flag and dial code come from the country stored in preferences; a stored
                    // mobile code of 44 gives the label "(+44 )", with a space before the closing
                    // parenthesis.
                    Country country = PreferenceStore.getCountryCode(requireContext());
                    String flag = AppUtils.getCountryFlag(country != null ? country.getCode() : null);
                    this.mBinding.flagTextView.setText(flag);
                    StringBuilder append = new StringBuilder("(+").append(country != null ? country.getMobileCode() : null).append(" )");
                    final String countryCode = append.toString();
                    this.mBinding.countryCodeTextView.setText(countryCode);
                    // Taps on the dial-code area go to LoginClickListener with code 9; this method
                    // reuses that class with a different code for each clickable view.
                    final LoginClickListener countryCodeClickListener = new LoginClickListener(this, 9);
                    this.mBinding.countryCodeView.setOnClickListener(countryCodeClickListener);
                }

                // Social logins without the Apple option.
                Iterable<SSOLogin> socialLogins = locationDTO.getAuthSettings().getSocialLogin();
                ArrayList<SSOLogin> filteredLogins = null;
                if (socialLogins != null) {
                    filteredLogins = new ArrayList<>();
                    // The action is compared case-insensitively, so "apple", "Apple" and "APPLE"
                    // entries are all dropped; when getSocialLogin returns null, the result stays
                    // null rather than an empty list.
                    for (SSOLogin login1 : socialLogins) {
                        if (!kotlin.text.StringsKt.equals(login1.getAction(), "Apple", true)) {
                            filteredLogins.add(login1);
                        }
                    }
                }
                this.socialLoginOptions = filteredLogins;


                // The social block is hidden only when the SSO list is null or empty and the
                // filtered social list is null or empty; a location whose only social option is
                // Apple therefore hides it unless SSO entries exist.
                if ((locationDTO.getAuthSettings().getSsoLogin() == null || locationDTO.getAuthSettings().getSsoLogin().isEmpty()) && (socialLoginOptions == null || socialLoginOptions.isEmpty())) {
                    this.mBinding.socialLoginMessage.setVisibility(View.GONE);
                    this.mBinding.socialOrSSORecyclerView.setVisibility(View.GONE);
                    this.mBinding.orView.setVisibility(View.GONE);
                } else {
                    this.mBinding.socialOrSSORecyclerView.setVisibility(View.VISIBLE);
                    this.mBinding.orView.setVisibility(View.VISIBLE);
                    SsoLoginList items = new SsoLoginList(locationDTO, this, 0);
                    RecyclerView ssoRecyclerView = this.mBinding.socialOrSSORecyclerView;
                    int       count            = items.size();
                    // The span count equals the number of entries, so all buttons share one row:
                    // three entries give three equal columns.
                    GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), count);
                    ssoRecyclerView.setVerticalScrollBarEnabled(false);
                    ssoRecyclerView.setHorizontalScrollBarEnabled(false);
                    // With recycle-on-detach enabled, the layout manager returns its child views
                    // to the recycled pool when the RecyclerView detaches from the window.
                    layoutManager.setRecycleChildrenOnDetach(true);
                    ssoRecyclerView.setLayoutManager(layoutManager);
                    final Context requireContext = requireContext();
                    final SsoLoginAdapter adapter = new SsoLoginAdapter(requireContext, items, new LoginResponseListener(this, 0), true);
                    ssoRecyclerView.setAdapter(adapter);

                    // The caption is decided by the built list's size, separately from the earlier
                    // checks on the raw settings.
                    boolean hasItems = items.size() > 0;
                    this.mBinding.socialLoginMessage.setVisibility(hasItems ? View.VISIBLE : View.GONE);
                }

                // A TRUE for either flow-only flag removes the manual login path; null flags count
                // as false because the comparison is against Boolean.TRUE. The OTP button is made
                // INVISIBLE, not GONE, so it still occupies its space.
                if (Objects.equals(locationDTO.getAuthSettings().getSsoLoginFlowOnly(), Boolean.TRUE) || Objects.equals(locationDTO.getAuthSettings().getSocialLoginFlowOnly(), Boolean.TRUE)) {
                    this.mBinding.orView.setVisibility(View.GONE);
                    this.mBinding.logInMessage.setVisibility(View.GONE);
                    this.mBinding.loginEmailEditText.setVisibility(View.GONE);
                    this.mBinding.mobileView.setVisibility(View.GONE);
                    this.mBinding.sendOTPButton.setVisibility(View.INVISIBLE);
                }
            } else {
                // In the older layout, the new-style SSO grid, support section and OTP button are
                // hidden, and the embedded card's confirm button becomes the submit control.
                final CartSummaryBinding2 oldLoginLayout = this.mBinding.oldLoginLayout;
                this.mBinding.socialLoginMessage.setVisibility(View.GONE);
                this.mBinding.socialOrSSORecyclerView.setVisibility(View.GONE);
                this.mBinding.orView.setVisibility(View.GONE);
                this.mBinding.supportLayout.setVisibility(View.GONE);
                this.mBinding.sendOTPButton.setVisibility(View.GONE);
                oldLoginLayout.closeImage.setVisibility(View.GONE);
                final TextView oldLoginMessageTextView = oldLoginLayout.noteTextView;
                oldLoginMessageTextView.setVisibility(View.GONE);
                final View oldBtnNowLogin = oldLoginLayout.confirmButton;
                oldBtnNowLogin.setVisibility(View.VISIBLE);

                // Each Triple carries a string, a Boolean and a click listener for
                // AppUtils.applyClickableSpans; the "can't sign in" phrase gets
                // TagClickListener(8) and the support phrase gets LoginClickListener code 0.
                kotlin.Triple[] pVarArr = new kotlin.Triple[2];
                String string = getString(R.string.can_t_sign_in_to_your_account);
                CharSequence trim = kotlin.text.StringsKt.trim(string);
                pVarArr[0] = new kotlin.Triple(androidx.core.view.s.M(trim.toString()), true, new TagClickListener(8));
                String string2 = getString(R.string.support);
                CharSequence trim2 = kotlin.text.StringsKt.trim(string2);
                pVarArr[1] = new kotlin.Triple(androidx.core.view.s.M(trim2.toString()), Boolean.FALSE, new LoginClickListener(this, 0));
                AppUtils.applyClickableSpans(oldLoginMessageTextView, pVarArr, null, 4);

                // The help button gets the same two-phrase setup, with TagClickListener(9) and
                // LoginClickListener code 1.
                final TextView oldLoginHelpButton = oldLoginLayout.oldLoginHelpButton;

                kotlin.Triple[] pairArr = new kotlin.Triple[2];
                String string3 = getString(R.string.can_t_sign_in_to_your_account);
                CharSequence trim3 = kotlin.text.StringsKt.trim(string3);
                pairArr[0] = new kotlin.Triple(androidx.core.view.s.M(trim3.toString()), true, new TagClickListener(9));
                String string4 = getString(R.string.support);
                CharSequence trim4 = kotlin.text.StringsKt.trim(string4);
                pairArr[1] = new kotlin.Triple(androidx.core.view.s.M(trim4.toString()), Boolean.FALSE, new LoginClickListener(this, 1));
                AppUtils.applyClickableSpans(oldLoginHelpButton, pairArr, null, 4);

                // The terms and privacy links use single-entry Pair arrays holding text and
                // listener, with no Boolean; the privacy string is passed untrimmed, unlike the
                // other phrases.
                final TextView oldLoginTermAndConditionsTextView = oldLoginLayout.summaryBinding.termsAndConditionsTextView;
                kotlin.Pair[] pairArr2 = new kotlin.Pair[1];
                String string5 = getString(R.string.terms_and_conditions);
                CharSequence trim5 = kotlin.text.StringsKt.trim(string5);
                pairArr2[0] = new kotlin.Pair(androidx.core.view.s.M(trim5.toString()), new LoginClickListener(this, 2));

                AppUtils.applyClickableSpans(oldLoginTermAndConditionsTextView, pairArr2, null, 4);

                final TextView oldPrivacyPolicyLinkTextView = oldLoginLayout.summaryBinding.privacyPolicyLinkTextView;
                kotlin.Pair[] pairArr3 = new kotlin.Pair[1];
                String string6 = getString(R.string.privacypolicylink);
                pairArr3[0] = new kotlin.Pair(androidx.core.view.s.M(string6), new LoginClickListener(this, 3));
                AppUtils.applyClickableSpans(oldPrivacyPolicyLinkTextView, pairArr3, null, 4);


                // Field and login-check updates from the view model are bound into the old card
                // through LoginViewBinder codes 0 and 1; observing with the view lifecycle owner
                // stops delivery once this view is destroyed.
                this.viewModel.fieldsView.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginViewBinder(oldLoginLayout, this, 0)));
                this.viewModel.loginChecksView.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginViewBinder(oldLoginLayout, this, 1)));
                // The title view is made visible and clickable only when the session's stored
                // value equals "DE"; otherwise its layout visibility is left as is.
                if (Objects.equals(appSession.getInstance().getStoredValue(), "DE")) {
                    final View oldAppCompatTextView = oldLoginLayout.titleTextView;
                    oldAppCompatTextView.setVisibility(View.VISIBLE);
                    oldAppCompatTextView.setOnClickListener(new LoginClickListener(this, 4));
                }

                final AppCompatCheckBox oldLoginCheckBox = oldLoginLayout.agreeCheckBox;
                // The consent box appears only for the "timetoeat" flavor with stored value "GB".
                // It starts checked unless the login settings set
                // promotionalNotificationsUnchecked to TRUE. A missing location, missing auth
                // settings or missing login block all fall back to checked.
                if (Objects.equals(AppUtils.getAppFlavor(), "timetoeat") && Objects.equals(appSession.getInstance().getStoredValue(), "GB")) {
                    oldLoginCheckBox.setVisibility(View.VISIBLE);

                    LocationDTO currentLocation = appSession.getInstance().location;

                    if (currentLocation != null) {
                        AuthSettings authSetting = currentLocation.getAuthSettings();

                        if (authSetting != null) {
                            FieldDTO login = authSetting.getLogin();

                            if (login != null && Objects.equals(login.getPromotionalNotificationsUnchecked(), Boolean.TRUE)) {
                                oldLoginCheckBox.setChecked(false);
                            } else {
                                oldLoginCheckBox.setChecked(true);
                            }
                        } else {
                            oldLoginCheckBox.setChecked(true); // authSetting is null
                        }
                    } else {
                        oldLoginCheckBox.setChecked(true); // currentLocation is null
                    }
                } else {
                    oldLoginCheckBox.setVisibility(View.GONE);
                }

                // Social logins without the Apple option.
                Iterable<SSOLogin> socialLogins = locationDTO.getAuthSettings().getSocialLogin();
                // The Apple filter is repeated here because only one branch runs, and
                // socialLoginOptions has to be set in either one.
                ArrayList<SSOLogin> filteredLogins = null;
                if (socialLogins != null) {
                    filteredLogins = new ArrayList<>();
                    for (SSOLogin login : socialLogins) {
                        if (!kotlin.text.StringsKt.equals(login.getAction(), "Apple", true)) {
                            filteredLogins.add(login);
                        }
                    }
                }
                this.socialLoginOptions = filteredLogins;


                // The negated condition mirrors the new-layout check, so the vertical list and
                // footer appear when any SSO entry or non-Apple social entry exists. Here
                // SsoLoginList gets code 1 and the adapter gets false, where the grid used 0 and
                // true.
                if (!((locationDTO.getAuthSettings().getSsoLogin() == null || locationDTO.getAuthSettings().getSsoLogin().isEmpty()) && (socialLoginOptions == null || socialLoginOptions.isEmpty()))) {
                    final RecyclerView oldSuggestionsRecycler = oldLoginLayout.suggestionsRecycler;
                    oldSuggestionsRecycler.setVisibility(View.VISIBLE);
                    oldLoginLayout.footerLayout.setVisibility(View.VISIBLE);
                    SsoLoginList items = new SsoLoginList(locationDTO, this, 1);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
                    oldSuggestionsRecycler.setVerticalScrollBarEnabled(false);
                    oldSuggestionsRecycler.setHorizontalScrollBarEnabled(false);
                    layoutManager.setRecycleChildrenOnDetach(true);
                    oldSuggestionsRecycler.setLayoutManager(layoutManager);

                    final Context requireContext = requireContext();
                    LoginResponseListener loginResponseListener = new LoginResponseListener(this, 1);

                    final SsoLoginAdapter adapter = new SsoLoginAdapter(requireContext, items, loginResponseListener, false);
                    oldSuggestionsRecycler.setAdapter(adapter);
                }

                // Hide the regular login views when only SSO or social login is allowed.
                if (Objects.equals(locationDTO.getAuthSettings().getSsoLoginFlowOnly(), Boolean.TRUE) || Objects.equals(locationDTO.getAuthSettings().getSocialLoginFlowOnly(), Boolean.TRUE)) {
                    // In flow-only mode, the manual field list is hidden only when no social
                    // option remains. The confirm button, footer and new-layout manual views are
                    // hidden regardless.
                    if (socialLoginOptions == null || socialLoginOptions.isEmpty()) {
                        oldLoginLayout.itemsRecycler.setVisibility(View.GONE);
                    }
                    oldBtnNowLogin.setVisibility(View.GONE);
                    oldLoginLayout.footerLayout.setVisibility(View.GONE);
                    this.mBinding.logInMessage.setVisibility(View.GONE);
                    this.mBinding.loginEmailEditText.setVisibility(View.GONE);
                    this.mBinding.mobileView.setVisibility(View.GONE);
                    this.mBinding.sendOTPButton.setVisibility(View.GONE);
                }
            }
            // Runs after the layout branch, so both layouts use a non-empty server description
            // label; otherwise they fall back to the bundled one-time-password message.
            if (locationDTO.getAuthSettings().getLogin().getDescriptionLabel() != null && locationDTO.getAuthSettings().getLogin().getDescriptionLabel().length() != 0) {
                this.mBinding.logInMessage.setText(locationDTO.getAuthSettings().getLogin().getDescriptionLabel());
            } else {
                this.mBinding.logInMessage.setText(getString(R.string.we_will_send_an_one_time_password_to_your_number));
            }

            // A non-empty action label is formatted and applied to both submit buttons; without
            // one, only the OTP button gets the default text, and the old confirm button keeps its
            // layout text.
            if (locationDTO.getAuthSettings().getLogin().getActionlabel() != null && locationDTO.getAuthSettings().getLogin().getActionlabel().length() != 0) {
                this.mBinding.sendOTPButton.setText(AppUtils.formatText(locationDTO.getAuthSettings().getLogin().getActionlabel()));
                this.mBinding.oldLoginLayout.confirmButton.setText(AppUtils.formatText(locationDTO.getAuthSettings().getLogin().getActionlabel()));
            } else {
                this.mBinding.sendOTPButton.setText(getString(R.string.send_otp));
            }

        }

        // From here on, listeners are attached whether or not a location was available.
        this.mBinding.signUpButton.setOnClickListener(new LoginClickListener(this, 5));

        this.mBinding.loginEmailEditText.addTextChangedListener(new FieldTextWatcher(this, mBinding, 0));

        String baseCountryCode = PreferenceStore.getBaseCountryCode(requireContext());
        final TextView numberTextField = this.mBinding.mobileNumberEditText;
        // The assignment inside the condition replaces the stored base country code with its
        // AppUtils.valueMap entry. The formatting watcher is added only when both the stored code
        // and its mapped value exist. It is added before the FieldTextWatcher, so on each edit it
        // runs first.
        if (baseCountryCode != null && (baseCountryCode = AppUtils.valueMap.get(baseCountryCode)) != null) {
            numberTextField.addTextChangedListener(new PhoneNumberWatcher(baseCountryCode));
        }
        CartSummaryBinding2 oldLoginBinding = this.mBinding.oldLoginLayout;
        oldLoginBinding.confirmButton.setOnClickListener(new LoginClickListener(this, 6));

        // FieldTextWatcher code 1 follows the mobile input, as code 0 follows the email input;
        // both receive the binding so they can update other views.
        numberTextField.addTextChangedListener(new FieldTextWatcher(this, mBinding, 1));
        this.mBinding.sendOTPButton.setOnClickListener(new LoginClickListener(this, 7));
        Map<String, String> isvalidator = AppUtils.valueMap;
        final TextView oldHelpTextView = this.mBinding.helpButton;
        kotlin.Triple[] pVarArr2 = new kotlin.Triple[2];
        String string7 = getString(R.string.can_t_sign_in_to_your_account);
        CharSequence trim7 = kotlin.text.StringsKt.trim(string7);
        pVarArr2[0] = new kotlin.Triple(androidx.core.view.s.M(trim7.toString()), true, new TagClickListener(11));
        String string8 = getString(R.string.help);
        CharSequence trim8 = kotlin.text.StringsKt.trim(string8);
        pVarArr2[1] = new kotlin.Triple(androidx.core.view.s.M(trim8.toString()), Boolean.FALSE, new LoginClickListener(this, 8));
        AppUtils.applyClickableSpans(oldHelpTextView, pVarArr2, null, 4);

        final AppCompatCheckBox iAcceptCheckBox = oldLoginBinding.summaryBinding.iAcceptCheckBox;
        iAcceptCheckBox.setOnCheckedChangeListener(new com.google.android.material.chip.a_2(oldLoginBinding.summaryBinding, 2));

        mBinding.progressCircle.setOnClickListener(new TagClickListener(10));

        // Each LiveData is wrapped in EventDataObserver and routed to a helper chosen by an
        // integer code. Because they are tied to getViewLifecycleOwner, these observers are
        // removed at onDestroyView and added again on the next onCreateView.
        this.viewModel.isLoading.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginObserver(this, mBinding, 0)));
        this.viewModel.errorMessage.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginFragmentCallbacks(this, 0)));
        this.viewModel.ssoLoginResponse.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginFragmentCallbacks(this, 1)));
        this.viewModel.loginResult.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginFragmentCallbacks(this, 4)));
        this.viewModel.signInOptionsView.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginFragmentCallbacks(this, 2)));
        this.viewModel.credentialView.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginFragmentCallbacks(this, 3)));
        this.viewModel.screenStateView.observe(getViewLifecycleOwner(), new EventDataObserver(0, new LoginObserver(this, mBinding, 1)));

        View targetLayout = mBinding.oldLoginLayout.summaryLayout;
        TextView targetLayout2 = mBinding.oldLoginLayout.oldLoginHelpButton;
        // The same flag decides a final toggle: the new layout hides the old summary card and its
        // help button, while the old layout shows them and sets both new-style inputs to GONE,
        // overriding visibility set earlier.
        if (LoginViewModel.isNewUiEnabled()) {
            targetLayout.setVisibility(View.GONE);

            if (mBinding.loginEmailEditText.getVisibility() == View.VISIBLE)
                mBinding.loginEmailEditText.setVisibility(View.VISIBLE);

            if (mBinding.mobileView.getVisibility() == View.VISIBLE)
                mBinding.mobileView.setVisibility(View.VISIBLE);

            targetLayout2.setVisibility(View.GONE);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            mBinding.loginEmailEditText.setVisibility(View.GONE);
            mBinding.mobileView.setVisibility(View.GONE);
            targetLayout2.setVisibility(View.VISIBLE);
        }

        return this.mBinding.getRoot();
    }

    /**
     * Registered in field initializers, which run when the fragment is constructed; AndroidX
     * requires registerForActivityResult to be called before the fragment is created. Each
     * launcher sends its result to LoginResultHandler with its own code, 0 to 3.
     */
    public final ActivityResultLauncher firstLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 0));
    /**
     * chooseCountryLauncher holds this same launcher object, so results started through either
     * name reach LoginResultHandler code 1.
     */
    public final ActivityResultLauncher secondLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 1));
    public final ActivityResultLauncher thirdLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 2));
    public final ActivityResultLauncher fourthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 3));
    // the country list for the mobile prefix, under the name the food court listener uses
    public final ActivityResultLauncher chooseCountryLauncher = secondLauncher;
}
