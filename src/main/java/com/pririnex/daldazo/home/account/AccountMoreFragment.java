/*
 * Builds and runs the account menu screen. onCreateView takes its rows from a server-supplied list
 * on the current location's settings; if that list is absent, it uses a fixed default set filtered
 * by the wallet setting and the app flavor. The rows go to AccountItemAdapter in a vertical
 * RecyclerView. The adapter reports taps back through onAccountItemClicked, which opens a web
 * page, starts a local activity, shares the app, or sends a request through UserService. Server
 * replies arrive in responseHandler, which hides the loading bar and then either opens the
 * returned URL or completes logout. onResume refreshes the greeting and the user line every time
 * the screen comes back, and the binding set in onCreateView must exist before any other method
 * runs.
 */
package com.pririnex.daldazo.home.account;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.address_management.views.AddressManagementActivity;
import com.pririnex.daldazo.adapter.AccountItemAdapter;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.home.account.preferences.ManagePreferencesActivity;
import com.pririnex.daldazo.home.account.profile.ProfileActivity;
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity;
import com.pririnex.daldazo.home.account.wallet.WalletActivity;
import com.pririnex.daldazo.home.history.OrderHistoryActivity;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.LoyaltyRewardsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.ItemListBindingBase;
import com.pririnex.daldazo.listeners.ItemClickListener;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.dynamiclanding.AccountExtra;
import com.pririnex.daldazo.models.dynamiclanding.AccountItem;
import com.pririnex.daldazo.models.dynamiclanding.AccountSettings;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the ItemClickListener given to the adapter and the ResponseListener passed to
 * UserService, so row taps and server replies all reach this one instance and share its binding
 * and title fields.
 */
public final class AccountMoreFragment extends Fragment implements ItemClickListener, ResponseListener {
    public static final int DEFAULT_VALUE = 0x0;
    /**
     * Assigned only in onCreateView. Every other method reads it through a null check that throws
     * UninitializedPropertyAccessException, so those methods fail loudly if they run before the
     * view has been created.
     */
    public ItemListBindingBase binding;
    /**
     * Holds the title of the last row sent to the server from the default branch of
     * onAccountItemClicked, and responseHandler uses it as the web view title. A second tap before
     * the first reply arrives overwrites it, so the later title wins.
     */
    public String title = "";
    /**
     * Resolved on the first getValue call and reused after that, so the view model is looked up
     * only once per fragment instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new e_2(this, 10));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ArrayList arrayList;
        ArrayList arrayList2;
        Drawable icon;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container because the fragment manager
        // adds the returned root view itself.
        this.binding = (ItemListBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_account_more, viewGroup, false);
        AccountViewModel accountViewModel = (AccountViewModel) this.viewModel$delegate.getValue();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Calling getClass on the view model throws NullPointerException if it is null; nothing
        // else from the view model is used when building the menu.
        accountViewModel.getClass();
        AppSession holder = AppManager.holder;
        // The menu depends on the shared session's current location, not on anything held by this
        // fragment.
        LocationDTO locationDTO = holder.getInstance().location;
        GeneralSettings generalsettings;
        AccountSettings accountSettings;
        Iterable accountDynamicList;
        // The code walks location, then general settings, then account settings. A null at any
        // step leaves accountDynamicList null, so a location without general settings gets the
        // built-in menu.
        if (locationDTO == null || (generalsettings = locationDTO.getGeneralsettings()) == null || (accountSettings = generalsettings.getAccountSettings()) == null) {
            accountDynamicList = null;
        }
        else {
            accountDynamicList = accountSettings.getAccountDynamicList();
        }
        // A server list that is non-null but empty takes the else branch and produces an empty
        // menu, not the default rows.
        if (accountDynamicList == null) {
            // No dynamic configuration: build the default account menu
            arrayList2 = new ArrayList();
            // The location is read again from the session rather than reusing the local variable.
            locationDTO = holder.getInstance().location;
            // The wallet row appears only when showewallet equals Boolean.TRUE; a null or false
            // value hides it.
            if (locationDTO != null && Intrinsics.areEqual(locationDTO.getShowewallet(), Boolean.valueOf(true))) {
                PreferenceStore.INSTANCE.getClass();
                // A wallet name saved in preferences replaces the R.string.wallet text as the row
                // title.
                String walletName = PreferenceStore.getWalletName(requireContext);
                if (walletName == null) {
                    walletName = requireContext.getString(R.string.wallet);
                    Intrinsics.checkNotNullExpressionValue(walletName, "getString(...)");
                }
                Resources resources = requireContext.getResources();
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_wallet, null);
                // Each default row has a title, an action key that onAccountItemClicked matches,
                // and a local drawable. Its web URL slot is null, so a tap always reaches the
                // action switch rather than the web view.
                arrayList2.add(new AccountItem(walletName, null, "ewallet", null, icon, null, null, 106, null));
            }
            // Rows are added in display order, and profile, preferences, notifications and order
            // history always follow the optional wallet row.
            String string = requireContext.getString(R.string.my_profile);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Resources resources2 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources2, R.drawable.ic_profile, null);
            arrayList2.add(new AccountItem(string, null, "my_profile", null, icon, null, null, 106, null));
            String string2 = requireContext.getString(R.string.my_preferences);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Resources resources3 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources3, R.drawable.ic_preferences, null);
            arrayList2.add(new AccountItem(string2, null, "my_preferences", null, icon, null, null, 106, null));
            String string3 = requireContext.getString(R.string.notifications);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Resources resources4 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources4, R.drawable.ic_notification, null);
            arrayList2.add(new AccountItem(string3, null, "notifications", null, icon, null, null, 106, null));
            String string4 = requireContext.getString(R.string.order_history);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            Resources resources5 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources5, R.drawable.ic_orders, null);
            arrayList2.add(new AccountItem(string4, null, "order_history", null, icon, null, null, 106, null));
            // The offer and loyalty rows exist only in the timetoeat flavor. With that flavor and
            // the wallet enabled, the default menu has eleven rows: wallet, four fixed rows, two
            // loyalty rows, feedback, support, share and logout.
            if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "timetoeat")) {
                String string5 = requireContext.getString(R.string.offers_and_discounts);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                Resources resources6 = requireContext.getResources();
                icon = ResourcesCompat.getDrawable(resources6, R.drawable.ic_offers, null);
                arrayList2.add(new AccountItem(string5, null, "offers_and_discounts", null, icon, null, null, 106, null));
                String string6 = requireContext.getString(R.string.loyalty_rewards);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                Resources resources7 = requireContext.getResources();
                icon = ResourcesCompat.getDrawable(resources7, R.drawable.account_loyalty_rewards, null);
                arrayList2.add(new AccountItem(string6, null, "loyalty_rewards", null, icon, null, null, 106, null));
            }
            // Every flavor except jumpr gets a feedback row. For example, jumpr with the wallet
            // off ends with seven rows: profile, preferences, notifications, order history,
            // support, share and logout.
            if (!Intrinsics.areEqual(AppUtils.getAppFlavor(), "jumpr")) {
                String string7 = requireContext.getString(R.string.feedback);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                Resources resources8 = requireContext.getResources();
                icon = ResourcesCompat.getDrawable(resources8, R.drawable.ic_feedback, null);
                arrayList2.add(new AccountItem(string7, null, "feedback", null, icon, null, null, 106, null));
            }
            // Support, share and logout close every default menu, with logout always last.
            String string8 = requireContext.getString(R.string.support);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            Resources resources9 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources9, R.drawable.ic_support, null);
            arrayList2.add(new AccountItem(string8, null, "support", null, icon, null, null, 106, null));
            String string9 = requireContext.getString(R.string.share_app);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            Resources resources10 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources10, R.drawable.ic_share, null);
            arrayList2.add(new AccountItem(string9, null, "share_app", null, icon, null, null, 106, null));
            String string10 = requireContext.getString(R.string.logout);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            Resources resources11 = requireContext.getResources();
            icon = ResourcesCompat.getDrawable(resources11, R.drawable.ic_logout, null);
            arrayList2.add(new AccountItem(string10, null, "logout", null, icon, null, null, 106, null));
            arrayList = arrayList2;
        }
        else {
            // The list is presized to the server list's size when that list is a Collection,
            // otherwise to 10. The loop keeps the server's order, producing one row per item.
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountDynamicList, 0xa));
            // Each server row is rebuilt with its own title, action, icon string, web URL and
            // extra, plus a local drawable chosen from its action. The action must be non-null
            // because its hashCode is taken for the switch.
            for (AccountItem data : (Iterable<AccountItem>) accountDynamicList) {
                String itemTitle = data.getTitle();
                String action = data.getAction();
                String itemIcon = data.getIcon();
                Resources resources12 = requireContext.getResources();
                String itemAction = data.getAction();
                int drawableId;
                // Unknown actions fall back to the preferences icon
                switch (itemAction.hashCode()) {
                    // Each case confirms its action name with equals because different strings can
                    // share a hash code. An action whose hash matches a case but whose text
                    // differs gets the fallback icon.
                    case -2112004913:
                        if (itemAction.equals("my_addresses")) {
                            drawableId = R.drawable.ic_location_24dp;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -2052476119:
                        if (itemAction.equals("loyalty_stamps")) {
                            drawableId = R.drawable.food_stamp_icon;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1854767153:
                        if (itemAction.equals("support")) {
                            drawableId = R.drawable.ic_support;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1849961962:
                        if (itemAction.equals("my_profile")) {
                            drawableId = R.drawable.ic_profile;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1847017863:
                        if (itemAction.equals("payment_methods")) {
                            drawableId = R.drawable.payment_methods;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1621199294:
                        if (itemAction.equals("offers_and_discounts")) {
                            drawableId = R.drawable.ic_offers;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1581715007:
                        if (itemAction.equals("share_app")) {
                            drawableId = R.drawable.ic_share;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1351633762:
                        if (itemAction.equals("ewallet")) {
                            drawableId = R.drawable.ic_wallet;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1097329270:
                        if (itemAction.equals("logout")) {
                            drawableId = R.drawable.ic_logout;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -1008182312:
                        if (itemAction.equals("terms_and_conditions")) {
                            drawableId = R.drawable.ic_account_terms_conditions;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -499229653:
                        if (itemAction.equals("loyalty_rewards")) {
                            drawableId = R.drawable.account_loyalty_rewards;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case -191501435:
                        if (itemAction.equals("feedback")) {
                            drawableId = R.drawable.ic_feedback;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case 161985752:
                        if (itemAction.equals("privacy_request")) {
                            drawableId = R.drawable.privacy_request;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case 746841251:
                        if (itemAction.equals("order_history")) {
                            drawableId = R.drawable.ic_orders;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case 926873033:
                        if (itemAction.equals("privacy_policy")) {
                            drawableId = R.drawable.ic_privacy_policy;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case 954476773:
                        itemAction.equals("my_preferences");
                        drawableId = R.drawable.ic_preferences;
                        break;
                    case 1272354024:
                        if (itemAction.equals("notifications")) {
                            drawableId = R.drawable.ic_notification;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    case 1303898215:
                        itemAction.equals("my_profile_and_preferences");
                        drawableId = R.drawable.ic_preferences;
                        break;
                    case 1619363984:
                        if (itemAction.equals("about_us")) {
                            drawableId = R.drawable.ic_about_us;
                        }
                        else {
                            drawableId = R.drawable.ic_preferences;
                        }
                        break;
                    default:
                        drawableId = R.drawable.ic_preferences;
                        break;
                }
                // The drawable is loaded with a null theme, so theme attributes inside it are not
                // resolved against the activity theme.
                final Drawable drawable = ResourcesCompat.getDrawable(resources12, drawableId, null);
                final String webUrl = data.getWebUrl();
                final AccountExtra accountExtra = data.getAccountExtra();
                // A server row with both an action and a web URL keeps both. For example, an item
                // with action logout and a URL opens the page instead of logging out, because
                // onAccountItemClicked checks the URL first.
                arrayList2.add(new AccountItem(itemTitle, null, action, itemIcon, drawable, webUrl, accountExtra, 2, null));
            }
            arrayList = arrayList2;
        }
        final ItemListBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Tells RecyclerView that changes to the adapter's content do not change the list view's
        // own size.
        binding.itemsList.setHasFixedSize(true);
        final ItemListBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Orientation 1 is vertical, and false keeps the items in normal, non-reversed order.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), 1, false);
        binding2.itemsList.setLayoutManager(layoutManager);
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Passing this fragment as the listener routes every row tap to onAccountItemClicked.
        final AccountItemAdapter adapter = new AccountItemAdapter(requireActivity, arrayList, this);
        final ItemListBindingBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding3.itemsList.setAdapter(adapter);
        final ViewTextChanger viewTextChanger = new ViewTextChanger();
        final ItemListBindingBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final View root = binding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // This runs over the whole inflated tree after the adapter is attached and before the root
        // is returned.
        viewTextChanger.changeTexts(root);
        final ItemListBindingBase binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final View root2 = binding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The whole update sits in one try block, so any exception, including the unset-binding
        // one, is printed and the rest of the header update is skipped without crashing.
        try {
            final ItemListBindingBase binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The greeting is the hello string with "!" appended, and it is rewritten on every
            // resume.
            final StringBuilder sb = new StringBuilder();
            sb.append(this.getString(R.string.hello));
            sb.append("!");
            binding.errorText.setText((CharSequence)sb.toString());
            final AppSession holder = AppManager.holder;
            // The user is read from the shared session on each resume, so a name or number changed
            // on another screen shows up when this screen returns.
            final User user = holder.getInstance().user;
            CharSequence mobilenumber;
            // A missing user or a missing number becomes an empty string, so the length check
            // below needs no null handling.
            if (user == null || (mobilenumber = user.getMobilenumber()) == null) {
                mobilenumber = "";
            }
            final User user2 = holder.getInstance().user;
            CharSequence displayName;
            if (user2 != null) {
                displayName = user2.getDisplayName();
            }
            else {
                displayName = null;
            }
            final ItemListBindingBase binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The line is made visible first and hidden again at the end if there is no value to
            // show.
            binding2.emptyText.setVisibility(0);
            // The display name wins over the mobile number. An empty display name with a number
            // shows the number, and if both are empty the line is hidden (8 is GONE).
            if (displayName != null && displayName.length() != 0) {
                final ItemListBindingBase binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.emptyText.setText(displayName);
            }
            else if (mobilenumber.length() > 0) {
                final ItemListBindingBase binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding4.emptyText.setText(mobilenumber);
            }
            else {
                final ItemListBindingBase binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding5.emptyText.setVisibility(8);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final ItemListBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final View errorText = binding.errorText;
        Intrinsics.checkNotNullExpressionValue(errorText, "userNameTextView");
        // Posting with zero delay runs the runnable later on the view's message queue instead of
        // inline during onViewCreated.
        errorText.postDelayed((Runnable)new com.google.android.gms.stats.b_2(errorText, 9), 0L);
    }

    // The screen, page or action of a tapped row
    @Override
    public final void onAccountItemClicked(AccountItem item) {
        // requireActivity throws if the fragment is detached, so taps are only handled while it is
        // attached.
        FragmentActivity activity = requireActivity();
        String webUrl = item.getWebUrl();
        // A non-empty webUrl takes priority over the action, so any row carrying a URL opens the
        // web view and skips the switch.
        if (webUrl != null && webUrl.length() != 0) {
            AppUtils.openWebView(activity, webUrl, item.getTitle(), false, true);
            return;
        }
        // When userService is null, logout happens locally and server-backed actions do nothing at
        // all.
        UserService userService = AppManager.holder.getInstance().userService;
        switch (item.getAction()) {
            case "ewallet":
                startActivity(new Intent(activity, WalletActivity.class));
                return;
            case "my_profile":
                startActivity(new Intent(activity, ProfileActivity.class));
                return;
            case "my_preferences":
                startActivity(new Intent(activity, ManagePreferencesActivity.class));
                return;
            case "notifications":
                startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case "order_history":
                startActivity(new Intent(activity, OrderHistoryActivity.class));
                return;
            case "offers_and_discounts":
                startActivity(new Intent(activity, OffersAndDiscountsActivity.class));
                return;
            case "loyalty_rewards":
                startActivity(new Intent(activity, LoyaltyRewardsActivity.class));
                return;
            case "loyalty_stamps":
                startActivity(new Intent(activity, FoodStampsActivity.class));
                return;
            case "my_addresses":
                startActivity(new Intent(activity, AddressManagementActivity.class));
                return;
            case "payment_methods":
                startActivity(new Intent(activity, PaymentMethodsActivity.class));
                return;
            case "share_app":
                AppUtils.shareText(activity, activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                        + " market://details?id=" + activity.getPackageName());
                return;
            case "logout":
                if (userService != null) {
                    // The loading bar stays visible until responseHandler hides it on the logout
                    // reply.
                    binding.loadingBar.setVisibility(0);
                    userService.logout(this, activity);
                } else {
                    AppUtils.logout();
                }
                return;
            default:
                // feedback, support and the other pages come from the server's page for the action
                if (userService != null) {
                    // The title is saved before sending so responseHandler can use it as the web
                    // view title once the URL arrives.
                    this.title = item.getTitle();
                    GenericAppControllerDTO request = new GenericAppControllerDTO();
                    request.setAction(item.getAction());
                    binding.loadingBar.setVisibility(0);
                    userService.postGenericAppController(this, request);
                }
        }
    }

    @Override
    public final void responseHandler(final String requestType, final int status, final String message, final Response response) {
        final ItemListBindingBase binding = this.binding;
        if (binding != null) {
            // The loading bar is hidden first for every reply, whatever its type or status.
            binding.loadingBar.setVisibility(8);
            // Status 0 is the success path. Statuses 1 and 2 are acted on only for LOGOUT, and any
            // other status ends here with just the bar hidden.
            if (status != 0) {
                if (status != 1 && status != 2) {
                    return;
                }
                if (!Intrinsics.areEqual(requestType, "LOGOUT")) {
                    return;
                }
                // A LOGOUT reply with status 1 or 2 still calls AppUtils.logout, so a rejected
                // server logout still clears the local session.
                AppUtils.logout();
            }
            else if (Intrinsics.areEqual(requestType, "FEEDBACKEENDPOINTCHECK")) {
                try {
                    // The reply data must be JSON object text with a url key. If the key is
                    // missing, a JSONException is thrown and printed, and no page opens.
                    final String optString = new JSONObject((String)((response != null) ? response.data : null)).getString("url");
                    final FragmentActivity activity = this.getActivity();
                    AppUtils.openWebView(activity, optString, this.title, false, true, null, null, 224);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            else {
                if (!Intrinsics.areEqual(requestType, "LOGOUT")) {
                    return;
                }
                // A successful LOGOUT reply completes the local logout; any other successful
                // request type is ignored.
                AppUtils.logout();
            }
            return;
        }
        // Reached only when the binding was never set.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
