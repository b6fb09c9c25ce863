/*
 * Shows the user's saved payment cards and, depending on the app flavor, other wallets, and sends
 * card and wallet actions to two view models. SavedCardsViewModel is created lazily. It loads the
 * card list in onCreate and again after a non-cancelled result for request code 1001, and it
 * receives default-card and delete actions. Eight PaymentMethodsObserver cases react to its
 * LiveData. OtherWalletsViewModel is fetched in onCreate and handles wallet connection and the
 * result for request code 1651. For that reason the wallet callbacks and onActivityResult must not
 * run before onCreate.
 */
package com.pririnex.daldazo.home.account.savedCards;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.s;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.k_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.q;
import com.google.android.material.textfield.j_2;
import com.stripe.android.customersheet.h_2;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.ClearCartClickListener;
import com.pririnex.daldazo.chekout.views.LinkResultCallback;
import com.pririnex.daldazo.databinding.ProgressListBinding;
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardActionListener;
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardsAdapter;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.models.wallet.link.LinkParams;
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletActionListener;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsViewModel;
import com.pririnex.daldazo.payment.otherWallets.PaymentWallet;
import com.pririnex.daldazo.payment.otherWallets.WalletType;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class PaymentMethodsActivity extends BaseAppActivity implements SavedCardActionListener, OtherWalletActionListener {
    /**
     * Always 0, which setVisibility reads as View.VISIBLE.
     */
    public static final int DEFAULT_FLAG;
    public final ActivityResultLauncher activityLauncher;
    /**
     * Built on the first getBinding call, which in onCreate comes right after super.onCreate.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new PaymentMethodsInitializer(this, 0));
    public final Lazy errorDialog$delegate;
    /**
     * The same Lazy object as errorDialog$delegate, so both give one value, created once on first
     * access.
     */
    public final Lazy errorDialog;
    /**
     * OtherWalletsViewModel receives this callback only inside a WeakReference, so this field is
     * what keeps the callback reachable while the activity lives.
     */
    public final LinkResultCallback walletHost;
    /**
     * Assigned in onCreate; any use before then throws UninitializedPropertyAccessException.
     */
    public OtherWalletsViewModel walletsIntegrationViewModel;
    public final Lazy savedCardsViewModel$delegate;
    /**
     * The SavedCardsViewModel is created on the first getViewModel call, not in the constructor.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public PaymentMethodsActivity() {
        com.stripe.android.customersheet.g_2 factoryProducer = new com.stripe.android.customersheet.g_2(this, 23);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SavedCardsViewModel.class), new com.stripe.android.customersheet.g_2(this, 24), factoryProducer, new h_2(this, 20));
        this.savedCardsViewModel$delegate = LazyKt.lazy(new PaymentMethodsInitializer(this, 1));
        LinkResultCallback linkResultCallback = new LinkResultCallback(this, 2);
        this.walletHost = linkResultCallback;
        this.errorDialog$delegate = LazyKt.lazy(new PaymentMethodsInitializer(this, 2));
        this.errorDialog = this.errorDialog$delegate;
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches the STARTED state.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.activity.compose.a_2(this, 10));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.activityLauncher = registerForActivityResult;
    }

    /**
     * Returns the SavedCardsAdapter held by savedCardsViewModel$delegate, built on the first call.
     */
    public final SavedCardsAdapter getSavedCardsViewModel() {
        return (SavedCardsAdapter) this.savedCardsViewModel$delegate.getValue();
    }

    public final SavedCardsViewModel getViewModel() {
        return (SavedCardsViewModel) this.viewModel.getValue();
    }

    /**
     * Returns false for the daldazo and foodbook flavors, and for timetoeat only when the stored
     * value is "IN"; every other case returns true. For example, timetoeat with a stored value of
     * "US" gives true, while timetoeat with "IN" gives false.
     */
    public static boolean shouldShowWallets() {
        return (Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") || Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook") || (Intrinsics.areEqual(AppUtils.getAppFlavor(), "timetoeat") && Intrinsics.areEqual(AppManager.holder.getInstance().getStoredValue(), "IN"))) ? false : true;
    }

    public final com.pririnex.daldazo.databinding.ProgressListBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (com.pririnex.daldazo.databinding.ProgressListBinding) value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request codes 1001 and 1651 are handled; any other code returns after the base
        // call.
        if (requestCode != 1001) {
            if (requestCode == 1651) {
                OtherWalletsViewModel otherWalletsViewModel = this.walletsIntegrationViewModel;
                if (otherWalletsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                    throw null;
                }
                PaymentWallet activeWallet = otherWalletsViewModel.activeWallet;
                // The result is forwarded only while the active wallet is AMAZON_PAY. With no
                // active wallet the comparison is made against null and nothing is sent.
                if ((activeWallet != null ? activeWallet.getType() : null) == WalletType.AMAZON_PAY) {
                    OtherWalletsViewModel otherWalletsViewModel2 = this.walletsIntegrationViewModel;
                    if (otherWalletsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                        throw null;
                    }
                    // Packs the raw request code, result code and data intent into a Bundle, so
                    // the view model can continue linking with the same values this method
                    // received.
                    Bundle bundle = new Bundle();
                    bundle.putInt("requestCode", requestCode);
                    bundle.putInt("resultCode", resultCode);
                    bundle.putParcelable("data", intent);
                    otherWalletsViewModel2.submitParams(new LinkParams.AmazonSDKContinueLinkParams(bundle));
                }
            }
            return;
        }
        // 0 is Activity.RESULT_CANCELED, which shows the cancelled_by_user alert. Any other result
        // code reloads the card list with the "list" action.
        if (resultCode == 0) {
            String cancelled = getString(R.string.cancelled_by_user);
            Intrinsics.checkNotNullExpressionValue(cancelled, "getString(...)");
            AppUtils.showAlertDialog(this, "", s.M(cancelled));
        } else {
            SavedCardsViewModel.manageCard$default(getViewModel(), "list", null, null, 6);
        }
    }

    @Override
    public void onUnlinkedWalletClicked(OtherWalletModel wallet) {
        // The two id checks are separate ifs, not else-if. Since the ids differ at most one of
        // them runs, and any other id does nothing.
        if (Intrinsics.areEqual(wallet.getId(), "amazonpaywallet")) {
            OtherWalletsViewModel otherWalletsViewModel = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            WalletType type = WalletType.AMAZON_PAY;
            LinkResultCallback linkResultCallback2 = this.walletHost;
            // The activity and walletHost are passed as WeakReferences, so the view model does not
            // keep this activity from being collected. In both branches connectWallet is called
            // before submitParams.
            otherWalletsViewModel.connectWallet(type, this, new WeakReference<>(this), new WeakReference<>(linkResultCallback2));
            OtherWalletsViewModel otherWalletsViewModel2 = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel2 != null) {
                otherWalletsViewModel2.submitParams(LinkParams.AmazonSDKInitLinkParams.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
        }
        if (Intrinsics.areEqual(wallet.getId(), "sodexo")) {
            // Only the sodexo path sets isLoading to true before connecting. It also submits null
            // params instead of the init params used above.
            getViewModel().isLoading.setValue(Boolean.TRUE);
            OtherWalletsViewModel otherWalletsViewModel3 = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            WalletType type2 = WalletType.SODEXO;
            LinkResultCallback linkResultCallback3 = this.walletHost;
            otherWalletsViewModel3.connectWallet(type2, this, new WeakReference<>(this), new WeakReference<>(linkResultCallback3));
            OtherWalletsViewModel otherWalletsViewModel4 = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel4 != null) {
                otherWalletsViewModel4.submitParams(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewTextChanger viewTextChanger = new ViewTextChanger();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // This first getBinding call creates the binding, and ViewTextChanger then runs over its
        // whole view tree.
        viewTextChanger.changeTexts(root);
        setupBackActionBar();
        String title = getString(R.string.payment_methods);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        setTitle(s.M(title));
        this.walletsIntegrationViewModel = (OtherWalletsViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(OtherWalletsViewModel.class);
        // Requests the card list before the observers are attached. This works because LiveData
        // delivers its latest value when an observer becomes active, so a result that arrives
        // early is not lost.
        SavedCardsViewModel.manageCard$default(getViewModel(), "list", null, null, 6);
        // Each observer wraps a PaymentMethodsObserver with a case from 0 to 7, one per LiveData
        // of the view model, and all of them are tied to this activity's lifecycle.
        getViewModel().isLoading.observe(this, new k_2(19, new PaymentMethodsObserver(this, 0)));
        getViewModel().errorMessage.observe(this, new k_2(19, new PaymentMethodsObserver(this, 1)));
        getViewModel().actionResultInt.observe(this, new k_2(19, new PaymentMethodsObserver(this, 2)));
        getViewModel().actionResult.observe(this, new k_2(19, new PaymentMethodsObserver(this, 3)));
        getViewModel().cardsList.observe(this, new k_2(19, new PaymentMethodsObserver(this, 4)));
        getViewModel().cardDeleted.observe(this, new k_2(19, new PaymentMethodsObserver(this, 5)));
        getViewModel().cardVerificationSuccess.observe(this, new k_2(19, new PaymentMethodsObserver(this, 6)));
        getViewModel().cardAddedSuccess.observe(this, new k_2(19, new PaymentMethodsObserver(this, 7)));
        getBinding().swipeRefreshLayout.setOnRefreshListener(new j_2(this, 16));
        getBinding().retryButton.setOnClickListener(new q(this, 19));
        // The themed border is applied only when a location is stored; otherwise retryButton keeps
        // whatever background and text color it already had.
        if (AppManager.holder.getInstance().location != null) {
            GradientDrawable background = new GradientDrawable();
            getBinding();
            // The 16 is in pixels, since GradientDrawable takes its radius in pixels, while the
            // stroke width below is converted from 1 dp.
            background.setCornerRadius(16.0f);
            // Color 0 is fully transparent, so only the stroke shows.
            background.setColor(0);
            com.pririnex.daldazo.databinding.ProgressListBinding binding = getBinding();
            LocationDTO location = AppManager.holder.getInstance().location;
            Intrinsics.checkNotNull(location);
            // Color.parseColor throws IllegalArgumentException if the theme's buttonbackground is
            // not a valid color string.
            binding.retryButton.setTextColor(Color.parseColor(location.getTheme().getButtonbackground()));
            int dpToPx = (int) AppUtils.dpToPx(this, 1.0f);
            LocationDTO location2 = AppManager.holder.getInstance().location;
            Intrinsics.checkNotNull(location2);
            background.setStroke(dpToPx, Color.parseColor(location2.getTheme().getButtonbackground()));
            getBinding().retryButton.setBackground(background);
        }
        // VISIBLE when shouldShowWallets returns true, otherwise GONE.
        getBinding().emptyLayout.setVisibility(shouldShowWallets() ? DEFAULT_FLAG : 8);
    }

    @Override
    public void onLinkedWalletClicked(OtherWalletModel wallet) {
        String message;
        // The message depends on the wallet id; any id other than these two gives an empty
        // message.
        if (Intrinsics.areEqual(wallet.getId(), "amazonpaywallet")) {
            String string = getString(R.string.do_you_want_to_delink_your_amazon_wallet);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            message = s.M(string);
        } else if (Intrinsics.areEqual(wallet.getId(), "sodexo")) {
            String string2 = getString(R.string.do_you_want_to_delink_your_sodexo_card);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            message = s.M(string2);
        } else {
            message = "";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        String string3 = getResources().getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The yes label sits on the negative button, whose ClearCartClickListener gets this
        // activity, the wallet and case 5. The no label sits on the positive button.
        builder.setNegativeButton(s.M(string3), new ClearCartClickListener(this, wallet, 5));
        String string4 = getResources().getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        builder.setPositiveButton(s.M(string4), new com.stripe.android.view.u(23));
        AlertDialog dialog = builder.create();
        // Set the dialog message directly on its controller
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public void onMakeCardPrimary(Savedcard card) {
        // Sends the "default-card" action for this card's id to the view model.
        SavedCardsViewModel.manageCard$default(getViewModel(), "default-card", card.getId(), null, 4);
    }

    @Override
    public void onDeleteCard(Savedcard card) {
        // Sends the "delete" action for this card's id to the view model.
        SavedCardsViewModel.manageCard$default(getViewModel(), "delete", card.getId(), null, 4);
    }
}
