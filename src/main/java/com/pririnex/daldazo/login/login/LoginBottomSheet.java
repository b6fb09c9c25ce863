/*
 * Shows the login form as a bottom-sheet dialog. onCreateView inflates the layout, wires the terms
 * checkbox, the confirm button and the clickable legal links, then observes four LiveData streams
 * on LoginViewModel: the field list, login checks, screen state and validation. The constructor
 * sets up the lazily created view model and registers the activity-result launcher, because
 * fragments must register before they are created. On dismissal the session's stored location is
 * passed back into the view model.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.daldazo.calendarview.DispatchingLambda;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.LoginToggleListener;
import com.pririnex.daldazo.chekout.CheckOutCallback;
import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.databinding.TermsAcceptBinding;
import com.pririnex.daldazo.flutter_communication.CreationExtrasSupplier;
import com.pririnex.daldazo.flutter_communication.DefaultFactoryProvider;
import com.pririnex.daldazo.flutter_communication.ViewModelStoreSupplier;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.models.location.AuthSettings;
import com.pririnex.daldazo.models.location.FieldDTO;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LoginBottomSheet extends BottomSheetDialogFragment {
  public static final int DEFAULT_ID = 0;
  /**
   * Assigned by CountryListCallback, so it stays null until a field list with more than one entry
   * has been observed.
   */
  public FieldAdapter fieldAdapter;
  /**
   * Resolved on the first getViewModel call; the inner delegate uses LazyThreadSafetyMode.NONE,
   * which has no locking, so it should be read from one thread.
   */
  public final Lazy viewModelDelegate;
  public final ActivityResultLauncher resultLauncher;

  public LoginBottomSheet() {
    super();
    androidx.activity.e_2 factoryProducer =
        new androidx.activity.e_2(this, 19);
    Lazy viewModel$delegate =
        LazyKt.lazy(
            LazyThreadSafetyMode.NONE, () -> factoryProducer.invoke());
    this.viewModelDelegate =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreSupplier(viewModel$delegate, 2),
            new CreationExtrasSupplier(viewModel$delegate, 2),
            new DefaultFactoryProvider(this, viewModel$delegate, 2));

    ActivityResultLauncher launcher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new androidx.activity.compose.a_2(this, 14));

    this.resultLauncher = launcher;
  }

  public final LoginViewModel getViewModel() {
    return (LoginViewModel) this.viewModelDelegate.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getArguments();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding binding =
        DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_login, container, false);

    CartSummaryBinding2 bottomSheetBinding = (CartSummaryBinding2) binding;
    ViewTextChanger textChanger = new ViewTextChanger();
    View root = bottomSheetBinding.getRoot();
    textChanger.changeTexts(root);
    LoginViewModel viewModel = this.getViewModel();
    TermsAcceptBinding llTermsAccept = bottomSheetBinding.summaryBinding;
    // The starting button state comes from the view model given the checkbox's current value: the
    // button is disabled and recolored when isMandatoryMissing returns true.
    boolean isMandatoryMissing =
        viewModel.isMandatoryMissing(llTermsAccept.iAcceptCheckBox.isChecked());

    CustomButton confirmButton = bottomSheetBinding.confirmButton;
    confirmButton.setDisableAndEnableColor(isMandatoryMissing);
    confirmButton.setEnabled(!isMandatoryMissing);
    TextView noteTextView = bottomSheetBinding.noteTextView;
    String noteText = getString(R.string.help);
    String variabel = StringsKt.trim(noteText).toString();
    // Each of the three setClickableLinks calls pairs a derived text with a LegalLinkListener
    // whose type selects the page: 0 here for support, then 1 for terms and 2 for the privacy
    // policy.
    AppUtils.setClickableLinks(
        noteTextView,
        new Pair[]{
          new Pair(
              androidx.core.view.s.M(variabel),
              new LegalLinkListener(this, 0))
        },
        null, 4);

    TextView btnAccept = llTermsAccept.termsAndConditionsTextView;
    String acceptTermsText = getString(R.string.terms_and_conditions);
    String key = StringsKt.trim(acceptTermsText).toString();
    AppUtils.setClickableLinks(
        btnAccept,
        new Pair[]{
          new Pair(
              androidx.core.view.s.M(key),
              new LegalLinkListener(this, 1))
        },
        null, 4);

    TextView privacyAcceptTermsText = llTermsAccept.privacyPolicyLinkTextView;
    String privacyPolicyText = getString(R.string.privacypolicylink);
    // Unlike the help and terms strings above, the privacy text is not trimmed before it is turned
    // into link text.
    String privacyPolicyLabel = androidx.core.view.s.M(privacyPolicyText);
    AppUtils.setClickableLinks(
        privacyAcceptTermsText,
        new Pair[]{
          new Pair(
              privacyPolicyLabel,
              new LegalLinkListener(this, 2))
        },
        null, 4);

    confirmButton.setOnClickListener(
        new PreferencesClickListener(this, bottomSheetBinding, 18));
    llTermsAccept.iAcceptCheckBox.setOnCheckedChangeListener(
        new LoginToggleListener(this, bottomSheetBinding, 1));

    // Built once per view and handed through CountryListCallback to the field adapter's launcher.
    Context context = this.requireContext();
    Intent intent = new Intent(context, ChooseCountryActivity.class);
    LiveData fieldsView = this.getViewModel().fieldsView;
    LifecycleOwner fieldsOwner = this.getViewLifecycleOwner();
    // Observing with the view lifecycle owner ends each subscription when the sheet's view is
    // destroyed, so the new subscriptions made by each onCreateView do not pile up.
    fieldsView.observe(
        fieldsOwner,
        new androidx.navigation.fragment.k_2(29, new CountryListCallback(bottomSheetBinding, this, intent)));

    LiveData loginChecksView = this.getViewModel().loginChecksView;
    LifecycleOwner loginChecksOwner = this.getViewLifecycleOwner();
    loginChecksView.observe(
        loginChecksOwner,
        new androidx.navigation.fragment.k_2(29, new CheckOutCallback(bottomSheetBinding, this, 4)));

    AppSession session = AppManager.holder;
    // The extra legal-notice entry, linkType 3, is shown and made clickable only when the
    // session's stored value is "DE".
    if (Objects.equals(session.getInstance().getStoredValue(), "DE")) {
      View titleTextView = bottomSheetBinding.titleTextView;
      titleTextView.setVisibility(View.VISIBLE);
      titleTextView.setOnClickListener(
          new LegalLinkListener(this, 3));
    }

    boolean isTimeToEat = Objects.equals(AppUtils.getAppFlavor(), "timetoeat");
    AppCompatCheckBox agreeCheckBox = bottomSheetBinding.agreeCheckBox;

    // The promotional checkbox appears only for the "timetoeat" flavor with stored value "GB". It
    // starts checked unless the location, auth settings and login settings all exist and
    // promotionalNotificationsUnchecked is exactly TRUE; a null or FALSE flag, or any missing link
    // in that chain, leaves it checked.
    if (isTimeToEat
        && Objects.equals(session.getInstance().getStoredValue(), "GB")) {
      agreeCheckBox.setVisibility(View.VISIBLE);
      LocationDTO locationDTO = session.getInstance().location;
      if (locationDTO != null) {
        AuthSettings authSettings = locationDTO.getAuthSettings();
        if (authSettings != null) {
          FieldDTO login = authSettings.getLogin();
          if (login != null
              && Objects.equals(
                  login.getPromotionalNotificationsUnchecked(),
                  Boolean.TRUE)) {
            agreeCheckBox.setChecked(false);
          } else {
            agreeCheckBox.setChecked(true);
          }
        } else {
          agreeCheckBox.setChecked(true);
        }
      } else {
        agreeCheckBox.setChecked(true);
      }
    } else {
      agreeCheckBox.setVisibility(View.GONE);
    }

    LiveData screenStateView = this.getViewModel().screenStateView;
    LifecycleOwner screenStateOwner = this.getViewLifecycleOwner();
    screenStateView.observe(
        screenStateOwner,
        new androidx.navigation.fragment.k_2(29, new DispatchingLambda(bottomSheetBinding, 13)));

    LiveData validatedView = this.getViewModel().validatedView;
    LifecycleOwner validatedOwner = this.getViewLifecycleOwner();
    validatedView.observe(
        validatedOwner,
        new androidx.navigation.fragment.k_2(29, new DispatchingLambda(this, 14)));

    return root;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    LoginViewModel viewModel = this.getViewModel();
    LocationDTO locationDTO =
        (AppManager.holder).getInstance().location;
    if (locationDTO != null) {
      viewModel.applyLocationConfig(locationDTO);
    }

    super.onDismiss(dialog);
  }
}
