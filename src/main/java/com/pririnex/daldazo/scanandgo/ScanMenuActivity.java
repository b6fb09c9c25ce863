/*
 * Shows the result of scanning one item and keeps a bottom cart bar in step with CartV2. onCreate
 * reads the barcode or food id and the launch-source flags from the intent, then asks
 * ScanMenuViewModel to scan the item into the order. It also observes the view model's selected
 * item, error, scanning and pending-items LiveData. onRatingFinished redraws the cart bar and runs
 * on resume and after results from child screens. onActivityResult uses the request and result
 * codes to finish the screen, show an added-to-cart snackbar or rescan the same item.
 */
package com.pririnex.daldazo.scanandgo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.FoodItemAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.RecyclerProgressBindingBase2;
import com.pririnex.daldazo.listeners.RatingListener;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.Labels;
import com.pririnex.daldazo.models.menu.RatingRequest;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class ScanMenuActivity extends BaseAppActivity implements RatingListener {
    /**
     * Set first in onCreate; every later read checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public RecyclerProgressBindingBase2 binding;
    public ScanMenuViewModel viewModel;
    public FoodItemAdapter menuAdapter;
    /**
     * Taken from the intent extras "barcode" and "foodid"; either one may be null, and both are
     * passed on as "" when null.
     */
    public String barcode;
    public String foodId;
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * These three flags record which screen launched this one; when any is true, a 1010 result
     * closes this screen.
     */
    public boolean scanFromRestaurant;
    public boolean scanFromMenu;
    public boolean scanFromCart;
    public Job scanJob;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    @Override
    public final void onRatingStarted() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // finish() does not stop this method, so a 1010 result still reaches the request-code
        // check further down.
        if (requestCode == 1010) {
            if (scanFromRestaurant || scanFromCart || scanFromMenu) {
                finish();
            }
        }

        // A result code of -1 is Activity.RESULT_OK; only then is the cart bar refreshed, the
        // first row redrawn and a snackbar shown.
        if (requestCode == 7672 && resultCode == -1) {
            this.onRatingFinished();
            RecyclerView.Adapter adapter = menuAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            }
            ViewDataBinding rootBinding = binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            View rootView = rootBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            String addedText = getString(R.string.item_added_successfully_to_cart);
            Intrinsics.checkNotNullExpressionValue(addedText, "getString(...)");
            String addedFormat = s.M(addedText);
            Object[] formatArgs = new Object[1];
            // The name is looked up in CartV2 by foodId; if the cart has no such item, null is
            // passed as the format argument.
            FoodItem item = CartV2.instance.getFoodItem(String.valueOf(foodId));
            formatArgs[0] = item != null ? item.getFoodname() : null;
            String message = String.format(addedFormat, Arrays.copyOf(formatArgs, 1));
            RecyclerProgressBindingBase2 activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The snackbar shows for 3000 ms and is given the bottom button binding together with
            // the background colour string.
            AppUtils.showSnackbar(rootView, message, 3000, 0, null, "#43a047", null, activityBinding.button, null, 344);
        }

        // An OK result redraws the cart bar and the whole list; result 3133 scans the same barcode
        // and food id again before redrawing.
        if (requestCode == DEFAULT_REQUEST_CODE || requestCode == 1010) {
            if (resultCode == -1) {
                this.onRatingFinished();
                RecyclerView.Adapter adapter = menuAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (resultCode == 3133) {
                ScanMenuViewModel scanViewModel = viewModel;
                if (scanViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                String scannedBarcode = barcode;
                // Nulls become "" because scanItemToOrder is always given non-null strings.
                if (scannedBarcode == null) {
                    scannedBarcode = "";
                }
                String scannedFoodId = foodId;
                if (scannedFoodId == null) {
                    scannedFoodId = "";
                }
                scanViewModel.scanItemToOrder(this, scannedBarcode, scannedFoodId);
                this.onRatingFinished();
                RecyclerView.Adapter adapter = menuAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before anything else, since every following step reads views
        // through it.
        binding = (RecyclerProgressBindingBase2) DataBindingUtil.setContentView(this, R.layout.activity_scan_menu);
        ViewTextChanger textChanger = new ViewTextChanger();
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View rootView = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // Texts in the inflated layout are passed through ViewTextChanger before the screen is
        // shown.
        textChanger.changeTexts(rootView);
        setupBackActionBar();

        // These extra keys must match, spelling included, the ones the launching screen puts in
        // the intent.
        scanFromRestaurant = getIntent().getBooleanExtra("scan from restaraunt", false);
        scanFromMenu = getIntent().getBooleanExtra("scan from menu", false);
        scanFromCart = getIntent().getBooleanExtra("scan from cart", false);

        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes.
        viewModel = (ScanMenuViewModel) new ViewModelProvider(this).get(ScanMenuViewModel.class);
        // getStringArrayListExtra returns null when the extra is absent, so selectedIds may be
        // null.
        viewModel.selectedIds = getIntent().getStringArrayListExtra("allowed restaraunt list");
        String title = getString(R.string.scan_result);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.setTitle(s.M(title));

        try {
            LocationDTO location = AppManager.Companion.getInstance().location;
            Theme theme;
            String buttonBackground;
            // Any missing link from location to theme to button background falls back to the
            // default colour string.
            if (location == null || (theme = location.getTheme()) == null
                    || (buttonBackground = theme.getButtonbackground()) == null) {
                buttonBackground = "#fffebf34";
            }
            // Color.parseColor throws on a malformed string; the catch below then leaves the
            // button and allergen view with their layout colours.
            int color = Color.parseColor(buttonBackground);
            RecyclerProgressBindingBase2 activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.button.setBackgroundColor(color);
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.allergenInfoView.setBackgroundColor(color);
        } catch (Exception e) {
        }

        RecyclerProgressBindingBase2 activityBinding = binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Modes 0, 1 and 2 of ScanMenuClickListener serve the main button, checkout and view-cart
        // buttons.
        ScanMenuClickListener scanClickListener = new ScanMenuClickListener(this, 0);
        activityBinding.button.setOnClickListener(scanClickListener);

        // An empty barcode and food id skips the list and cart button setup, but the observers below still run.
        setup: {
            try {
                this.barcode = this.getIntent().getStringExtra("barcode");
                this.foodId = this.getIntent().getStringExtra("foodid");
                String scannedBarcode = this.barcode;
                if (scannedBarcode == null || scannedBarcode.length() == 0) {
                    String scannedFoodId = this.foodId;
                    if (scannedFoodId == null || scannedFoodId.length() == 0) {
                        AppUtils.showAlertDialog(this, "", this.getString(R.string.barcode_is_empty), true);
                        break setup;
                    }
                }

                ScanMenuViewModel scanViewModel = viewModel;
                if (scanViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                String barcodeToScan = barcode;
                if (barcodeToScan == null) {
                    barcodeToScan = "";
                }
                String foodIdToScan = foodId;
                if (foodIdToScan == null) {
                    foodIdToScan = "";
                }
                // The scan starts before the selected-item observer is attached; LiveData hands an
                // observer the current value once the activity is active, so an earlier result
                // still arrives.
                scanViewModel.scanItemToOrder(this, barcodeToScan, foodIdToScan);

                ScanMenuViewModel itemViewModel = viewModel;
                if (itemViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                itemViewModel.selectedItem.observe(this, new androidx.camera.camera2.internal.I(this, 4));

                // The adapter starts with an empty list; scanned items reach it through the
                // selected-item observer.
                FoodItemAdapter adapter = menuAdapter = new FoodItemAdapter(this, new ArrayList<>(), true, false, this);
                RecyclerProgressBindingBase2 listBinding = binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                listBinding.recyclerView.setAdapter(adapter);
            } catch (Exception exception) {
                exception.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }

            RecyclerProgressBindingBase2 bottomCartView = binding;
            if (bottomCartView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            bottomCartView.bottomCartView.checkoutButton.setOnClickListener(new ScanMenuClickListener(this, 1));
            bottomCartView = binding;
            if (bottomCartView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            bottomCartView.bottomCartView.viewCartButton.setOnClickListener(new ScanMenuClickListener(this, 2));
        }

        ScanMenuViewModel viewModel4 = viewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // These three observers are attached even when the scan was skipped; each wraps a
        // ScanMenuCallback mode (0 error, 1 scanning, 2 pending items) in a FunctionObserver.
        LiveData scanError = viewModel4.scanError;
        ScanMenuCallback errorCallback = new ScanMenuCallback(this, 0);
        scanError.observe(this, new FunctionObserver(7, errorCallback));

        ScanMenuViewModel viewModel5 = viewModel;
        if (viewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LiveData isScanning = viewModel5.isScanning;
        ScanMenuCallback scanningCallback = new ScanMenuCallback(this, 1);
        isScanning.observe(this, new FunctionObserver(7, scanningCallback));

        ScanMenuViewModel viewModel6 = viewModel;
        if (viewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LiveData pendingItems = viewModel6.pendingItems;
        ScanMenuCallback pendingCallback = new ScanMenuCallback(this, 2);
        pendingItems.observe(this, new FunctionObserver(7, pendingCallback));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redrawing on every resume makes the bar and the list match CartV2 as it stands when the
        // screen comes back to the front.
        this.onRatingFinished();
        RecyclerView.Adapter adapter = menuAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRatingSubmitted(RatingRequest ratingRequest) {
        UserService userService = AppManager.Companion.getInstance().userService;
        // Without a UserService the rating is not posted and nothing is reported.
        if (userService != null) {
            userService.postRating(new androidx.compose.foundation.text.selection.k_2(3), ratingRequest);
        }
    }

    @Override
    public final void onRatingFinished() {
        RecyclerProgressBindingBase2 activityBinding = binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView totalPriceView = activityBinding.bottomCartView.totalPriceView;
        CartV2 cart = CartV2.instance;
        String totalPrice = AppUtils.formatPrice(cart.getCartTotal());
        totalPriceView.setText(s.D(totalPrice, null, false, 3));
        // Worked example: one item gives "1 item"; zero or several give "0 items" or "3 items".
        int itemCount = cart.getTotalQuantity();

        activityBinding = binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView itemCountView = activityBinding.bottomCartView.itemCountView;
        boolean showAllergenInfo = true;
        String itemLabel;
        if (itemCount == 1) {
            itemLabel = this.getString(R.string.item);
        } else {
            itemLabel = this.getString(R.string.items);
        }
        itemCountView.setText(itemCount + " " + itemLabel);

        Labels labels = cart.labels;
        String checkoutLabel = labels != null ? labels.getMenuCheckOutLabel() : null;
        // The label is shown only when CartV2's labels supply a non-blank checkout label; a null
        // or blank one hides the view.
        if (checkoutLabel != null && !StringsKt.isBlank(checkoutLabel)) {
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.checkoutLabelView.setVisibility(View.VISIBLE);
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            TextView checkoutLabelView = activityBinding.bottomCartView.checkoutLabelView;
            Labels currentLabels = cart.labels;
            checkoutLabelView.setText(currentLabels != null ? currentLabels.getMenuCheckOutLabel() : null);
        } else {
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.checkoutLabelView.setVisibility(View.GONE);
        }

        boolean hideNote;
        // Example: two items show the note and allergen info. An empty cart hides the note; it
        // also hides allergen info only when the location's showallergenspage is explicitly FALSE.
        // A missing location or a null flag keeps allergen info visible.
        if (itemCount > 0) {
            hideNote = false;
        } else {
            LocationDTO location = AppManager.Companion.getInstance().location;
            if (location != null && Intrinsics.areEqual(location.getShowallergenspage(), Boolean.FALSE)) {
                hideNote = true;
                showAllergenInfo = false;
            } else {
                hideNote = true;
            }
        }

        if (showAllergenInfo) {
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.allergenInfoView.setVisibility(View.VISIBLE);
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.allergenInfoView.setVisibility(View.VISIBLE);
        } else {
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.allergenInfoView.setVisibility(View.GONE);
            activityBinding = binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            activityBinding.bottomCartView.allergenInfoView.setVisibility(View.GONE);
        }

        activityBinding = binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        activityBinding.bottomCartView.noteView.setVisibility(hideNote ? View.GONE : View.VISIBLE);
        activityBinding = binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // A locked cart hides the total price while the rest of the bar stays visible.
        activityBinding.bottomCartView.totalPriceView.setVisibility(cart.cartLocked ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onRatingsLoaded(ArrayList ratings) {
        // The object built by g_2.p from the ratings is shown through the support fragment manager
        // under the tag "bottomsheet".
        com.baseflow.geolocator.location.g_2.p(ratings).show(getSupportFragmentManager(), "bottomsheet");
    }
}
