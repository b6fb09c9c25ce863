/*
 * Shows the details of one promotion that the caller passes as JSON in the promotion_details
 * extra. The promotion_type extra chooses how to read it: burning_point parses a
 * BurningPointCampaigns, campaign parses a Campaign, and any other value leaves the layout
 * unfilled. Each branch fills the name, expiry, label, description and terms link, and loads the
 * campaign's QR code page into a WebView that carries the stored session cookie. Three
 * PromotionObserver instances then follow the PromotionsViewModel's isLoading, promotions and
 * isRefreshing values. On back, the current promotions value goes back to the caller as JSON.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.DetailBaseBinding;
import com.pririnex.daldazo.listeners.InputListener;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.ActionClickListener;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class PromotionDetailsActivity extends BaseAppActivity implements InputListener {

    public DetailBaseBinding binding;
    public PromotionsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (DetailBaseBinding) DataBindingUtil.setContentView(
                this, R.layout.activity_promotion_details);
        // The view model is scoped to this activity, so it survives rotation and is the same one
        // the observers reach through activity.viewModel.
        viewModel = (PromotionsViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(PromotionsViewModel.class);

        setupBackActionBar();

        String type = "promotion_type";
        String details = "promotion_details";

        String extra = getIntent().getStringExtra(type);
        if (Objects.equals(extra, "burning_point")) {
            Gson gson = new Gson();
            // Gson returns null when the extra is absent, and the null check below then leaves the
            // page unfilled instead of failing.
            BurningPointCampaigns campaign = (BurningPointCampaigns) gson.fromJson(getIntent().getStringExtra(details), BurningPointCampaigns.class);
            if (campaign != null) {
                String title = getString(R.string.loyalty_reward_details);
                String simplify = androidx.core.view.s.M(title);
                setTitle(simplify);

                binding.extraTextView.setText(campaign.getName());

                String dateString = getString(
                        R.string.expires_with_date,
                        AppUtils.formatDate(campaign.getEndDate())
                );
                String cleanString = androidx.core.view.s.M(dateString);
                binding.subtitleTextView.setText(cleanString);

                String label = campaign.getLabel();
                boolean isNotEmpty = false;
                if (label != null) {
                    isNotEmpty = !StringsKt.isBlank(label);
                }

                // The label only decides whether the detail line shows; the text itself is the
                // burn points and the points word, so 200 burn points reads as "200" followed by
                // that word.
                if (isNotEmpty) {
                    binding.detailTextView.setVisibility(View.VISIBLE);

                    Integer points = campaign.getBurnPoints();
                    String pointsText = getString(R.string.points);
                    binding.detailTextView.setText(points + " " + pointsText);
                }

                String description = campaign.getDescription();
                boolean isNotEmpty2 = false;
                if (description != null) {
                    isNotEmpty2 = !StringsKt.isBlank(description);
                }

                if (isNotEmpty2) {
                    binding.titleTextView.setVisibility(View.VISIBLE);
                    binding.titleTextView.setText(campaign.getDescription());
                }

                // Writes the description again even when it is blank, but visibility is only
                // changed above, so a blank description keeps the layout's default visibility.
                binding.titleTextView.setText(campaign.getDescription());

                String qrUrl = campaign.getQrCodeUrl();
                boolean isValid = false;
                if (qrUrl != null) {
                    // Only emptiness is checked here, so a URL of spaces still reaches loadQrCode,
                    // and loadQrCode's empty branch is never taken from this call.
                    isValid = qrUrl.length() != 0;
                }

                if (isValid) {
                    loadQrCode(campaign.getQrCodeUrl());
                }

                Boolean rewardAdded = campaign.getRewardAdded();
                boolean boolValue = Objects.equals(rewardAdded, true);

                // Runs after loadQrCode, so it overrides the status text and contentGroup that
                // loadQrCode set: a reward not yet added shows the add prompt and the action group
                // even while the QR page loads.
                if (boolValue) {
                    binding.contentGroup.setVisibility(View.GONE);

                    String scanText = getString(R.string.scan_qr_to_claim_offer);
                    String cleanScanText = androidx.core.view.s.M(scanText);
                    binding.statusTextView.setText(cleanScanText);
                } else {
                    binding.contentGroup.setVisibility(View.VISIBLE);

                    String addText = getString(R.string.add_to_get_qr);
                    String cleanAddText = androidx.core.view.s.M(addText);
                    binding.statusTextView.setText(cleanAddText);
                }

                // DEFAULT_FLAG is kind 0, which asks to spend points; the terms link below uses
                // kind 1 to open the terms page.
                PromotionClickListener clickListener =
                        new PromotionClickListener(this, campaign, DEFAULT_FLAG);
                binding.actionButton.setOnClickListener(clickListener);

                String termsText = campaign.getTermsAndConditions();
                boolean termsExist = termsText != null && !StringsKt.isBlank(termsText);
                if (termsExist) {
                    binding.messageTextView.setVisibility(View.VISIBLE);

                    PromotionClickListener termsListener =
                            new PromotionClickListener(this, campaign, 1);
                    binding.messageTextView.setOnClickListener(termsListener);
                }
            }
        } else if (Objects.equals(extra, "campaign")) {
            // The title is set before parsing, so it shows even when the details extra is missing.
            String title = getString(R.string.offer_discount_details);
            String simplify = androidx.core.view.s.M(title);
            setTitle(simplify);

            Gson gson = new Gson();
            Campaign campaign = (Campaign) gson.fromJson(getIntent().getStringExtra(details), Campaign.class);
            if (campaign != null) {
                // Campaign pages never show the action group: it is hidden here and nothing later
                // in this branch shows it again.
                binding.contentGroup.setVisibility(View.GONE);

                binding.extraTextView.setText(campaign.getName());

                String dateString = getString(
                        R.string.expires_with_date,
                        AppUtils.formatDate(campaign.getEndDate())
                );
                String cleanString = androidx.core.view.s.M(dateString);
                binding.subtitleTextView.setText(cleanString);

                String label = campaign.getLabel();
                boolean isNotEmpty = false;
                if (label != null) {
                    isNotEmpty = !StringsKt.isBlank(label);
                }

                if (isNotEmpty) {
                    binding.detailTextView.setVisibility(View.VISIBLE);
                    // Unlike the burning-point branch, the label text itself is shown.
                    binding.detailTextView.setText(campaign.getLabel());
                }

                String description = campaign.getDescription();
                boolean isNotEmpty2 = false;
                if (description != null) {
                    isNotEmpty2 = !StringsKt.isBlank(description);
                }

                if (isNotEmpty2) {
                    binding.titleTextView.setVisibility(View.VISIBLE);
                    binding.titleTextView.setText(campaign.getDescription());
                }

                String imageUrl = campaign.getAppBanner().getImageurl();
                boolean hasImage = false;
                if (imageUrl != null) {
                    hasImage = !StringsKt.isBlank(imageUrl);
                }

                // The banner card is shown and the image requested only for a non-blank image URL.
                if (hasImage) {
                    binding.secondaryCardView.setVisibility(View.VISIBLE);

                    io.opencensus.internal.a_2.z(
                            binding.imageView,
                            campaign.getAppBanner().getImageurl(),
                            0
                    );
                }

                binding.titleTextView.setText(campaign.getDescription());

                String qrUrl = campaign.getQrCodeUrl();
                boolean showQr = false;
                if (qrUrl != null) {
                    showQr = qrUrl.length() != 0;
                }

                // Without a QR URL the whole QR card is hidden instead of showing the add prompt.
                if (showQr) {
                    loadQrCode(campaign.getQrCodeUrl());
                } else {
                    binding.cardView.setVisibility(View.GONE);
                }

                String termsText = campaign.getTermsAndConditions();
                boolean hasTerms = false;
                if (termsText != null) {
                    hasTerms = !StringsKt.isBlank(termsText);
                }

                if (hasTerms) {
                    binding.messageTextView.setVisibility(View.VISIBLE);

                    ActionClickListener termsListener =
                            new ActionClickListener(this, campaign, 1);
                    binding.messageTextView.setOnClickListener(termsListener);
                }
            }
        }

        // Attached after either branch and also for an unknown type; kind 0 drives the progress
        // bar, kind 1 reloads the QR page and kind 2 shows the refresh alert.
        PromotionObserver observer1 = new PromotionObserver(this, DEFAULT_FLAG);
        viewModel.isLoading.observe(this, new FunctionObserver(5, observer1));

        PromotionObserver observer2 = new PromotionObserver(this, 1);
        viewModel.promotions.observe(this, new FunctionObserver(5, observer2));

        PromotionObserver observer3 = new PromotionObserver(this, 2);
        viewModel.isRefreshing.observe(this, new FunctionObserver(5, observer3));
    }

    @Override
    public void onInputChanged(String newInput) {}

    @Override
    public void onInputSubmitted(String complete) {
        // Hides the spinner that loadQrCode shows when it starts a QR page load; the WebView
        // client is given this activity as its listener.
        binding.secondProgressBar.setVisibility(View.GONE);
    }

    /**
     * qrUrl must be non-null, since its length is read first, and the callers shown check for null
     * beforehand. An empty URL shows the add prompt and action group; any other URL loads the page
     * and hides the group.
     */
    public void loadQrCode(String qrUrl) {
        boolean urlIsEmpty = qrUrl.length() == 0;

        if (urlIsEmpty) {
            binding.loadingLayout.setVisibility(View.GONE);

            String addText = getString(R.string.add_to_get_qr);
            String cleanAddText = androidx.core.view.s.M(addText);
            binding.statusTextView.setText(cleanAddText);

            binding.contentGroup.setVisibility(View.VISIBLE);
        } else {
            binding.loadingLayout.setVisibility(View.VISIBLE);

            binding.secondProgressBar.setVisibility(View.VISIBLE);

            String scanText = getString(R.string.scan_qr_to_claim_offer);
            String cleanScanText = androidx.core.view.s.M(scanText);
            binding.statusTextView.setText(cleanScanText);

            // JavaScript and DOM storage are on for the QR page; pinch zoom works without
            // on-screen buttons, and the wide viewport with overview mode fits the page to the
            // screen width.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setDisplayZoomControls(false);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);

            PromotionWebViewClient webViewClient = new PromotionWebViewClient();
            webViewClient.listener = this;
            binding.webView.setWebViewClient(webViewClient);

            try {
                String userAgent = binding.webView.getSettings().getUserAgentString();

                // The check is case-sensitive and the agent stays in the WebView settings, so
                // repeat calls, such as from the promotions observer, append the DaldaZo token
                // only once.
                boolean containsDaldaZo = StringsKt.contains(userAgent, "DaldaZo", false);
                if (!containsDaldaZo) {
                    userAgent = userAgent.concat(" DaldaZo/69");
                    binding.webView.getSettings().setUserAgentString(userAgent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppSession session = AppManager.holder;
            Context context = session.getInstance().appContext;

            // Share the stored session cookie with the WebView
            String sessionToken = android.support.v4.media.f_2.B("cookie=", PreferenceStore.getCookie(context));
            String curlyUrl = io.grpc.c_2.r();

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            // The cookie is written when the manager holds none for that URL or holds a different
            // string; getCookie returns all cookies for the URL joined together, so any extra
            // cookie makes the strings differ and the token is written again.
            String existingCookies = cookieManager.getCookie(curlyUrl);
            if (existingCookies == null) {
                cookieManager.setCookie(curlyUrl, sessionToken);
            } else if (!Objects.equals(existingCookies, sessionToken)) {
                cookieManager.setCookie(curlyUrl, sessionToken);
            }

            binding.webView.loadUrl(qrUrl);

            // Hidden once the load starts; the burning-point branch in onCreate runs after this
            // and may show it again.
            binding.contentGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        PromotionsViewModel mViewModel = viewModel;

        String promotionDetails = "promotion_details";

        Object currentPromos = mViewModel.promotions.getValue();
        // Without a promotions value no result is set, so the caller gets the default cancelled
        // result.
        if (currentPromos != null) {
            Intent returnIntent = new Intent();

            Gson gson = new Gson();
            PromotionsViewModel vm = viewModel;

            String jsonDetails = gson.toJson(vm.promotions.getValue());
            returnIntent.putExtra(promotionDetails, jsonDetails);

            // -1 is Activity.RESULT_OK.
            setResult(-1, returnIntent);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow takes the same path as the back key, so it returns the same
        // result.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Kind 0 for both PromotionClickListener and PromotionObserver: the spend-points action and
     * the loading observer.
     */
    public static final int DEFAULT_FLAG = 0;

}
