/*
 * Shows the user's offers, discount campaigns, loyalty rewards and burning-point campaigns as one
 * list screen, and returns the picked item's code to the caller. onCreate binds the layout and
 * calls setupUi. setupUi parses the lists passed as JSON strings in the launching Intent into
 * OfferListViewModel, picks a title, tabs and empty state, and pushes one list into the view
 * model's rewardsResult. observeViewModel then subscribes to loading, rewardsResult and
 * errorMessage. In checkForAvailableOffer mode setupUi skips the list choice and sends a request
 * to the available-offers endpoint instead. A tapped item finishes the activity with a type number
 * and code, or first asks the user to confirm spending points when a reward is not yet added.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.x;
import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.LoyaltyPointsBaseBinding;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.models.UnifiedOfferRequest;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.dynamiclanding.Features;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.offer.Offer;
import com.pririnex.daldazo.models.offer.Reward;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.DiscountActionListener;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.OfferDiscountAdapter;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.OfferListViewModel;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.constants.AppConstants;
import com.pririnex.daldazo.webutils.WebViewBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The activity is the DiscountActionListener given to OfferDiscountAdapter in setupUi, so row
 * actions arrive at onDiscountSelected and onDiscountRemoved. The flag and count fields below are
 * filled from the launching Intent in setupUi, and they then decide which list, tab and empty
 * state appear.
 */
public final class OffersAndDiscountsActivity extends BaseAppActivity implements DiscountActionListener {
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned in onCreate before setupUi runs. Every view method here uses it without a null
     * check, so nothing may touch the views before that assignment.
     */
    public LoyaltyPointsBaseBinding binding;
    /**
     * Created in setupUi through ViewModelProvider, so it stays null until then and the same
     * instance is kept across configuration changes. observeViewModel depends on setupUi having
     * run first.
     */
    public OfferListViewModel viewModel;
    public OfferDiscountAdapter adapter;
    /**
     * Read from the EXTRAS_LOYALTY_POINTS extra, defaulting to 0. showRewardsTab compares it with
     * 0 to choose between the no-points and nearly-there empty messages.
     */
    public int loyaltyPoints;
    /**
     * Defaults to false and is set from reward_enabled. A rewards JSON string that parses to an
     * empty list clears it again.
     */
    public boolean rewardEnabled;
    /**
     * Defaults to true and is set from offer_enabled. An offers JSON string that parses to an
     * empty list clears it again.
     */
    public boolean offerEnabled = true;
    /**
     * Read once, at construction, from the session location's general settings features. It is
     * null when any link in that chain is missing, and setupUi treats only Boolean.TRUE as
     * enabled.
     */
    public final Boolean loyaltyAndPromotions;
    /**
     * When true, setupUi asks the server for available offers and returns before any tab or list
     * is chosen.
     */
    public boolean checkForAvailableOffer;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * activity reaches the STARTED state.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    public OffersAndDiscountsActivity() {
        LocationDTO location = AppManager.holder.getInstance().location;
        GeneralSettings generalsettings;
        Features features;
        Boolean bool;
        if (location != null && (generalsettings = location.getGeneralsettings()) != null
                && (features = generalsettings.getFeatures()) != null) {
            bool = features.getLoyaltyAndPromotions();
        } else {
            bool = null;
        }
        loyaltyAndPromotions = bool;
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.activity.compose.a_2(this, 16));
        resultLauncher = registerForActivityResult;
    }

    public final void setupUi() {
        this.viewModel = (OfferListViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(OfferListViewModel.class);
        setTitle(s.M(getString(R.string.offers_and_discounts)));

        LoyaltyPointsBaseBinding loyaltyPointsBaseBinding = this.binding;

        // The points badge text color comes from the location theme's button foreground and falls
        // back to white when the location, theme or value is missing. The string must be one that
        // Color.parseColor accepts, such as #FFFFFF.
        AppSession appSession = AppManager.holder;
        LocationDTO location = appSession.getInstance().location;
        Theme theme;
        String buttonforeground;
        if (location == null || (theme = location.getTheme()) == null
                || (buttonforeground = theme.getButtonforeground()) == null) {
            buttonforeground = "#FFFFFF";
        }

        int color = Color.parseColor(buttonforeground);
        loyaltyPointsBaseBinding.loyaltyPointsText.setTextColor(color);

        Context context = loyaltyPointsBaseBinding.loyaltyPointsText.getContext();
        // The badge background uses the theme's button background, or AppConstants.accentColor
        // when there is none. It is drawn as a rectangle (shape 0) with an 8 dp corner radius
        // passed through AppUtils.dpToPx.
        LocationDTO location1 = appSession.getInstance().location;
        Theme theme1;
        String buttonbackground;
        if (location1 == null || (theme1 = location1.getTheme()) == null
                || (buttonbackground = theme1.getButtonbackground()) == null) {
            buttonbackground = AppConstants.accentColor;
        }

        int color2 = Color.parseColor(buttonbackground);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(context, 8.0f));
        gradientDrawable.setColor(color2);
        gradientDrawable.setShape(0);
        loyaltyPointsBaseBinding.loyaltyPointsText.setBackground(gradientDrawable);
        // Any exception while reading extras or parsing JSON ends this block early. Fields set
        // before the failure keep their new values, the rest keep their defaults, and setup
        // carries on below.
        try {
            if (getIntent() != null) {
                this.offerEnabled = getIntent().getBooleanExtra("offer_enabled", true);
                this.rewardEnabled = getIntent().getBooleanExtra("reward_enabled", false);
                this.checkForAvailableOffer = getIntent().getBooleanExtra("checkForAvailableOffer", false);
                this.loyaltyPoints = getIntent().getIntExtra("EXTRAS_LOYALTY_POINTS", 0);
                // The badge reads as the formatted point count, then one space, then the points
                // label.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(AppUtils.formatNumber(this.loyaltyPoints, null, "%.0f", 12));
                sb2.append(' ');
                String string = getString(R.string.points);
                sb2.append(s.M(string));
                String sb3 = sb2.toString();
                this.binding.loyaltyPointsText.setText(sb3);

                // Each list arrives as a JSON array string. When a string is absent or empty, the
                // matching view model list is left as it was.
                String stringExtra = getIntent().getStringExtra("offerslist");
                String stringExtra2 = getIntent().getStringExtra("rewardslist");
                String stringExtra3 = getIntent().getStringExtra("burningPointCampaignsList");
                String stringExtra4 = getIntent().getStringExtra("campaignslist");

                // Rewards are parsed first. A non-empty string that parses to an empty list, for
                // example "[]", forces rewardEnabled to false. A non-empty list never turns it on,
                // so the reward_enabled extra still decides that case.
                if (stringExtra2 != null && stringExtra2.length() != 0) {
                    OfferListViewModel offerListViewModel2 = this.viewModel;
                    if (offerListViewModel2 != null) {
                        Object obj = (ArrayList) new Gson().fromJson(stringExtra2, new RewardListType().getType());
                        offerListViewModel2.rewards = (ArrayList) obj;
                    }
                    OfferListViewModel offerListViewModel3 = this.viewModel;
                    Collection collection = offerListViewModel3 != null ? offerListViewModel3.rewards : null;
                    if (collection == null || collection.isEmpty()) {
                        this.rewardEnabled = false;
                    }
                }
                // Burning-point campaigns only fill the view model's list. No enable flag depends
                // on them here.
                if (stringExtra3 != null && stringExtra3.length() != 0) {
                    OfferListViewModel offerListViewModel4 = this.viewModel;
                    if (offerListViewModel4 != null) {
                        ArrayList arrayList = (ArrayList) new Gson().fromJson(stringExtra3, new BurningPointCampaignListType().getType());
                        offerListViewModel4.burningPoints = arrayList;
                    }
                }
                // Campaigns are stored in the view model's discounts list, which the
                // loyalty-and-promotions branches below read.
                if (stringExtra4 != null && stringExtra4.length() != 0) {
                    OfferListViewModel offerListViewModel5 = this.viewModel;
                    if (offerListViewModel5 != null) {
                        Object obj2 = (ArrayList) new Gson().fromJson(stringExtra4, new CampaignListType().getType());
                        offerListViewModel5.discounts = (ArrayList) obj2;
                    }
                }
                // Offers follow the same rule as rewards: "[]" turns offerEnabled to false even
                // when the offer_enabled extra was true.
                if (stringExtra != null && stringExtra.length() != 0) {
                    OfferListViewModel offerListViewModel6 = this.viewModel;
                    if (offerListViewModel6 != null) {
                        Object obj3 = (ArrayList) new Gson().fromJson(stringExtra, new OfferListType().getType());
                        offerListViewModel6.items = (ArrayList) obj3;
                    }
                    OfferListViewModel offerListViewModel7 = this.viewModel;
                    Collection collection2 = offerListViewModel7 != null ? offerListViewModel7.items : null;
                    if (collection2 == null || collection2.isEmpty()) {
                        this.offerEnabled = false;
                    }
                }
            }
        } catch (Exception unused) {
        }

        // The adapter starts with an empty list. Its rows come from rewardsResult through the
        // observer added in observeViewModel.
        this.adapter = new OfferDiscountAdapter(new ArrayList(), this.checkForAvailableOffer, this);
        this.binding.discountsRecyclerView.setAdapter(this.adapter);
        // The empty-offers text starts hidden, and only showRewardsTab shows it again.
        this.binding.emptyOffersText.setVisibility(8);
        if (this.checkForAvailableOffer) {
            OfferListViewModel offerListViewModel8 = this.viewModel;
            if (offerListViewModel8 != null) {
                // Loading is set before any observer exists. LiveData hands this latest value to
                // the observer that observeViewModel adds later.
                offerListViewModel8.loading.setValue(Boolean.TRUE);
                AppSession appSession3 = AppManager.holder;
                // The session's lastUpdated is stamped with the current time whenever an
                // available-offers check starts.
                appSession3.getInstance().lastUpdated = new Date();
                Flow flow = appSession3.getInstance().flow;
                String id;
                // The flow id, current food court and location id each fall back to an empty
                // string when missing, so the request is always built.
                if (flow == null || (id = flow.getId()) == null) {
                    id = "";
                }
                String str = appSession3.getInstance().currentFoodCourt;
                String string2 = str == null ? "" : str;
                LocationDTO locationDTO = appSession3.getInstance().location;
                String locationid;
                if (locationDTO == null || (locationid = locationDTO.getLocationid()) == null) {
                    locationid = "";
                }
                UnifiedOfferRequest unifiedOfferRequest = new UnifiedOfferRequest(id, string2, locationid, null, 8, null);
                unifiedOfferRequest.setAction("view_offer");
                UserService userService = appSession3.getInstance().userService;
                // When the session has no user service, no request is sent and loading stays true.
                if (userService != null) {
                    // The dispatcher gets both the view model and this activity. It is registered
                    // through trackRequest first, then handed on with the service's errorListener
                    // to the call that carries the endpoint path and the Gson JSON body.
                    ResponseDispatcher responseDispatcher = new ResponseDispatcher(offerListViewModel8, this, 15);
                    userService.trackRequest(responseDispatcher);
                    new x(new ServiceResponseHandler(userService, responseDispatcher, 16), responseDispatcher, "FEEDBACKEENDPOINTCHECK", userService.errorListener).c(1, "v2/app/offers/available", new Gson().toJson(unifiedOfferRequest));
                }
            }
            // Returning here means nothing is pushed to rewardsResult, showRewardsTab is never
            // called, and the tab listener at the end is not attached in this mode.
            return;
        }

        Boolean bool = this.loyaltyAndPromotions;
        // Both tabs are shown when offers and rewards are enabled, or when campaigns and burning-point campaigns are both available
        boolean showAllTabs = this.offerEnabled && this.rewardEnabled;
        // Example: offerEnabled true, rewardEnabled false, loyaltyAndPromotions TRUE, 2 campaigns
        // and 1 burning-point campaign gives showAllTabs true. With no burning-point campaigns it
        // stays false, and the offers-only branch runs instead.
        if (!showAllTabs && Boolean.TRUE.equals(bool)) {
            OfferListViewModel offerListViewModel9 = this.viewModel;
            Collection collection4 = offerListViewModel9 != null ? offerListViewModel9.discounts : null;
            OfferListViewModel offerListViewModel10 = this.viewModel;
            Collection collection5 = offerListViewModel10 != null ? offerListViewModel10.burningPoints : null;
            showAllTabs = collection4 != null && !collection4.isEmpty()
                    && collection5 != null && !collection5.isEmpty();
        }

        if (showAllTabs) {
            setTitle("");
            this.binding.tabsContainer.setVisibility(View.VISIBLE);
            // With loyaltyAndPromotions TRUE the tabbed view starts on campaigns (discounts),
            // otherwise on offers (items). showRewardsTab is not called on this path.
            if (Boolean.TRUE.equals(bool)) {
                OfferListViewModel offerListViewModel13 = this.viewModel;
                if (offerListViewModel13 != null) {
                    MutableLiveData mutableLiveData = offerListViewModel13.rewardsResult;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(offerListViewModel13.discounts);
                    }
                }
            } else {
                OfferListViewModel offerListViewModel13 = this.viewModel;
                if (offerListViewModel13 != null) {
                    MutableLiveData mutableLiveData = offerListViewModel13.rewardsResult;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(offerListViewModel13.items);
                    }
                }
            }
        } else if (this.offerEnabled) {
            // Offers only: the offers title is set, items are pushed, and showRewardsTab(false)
            // hides the reward header and picks the empty state.
            setTitle(s.M(getString(R.string.offers_and_discounts)));
            OfferListViewModel offerListViewModel14 = this.viewModel;
            if (offerListViewModel14 != null) {
                MutableLiveData mutableLiveData = offerListViewModel14.rewardsResult;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(offerListViewModel14.items);
                }
            }
            showRewardsTab(false);
        } else if (this.rewardEnabled) {
            // Rewards only: the rewards title is set, rewards are pushed, and showRewardsTab(true)
            // shows the header, the points badge and the info row.
            setTitle(s.M(getString(R.string.loyalty_rewards)));
            OfferListViewModel offerListViewModel14 = this.viewModel;
            if (offerListViewModel14 != null) {
                MutableLiveData mutableLiveData = offerListViewModel14.rewardsResult;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(offerListViewModel14.rewards);
                }
            }
            showRewardsTab(true);
        } else if (Boolean.TRUE.equals(bool)) {
            // Neither flag is set but loyalty and promotions are on, so campaigns win over
            // burning-point campaigns. If both lists are empty, nothing is pushed and no empty
            // state is set, and the title from the start of setupUi stays.
            OfferListViewModel offerListViewModel15 = this.viewModel;
            Collection discount = offerListViewModel15 != null ? offerListViewModel15.discounts : null;
            if (discount != null && !discount.isEmpty()) {
                setTitle(s.M(getString(R.string.offers_and_discounts)));
                OfferListViewModel offerListViewModel17 = this.viewModel;
                if (offerListViewModel17 != null) {
                    MutableLiveData mutableLiveData = offerListViewModel17.rewardsResult;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(offerListViewModel17.discounts);
                    }
                }
                showRewardsTab(false);
            } else {
                OfferListViewModel offerListViewModel18 = this.viewModel;
                Collection burningPoints = offerListViewModel18 != null ? offerListViewModel18.burningPoints : null;
                if (burningPoints != null && !burningPoints.isEmpty()) {
                    setTitle(s.M(getString(R.string.loyalty_rewards)));
                    OfferListViewModel offerListViewModel19 = this.viewModel;
                    if (offerListViewModel19 != null) {
                        MutableLiveData mutableLiveData = offerListViewModel19.rewardsResult;
                        if (mutableLiveData != null) {
                            mutableLiveData.setValue(offerListViewModel19.burningPoints);
                        }
                    }
                    showRewardsTab(true);
                }
            }
        }

        // Attached on every path that gets here, including the single-list paths, where the tab
        // container is not made visible by this method.
        this.binding.discountTabs.addOnTabSelectedListener(new OffersTabSelectedListener(this));
    }

    public final void setupToolbar() {
        setupBackActionBar();
    }

    public final void showRewardsTab(boolean show) {
        // Visibility uses View constants 0 (VISIBLE) and 8 (GONE). The rewards header, points
        // badge and info row show only for reward lists.
        this.binding.rewardsHeader.setVisibility(show ? 0 : 8);
        this.binding.loyaltyPointsText.setVisibility(show ? 0 : 8);
        this.binding.rewardsInfoLayout.setVisibility(show ? 0 : 8);

        // For offer lists, the not-available text replaces the list only when both offers (items)
        // and campaigns (discounts) are empty. If either has entries, control falls through to
        // showing the list.
        if (!show) {
            OfferListViewModel offerListViewModel3 = this.viewModel;
            Collection collection5 = (offerListViewModel3 == null) ? null : offerListViewModel3.items;
            if (collection5 == null || collection5.isEmpty()) {
                OfferListViewModel offerListViewModel4 = this.viewModel;
                Collection collection6 = (offerListViewModel4 == null) ? null : offerListViewModel4.discounts;

                if (collection6 == null || collection6.isEmpty()) {
                    String string = getString(R.string.offers_are_not_available_at_this_moment);
                    this.binding.emptyOffersText.setText(s.M(string));
                    this.binding.emptyOffersText.setVisibility(0);
                    this.binding.discountsRecyclerView.setVisibility(8);
                    this.binding.emptyRewardsLayout.setVisibility(8);
                    return;
                }
            }
        }

        if (show) {
            OfferListViewModel offerListViewModel5 = this.viewModel;
            Collection collection7 = (offerListViewModel5 == null) ? null : offerListViewModel5.rewards;
            if (collection7 == null || collection7.isEmpty()) {
                OfferListViewModel offerListViewModel6 = this.viewModel;
                Collection collection8 = (offerListViewModel6 == null) ? null : offerListViewModel6.burningPoints;
                if (collection8 == null || collection8.isEmpty()) {
                    // Example: with no rewards and no burning-point campaigns, 0 points shows the
                    // no-points message with the get-started title. 120 points shows the
                    // minimum-points message with the nearly-there title.
                    if (this.loyaltyPoints <= 0) {
                        String string2 = getString(R.string.no_loyalty_points);
                        this.binding.emptyRewardsMessage.setText(s.M(string2));
                        String string3 = getString(R.string.lets_get_started);
                        this.binding.emptyRewardsTitle.setText(s.M(string3));
                    } else {
                        String string4 = getString(R.string.min_loyalty_points);
                        this.binding.emptyRewardsMessage.setText(s.M(string4));
                        String string5 = getString(R.string.nearly_there);
                        this.binding.emptyRewardsTitle.setText(s.M(string5));
                    }
                    this.binding.emptyOffersText.setVisibility(8);
                    this.binding.discountsRecyclerView.setVisibility(8);
                    this.binding.emptyRewardsLayout.setVisibility(0);
                    return;
                }
            }
        }

        // Reached when the chosen kind has at least one non-empty list. The list is shown and both
        // empty views are hidden.
        this.binding.discountsRecyclerView.setVisibility(0);
        this.binding.emptyOffersText.setVisibility(8);
        this.binding.emptyRewardsLayout.setVisibility(8);
    }

    public final void observeViewModel() {
        // Runs after setupUi has created viewModel. Each observer is tied to this activity's
        // lifecycle, and a value set earlier, such as the list pushed in setupUi, is delivered to
        // it once the activity is active.
        OfferListViewModel offerListViewModel = this.viewModel;
        if (offerListViewModel != null) {
            LiveData liveData = offerListViewModel.loading;
            if (liveData != null) {
                liveData.observe(this, new FunctionObserver(4, new OffersObserverCallback(this, 1)));
            }
        }
        OfferListViewModel offerListViewModel2 = this.viewModel;
        if (offerListViewModel2 != null) {
            LiveData liveData2 = offerListViewModel2.rewardsResult;
            if (liveData2 != null) {
                liveData2.observe(this, new FunctionObserver(4, new OffersObserverCallback(this, 2)));
            }
        }
        OfferListViewModel offerListViewModel3 = this.viewModel;
        if (offerListViewModel3 != null) {
            LiveData liveData3 = offerListViewModel3.errorMessage;
            if (liveData3 != null) {
                liveData3.observe(this, new FunctionObserver(4, new OffersObserverCallback(this, 3)));
            }
        }
    }

    @Override
    public final void onDiscountSelected(Discount discount) {
        // Types are tested in this order and the first match wins; a Discount of any other type is
        // ignored. Branches that finish return a SELECTED_DISCOUNT_TYPE number with the code:
        // offers 1 with the promo code, campaigns 3, rewards 2, and burning-point campaigns 3.
        if (discount instanceof Offer) {
            Offer offer = (Offer) discount;
            Intent intent = new Intent();
            intent.putExtra("SELECTED_DISCOUNT_TYPE", 1);
            intent.putExtra("EXTRAS_SELECTED_DISCOUNT_CODE", offer.getPromoCode());
            // -1 is Activity.RESULT_OK, the same value the campaign branch passes by name.
            setResult(-1, intent);
            finish();
        } else if (discount instanceof Campaign) {
            Intent intent = new Intent();
            intent.putExtra("SELECTED_DISCOUNT_TYPE", 3);
            intent.putExtra("EXTRAS_SELECTED_DISCOUNT_CODE", ((Campaign) discount).getCode());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (discount instanceof Reward) {
                Reward reward = (Reward) discount;
                // Only an explicit FALSE opens the confirmation. A null rewardAdded takes the same
                // path as an added reward and finishes with the reward's code.
                if (Boolean.FALSE.equals(reward.getRewardAdded())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setTitle("");
                    String string = getString(R.string.loyalty_points_burn_message);
                    // The burn message's one placeholder receives the burn points formatted by
                    // AppUtils.formatNumber. Arrays.copyOf only copies the one-element argument
                    // array.
                    String format = String.format(s.M(string), Arrays.copyOf(new Object[]{String.valueOf(AppUtils.formatNumber(reward.getBurnPoints(), null, "%.0f", 12))}, 1));
                    builder.setMessage(format);
                    builder.setCancelable(true);
                    // Yes hands the discount and this activity to BurnPointsConfirmListener.
                    // Touching outside the dialog does not dismiss it, but setCancelable(true)
                    // still lets back cancel it.
                    builder.setPositiveButton(R.string.yes, new BurnPointsConfirmListener(discount, this, 0));
                    builder.setNegativeButton(R.string.no, new MenuDialogClickListener(3));
                    Dialog o2 = builder.create();
                    o2.setCanceledOnTouchOutside(false);
                    o2.show();
                    // Returning keeps the activity open behind the dialog; no result is set yet.
                    return;
                }
                Intent intent2 = new Intent();
                intent2.putExtra("SELECTED_DISCOUNT_TYPE", 2);
                intent2.putExtra("EXTRAS_SELECTED_DISCOUNT_CODE", reward.getCode());
                setResult(-1, intent2);
                finish();

            } else if (discount instanceof BurningPointCampaigns) {
                BurningPointCampaigns reward = (BurningPointCampaigns) discount;
                if (Boolean.FALSE.equals(reward.getRewardAdded())) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder2.setTitle("");
                    String string2 = getString(R.string.loyalty_points_burn_message);
                    // Here the burn points are inserted through String.valueOf, without
                    // AppUtils.formatNumber.
                    String format2 = String.format(s.M(string2), Arrays.copyOf(new Object[]{String.valueOf(reward.getBurnPoints())}, 1));
                    builder2.setMessage(format2);
                    builder2.setCancelable(true);
                    builder2.setPositiveButton(R.string.yes, new BurnPointsConfirmListener(discount, this, 1));
                    builder2.setNegativeButton(R.string.no, new MenuDialogClickListener(4));
                    Dialog o3 = builder2.create();
                    o3.setCanceledOnTouchOutside(false);
                    o3.show();
                    return;
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("SELECTED_DISCOUNT_TYPE", 3);
                    // An added burning-point campaign returns type 3, the same number a campaign
                    // returns.
                    intent2.putExtra("EXTRAS_SELECTED_DISCOUNT_CODE", reward.getCode());
                    setResult(-1, intent2);
                    finish();
                }
            }
        }
    }

    @Override
    public final void onDiscountRemoved(Discount discount) {
        // Only a Campaign reacts here. A non-empty reward details URL opens a WebViewBottomSheet
        // whose arguments hold that URL and a collapsable flag. Other types, and null or empty
        // URLs, do nothing.
        if (discount instanceof Campaign) {
            String rewardDetailsUrl = ((Campaign) discount).getRewardDetailsUrl();
            if (rewardDetailsUrl != null && rewardDetailsUrl.length() != 0) {
                WebViewBottomSheet bottomSheet = new WebViewBottomSheet();
                bottomSheet.show(getSupportFragmentManager(), "WebViewBottomSheet");
                Bundle bundle = new Bundle();
                bundle.putString("link_url_bottom_sheet", rewardDetailsUrl);
                bundle.putBoolean("link_url_bottom_sheet_is_collapsable", true);
                bottomSheet.setArguments(bundle);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must exist before setupToolbar, setupUi and observeViewModel run, because
        // setupUi and showRewardsTab use it without checks.
        this.binding = (LoyaltyPointsBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_offers_and_discount);
        ViewTextChanger viewTextChanger = new ViewTextChanger();
        View root = this.binding.getRoot();
        // ViewTextChanger gets the whole view tree once, before setupUi sets any text, so texts
        // set later do not pass through it.
        viewTextChanger.changeTexts(root);
        LiveData observableState = AppManager.holder.getInstance().observableState;
        // The session's observableState is observed for this activity's lifetime through its own
        // OffersObserverCallback.
        observableState.observe(this, new FunctionObserver(4, new OffersObserverCallback(this, 0)));
        // The order matters: toolbar first, then setupUi, which creates viewModel and fills the
        // lists, then observeViewModel, which subscribes only when viewModel is non-null.
        setupToolbar();
        setupUi();
        observeViewModel();
    }
}
