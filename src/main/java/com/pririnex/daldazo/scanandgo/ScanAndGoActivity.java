/*
 * Runs a barcode-scanning screen that also lets the user search a compact menu, and hands each
 * scan to ScanMenuActivity. onCreate wires the data binding, the FilteredCaptureManager decoder,
 * the ScanMenuViewModel and its LiveData observers; the lifecycle callbacks then pass resume,
 * pause, destroy and saved state on to the capture manager. Three launch flags (from restaurant,
 * cart or menu) are read from the Intent once. They decide back navigation, whether scans are
 * limited to the cart's restaurant, and whether a finished ScanMenuActivity also closes this
 * screen. Cart state lives in the shared CartV2.instance and the AppManager holder, which this
 * screen reads for its toolbar summary and clears on some exits.
 */
package com.pririnex.daldazo.scanandgo;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.activities.ActivityHolder;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.change_language.SearchQueryListener;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.ScannerBindingBase;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.Labels;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanAndGoActivity extends BaseAppActivity
        implements ScanResultListener, ScanActionListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Both binding fields and both view model fields are set in onCreate to the same objects;
     * every other method here reads mBinding and mViewModel.
     */
    public ScannerBindingBase mBinding;
    public ScanMenuViewModel mViewModel;
    public ScannerBindingBase binding;
    public ScanMenuViewModel viewModel;
    /**
     * Created in onCreate with an empty list and attached to resultsRecyclerView.
     */
    public CompactMenuItemAdapter listAdapter;
    /**
     * Created in onCreate; each lifecycle method null-checks it before forwarding the call.
     */
    public FilteredCaptureManager captureManager;
    /**
     * The three launch flags and isReorder come from Intent extras and default to false, so a
     * plain launch acts as a standalone scanner. launchScanMenu writes them back under the same
     * extra keys.
     */
    public boolean fromRestaurant;
    public boolean fromCart;
    public boolean fromMenu;
    public boolean isReorder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_and_go);
        binding = mBinding;
        new ViewTextChanger().changeTexts(mBinding.getRoot());
        setContentView(mBinding.getRoot());
        fromMenu = getIntent().getBooleanExtra("scan from menu", false);
        fromRestaurant = getIntent().getBooleanExtra("scan from restaraunt", false);
        fromCart = getIntent().getBooleanExtra("scan from cart", false);
        isReorder = getIntent().getBooleanExtra("is_reorder", false);

        // Receives savedInstanceState, and onSaveInstanceState writes its state into the outgoing
        // bundle.
        captureManager =
                new FilteredCaptureManager(
                        this,
                        mBinding.decoratedBarCodeView,
                        savedInstanceState,
                        false);

        // Makes a square framing rectangle 70% of the full screen width on both sides, truncated
        // to int; a 1080 px wide screen gives 756 x 756.
        mBinding.decoratedBarCodeView.getBarcodeView().setFramingRectSize(new Size(
                (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7),
                (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7)));

        // MACRO focus suits barcodes held close to the lens.
        mBinding.decoratedBarCodeView.getBarcodeView().getCameraSettings().setFocusMode(
                CameraSettings.FocusMode.MACRO);
        mBinding.decoratedBarCodeView.setStatusText("");
        if (captureManager != null) {
            captureManager.decode();
        }
        mViewModel = (ScanMenuViewModel) new ViewModelProvider(this).get(ScanMenuViewModel.class);
        viewModel = mViewModel;
        setTitle("");
        try {
            LocationDTO location = AppManager.holder.getInstance().location;

            // Uses the location theme's button background when the location, its theme and that
            // value are all non-null, and the fixed fallback colour string otherwise. If
            // Color.parseColor rejects the theme value, the catch below leaves the view's
            // background unchanged.
            String headerSection = (location == null ? null
                    : location.getTheme() == null ? null
                    : location.getTheme().getButtonbackground()) != null ?
                    (location == null ? null
                            : location.getTheme() == null ? null :
                            location.getTheme().getButtonbackground()) : "#fffebf34";

            mBinding.toolbarLayout.backImageView.setBackgroundColor(Color.parseColor(headerSection));
        } catch (Exception e) {
            // Keep the default colour when the theme colour cannot be parsed
        }

        mBinding.backImageView.setOnClickListener(new ScanAndGoClickListener(this, 0));
        mBinding.closeButton.setOnClickListener(new ScanAndGoClickListener(this, 1));
        listAdapter = new CompactMenuItemAdapter(new ArrayList<>(), this);

        mBinding.searchView.setOnQueryTextFocusChangeListener(
                new com.google.android.material.datepicker.f_2(this, 10));
        mBinding.resultsRecyclerView.setAdapter(listAdapter);

        mBinding.searchView.setOnQueryTextListener(
                new SearchQueryListener(this, 7));

        mBinding.flashImageView.setOnClickListener(new ScanAndGoClickListener(this, 2));

        mBinding.decoratedBarCodeView.setTorchListener(new ActivityHolder(this, 1));

        // A result of 0 is PERMISSION_GRANTED. If granted, decoding starts and isLoading becomes
        // true, which updateScanViews reads to show the scanner controls. Otherwise one app
        // flavour shows its own permission dialog, and the others use the system prompt with
        // request code 100, whose answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            if (captureManager != null) {
                captureManager.decode();
            }
            mViewModel.isLoading.setValue(true);
        } else if (!Objects.equals(AppUtils.getAppFlavor(), "daldazo")) {
            requestPermissions(new String[] { "android.permission.CAMERA" }, 100);
        } else {
            LayoutInflater layoutInflater = getLayoutInflater();
            AppUtils.createPermissionDialog(
                            this,
                            layoutInflater,
                            "APP_PERMISSION_CAMERA",
                            new android.support.v4.media.b_2(this, 3))
                    .show();
        }

        mBinding.toolbarLayout.barcodeView.setOnClickListener(new ScanAndGoClickListener(this, 3));

        mBinding.toolbarLayout.hintTextView.setOnClickListener(new ScanAndGoClickListener(this, 4));

        // Limit scans to the restaurant already in the cart
        boolean restrictToCartRestaurant = fromMenu;
        // A menu launch always restricts scans. A cart launch restricts them only when the
        // selected foodcourt's extras set multi-restaurant orders to exactly FALSE; a missing
        // foodcourt, missing extras or null flag leaves scans unrestricted.
        if (!restrictToCartRestaurant && fromCart) {
            Foodcourts selectedFoodcourt = AppManager.holder.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras = selectedFoodcourt != null ? selectedFoodcourt.getExtras() : null;
            restrictToCartRestaurant = extras != null
                    && Objects.equals(extras.getEnable_multi_rest_orders(), Boolean.FALSE);
        }
        // Adds the cart restaurant's uniqid to selectedIds, which launchScanMenu sends as the
        // allowed restaurant list. A null list, restaurant or id adds nothing.
        if (restrictToCartRestaurant) {
            ArrayList selectedIds = mViewModel.selectedIds;
            if (selectedIds != null) {
                Restaurant restaurant = CartV2.instance.restaurant;
                if (restaurant != null) {
                    String uniqid = restaurant.getUniqid();
                    if (uniqid != null) {
                        selectedIds.add(uniqid);
                    }
                }
            }
        }

        // Shows the selected foodcourt's name, or clears the hint when none is selected.
        Foodcourts currentFoodcourt = AppManager.holder.getInstance().getSelectedFoodcourt();
        mBinding.hintTextView.setText(
                currentFoodcourt == null
                        ? null
                        : currentFoodcourt.getName());

        // After a launch from restaurant, menu or cart, this hint only gets a location icon and no
        // click handler; after a standalone launch it gets a click listener instead.
        if (fromRestaurant || fromMenu || fromCart) {
            mBinding.hintTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_location_24dp, 0, 0, 0);
        } else {
            mBinding.hintTextView.setOnClickListener(new ScanAndGoClickListener(this, 5));
        }

        // Each observer uses this activity as its lifecycle owner. It receives the current value
        // once the activity is started and is removed when the activity is destroyed.
        mViewModel.fetchCompactMenu();
        mViewModel.isLoading.observe(this, new FunctionObserver(6, new ScanAndGoCallback(this, 0)));
        mViewModel.filteredMenuItems.observe(this, new FunctionObserver(6, new ScanAndGoCallback(this, 1)));
        mViewModel.isMenuLoading.observe(this, new FunctionObserver(6, new ScanAndGoCallback(this, 2)));
        mViewModel.scanError.observe(this, new FunctionObserver(6, new ScanAndGoCallback(this, 3)));
        mViewModel.isScanning.observe(this, new FunctionObserver(6, new ScanAndGoCallback(this, 4)));
        mViewModel.searchQuery.observe(this, new FunctionObserver(6, new ScanAndGoCallback(this, 5)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Camera preview resumes first. The cart summary and scan views are then recomputed on
        // every resume, because CartV2 is shared state.
        if (captureManager != null) {
            captureManager.onResume();
        }
        updateCartSummary();
        updateScanViews();

        // Reset the search field
        AppUtils.hideKeyboard(this, mBinding.searchView);
        // Passing false for submit clears the text without sending a query submission.
        mBinding.searchView.setQuery("", false);
        mBinding.searchView.clearFocus();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    public final void onDestroy() {
        // The auto-clear check runs before super.onDestroy. When due, it resets CartV2, stores 0
        // as the auto-clear time and calls AppUtils.autoClearCart.
        if (AppUtils.isAutoClearCartDue(this)) {
            CartV2.reset();
            PreferenceStore.setAutoClearCartTime(this, 0L);
            AppUtils.autoClearCart(this);
        }
        super.onDestroy();
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; the default handling runs only if the barcode view
        // returns false.
        return mBinding.decoratedBarCodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Because == binds tighter than ^, "length == 0 ^ true" is true only for a non-empty
        // array, which guards the index 0 reads. The request code is not checked, and only the
        // first permission is looked at. A denial or empty arrays set isLoading to false.
        if (permissions.length == 0 ^ true
                && Objects.equals(permissions[0], "android.permission.CAMERA")
                && grantResults.length == 0 ^ true
                && grantResults[0] == 0) {
            if (captureManager != null) {
                captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            if (captureManager != null) {
                captureManager.decode();
            }
            mViewModel.isLoading.setValue(true);
        } else {
            mViewModel.isLoading.setValue(false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 comes from launchScanMenu and counts only with RESULT_OK, while 1652 counts
        // with any result code. Even then the screen finishes only when it was launched from
        // restaurant, cart or menu.
        if (requestCode == 1652
                || (requestCode == 101 && resultCode == RESULT_OK)) {

            if (fromRestaurant || fromCart || fromMenu) {

                finish();
            }
        }

        // For code 1007 the hint is refreshed from the selected foodcourt and old results are
        // emptied. A foodcourt request is then launched in the lifecycle scope, where it is
        // cancelled on destroy. launch returns without waiting, so fetchCompactMenu does not wait
        // for that request.
        if (requestCode == 1007) {
            Foodcourts selectedFoodcourt = AppManager.holder.getInstance().getSelectedFoodcourt();
            mBinding.hintTextView.setText(
                    selectedFoodcourt == null
                            ? null
                            : selectedFoodcourt.getName());
            // Clear the previous search results
            mViewModel.filteredMenuItems.setValue(new ArrayList<>());
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        new ScanAndGoFoodCourtRequest(this).sendFoodCourtRequest();
                        return Unit.INSTANCE;
                    });
            mViewModel.fetchCompactMenu();
        } else {
            // Every other code, including 101 and 1652 when the screen stays open, posts the
            // deferred action when isLoading is TRUE. Posting runs it after this callback returns,
            // as setScannerVisible(true) does.
            if (Objects.equals(mViewModel.isLoading.getValue(), Boolean.TRUE)) {
                new Handler().post(new DeferredActionRunnable(this, 6));
            }
        }
    }

    @Override
    public final void onBackPressed() {
      // Launches from menu, cart or restaurant simply finish; only the restaurant case also clears
      // the currency and the cart's subscription option and menu item.
      if (fromMenu || fromCart || fromRestaurant) {
          if (fromRestaurant) {
            AppManager.holder.getInstance().currency = null;
            CartV2.instance.subscriptionOption = null;
            CartV2.instance.menuItem = null;
          }
          finish();
      } else {
          // A standalone launch unwinds the search first. Non-empty text with focus only hides the
          // keyboard and keeps the text; non-empty text without focus, or focus with empty text,
          // clears the query with submit true. Only an idle, empty search reaches the cart checks.
          CharSequence text = mBinding.searchView.getQuery();
          if (text != null && text.length() != 0) {
              if (mBinding.searchView.hasFocus()) {
                  AppUtils.hideKeyboard(this, mBinding.searchView);
                  mBinding.searchView.clearFocus();
              } else {
                  mBinding.searchView.setQuery("", true);
                  mBinding.searchView.clearFocus();
              }
          } else if (mBinding.searchView.hasFocus()) {
              mBinding.searchView.setQuery("", true);
              mBinding.searchView.clearFocus();
          } else {
              // A non-empty cart asks for confirmation instead of leaving. The dialog ignores
              // outside touches, so one of the two buttons must be pressed.
              if (CartV2.instance.getTotalQuantity() > 0) {
                  AlertDialog.Builder builder =
                          new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                  builder.setMessage(s.M(getString(R.string.clear_all_the_items_in_your_cart)));
                  builder.setNegativeButton(
                          s.M(getString(R.string.cancel)),
                          new MenuDialogClickListener(9));
                  builder.setPositiveButton(
                          s.M(getString(R.string.clear_cart)),
                          new com.journeyapps.barcodescanner.j_2(this, 12));
                  Dialog dialog = builder.create();
                  dialog.setCanceledOnTouchOutside(false);
                  dialog.show();
              } else {
                  // With an empty cart, the shared state is reset before leaving; flow is cleared
                  // only when scan-and-go is required. setResult comes before super.onBackPressed
                  // so the caller receives RESULT_OK.
                  AppManager.holder.getInstance().currency = null;
                  CartV2.instance.customFields = new HashMap<>();
                  CartV2.instance.subscriptionOption = null;
                  CartV2.instance.menuItem = null;
                  if (AppManager.isScanAndGoRequired()) {
                      AppManager.holder.getInstance().flow = null;
                  }

                  setResult(RESULT_OK);
                  super.onBackPressed();
              }
          }
      }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }

    /**
     * Visibility values 8 and 0 are GONE and VISIBLE. Showing the scanner hides scannerContainer,
     * recomputes the scan views and posts the deferred action. Hiding it shows the container,
     * hides the title and search, and pauses the capture manager so the camera stops while hidden.
     */
    public final void setScannerVisible(boolean visible) {
        if (visible) {

            mBinding.scannerContainer.setVisibility(8);
            mBinding.decoratedBarCodeView.setVisibility(0);
            updateScanViews();
            new Handler().post(new DeferredActionRunnable(this, 6));
        } else {
            mBinding.scannerContainer.setVisibility(0);
            mBinding.decoratedBarCodeView.setVisibility(8);
            mBinding.titleTextView.setVisibility(8);
            mBinding.searchGroup.setVisibility(8);
            if (captureManager != null) {
                captureManager.onPause();
            }
        }
    }

    public final void updateCartSummary() {
        mBinding.toolbarLayout.totalTextView.setText(
                s.D(AppUtils.formatPrice(CartV2.instance.getCartTotal()), null, false, 3));
        int itemCount = CartV2.instance.getTotalQuantity();

        // The count picks the singular string only for exactly 1: 1 gives "1 item", 0 or 3 give "0
        // items" or "3 items".
        mBinding.toolbarLayout.itemCountView.setText(
                itemCount + " " + (itemCount == 1 ? getString(R.string.item) : getString(R.string.items)));
        Labels labels = CartV2.instance.labels;
        String menuCheckOutLabel = labels != null ? labels.getMenuCheckOutLabel() : null;
        // The checkout label appears only when it is non-null and not blank; a label of only
        // whitespace hides the view.
        if (menuCheckOutLabel != null && !StringsKt.isBlank(menuCheckOutLabel)) {
            mBinding.toolbarLayout.checkoutLabelView.setVisibility(0);
            Labels currentLabels = CartV2.instance.labels;
            mBinding.toolbarLayout.checkoutLabelView.setText(
                    currentLabels != null ? currentLabels.getMenuCheckOutLabel() : null);
        } else {
            mBinding.toolbarLayout.checkoutLabelView.setVisibility(8);
        }

        boolean showButton = true;

        // The button hides only when all three conditions hold: the cart is empty, a location is
        // set, and its showallergenspage is false. A null location keeps it visible.
        if (itemCount <= 0
                && AppManager.holder.getInstance().location != null
                && Objects.equals(AppManager.holder.getInstance().location.getShowallergenspage(), false)) {
            showButton = false;
        }
        boolean hideSummary = itemCount <= 0;

        if (showButton) {
            mBinding.toolbarLayout.backImageView.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.backImageView.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbarLayout.backImageView.setVisibility(View.GONE);
            mBinding.toolbarLayout.backImageView.setVisibility(View.GONE);
        }

        // The close button hides whenever the cart is empty. The total hides while the cart is
        // locked, whatever the count.
        mBinding.toolbarLayout.closeButton.setVisibility(hideSummary ? View.GONE : View.VISIBLE);

        mBinding.toolbarLayout.totalTextView.setVisibility(CartV2.instance.cartLocked ? View.GONE : View.VISIBLE);
    }

    public final void updateScanViews() {
        // Reads isLoading, not isScanning. A null value leaves every view as it is.
        Boolean scanning = (Boolean) mViewModel.isLoading.getValue();
        if (scanning == null)
            return;
        boolean wasVisible =
                scanning;
        mBinding.searchGroup.setVisibility(wasVisible ? View.GONE : View.VISIBLE);
        // True shows the flash button, hides the search group, and shows the title only for an
        // empty cart; false shows only the search group. For example, true with 2 items in the
        // cart leaves the title hidden.
        mBinding.titleTextView.setVisibility(
                wasVisible && CartV2.instance.getTotalQuantity() <= 0
                        ? View.VISIBLE
                        : View.GONE);
        mBinding.flashImageView.setVisibility(
                wasVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onScanResult(Intent data) {
        // The result is parsed as RESULT_OK whatever the scanner returned. isMenuLoading is set to
        // false before the menu screen opens with an empty food id.
        IntentResult result =
                IntentIntegrator.parseActivityResult(RESULT_OK, data);
        mViewModel.isMenuLoading.setValue(false);
        launchScanMenu(result.getContents(), "");
    }

    /**
     * Starts ScanMenuActivity with request code 101 and passes on the barcode, food id, launch
     * flags and allowed restaurant ids. A RESULT_OK for that code makes onActivityResult finish
     * this screen after a restaurant, cart or menu launch.
     */
    public final void launchScanMenu(String scanId, String itemId) {
        Intent intent = new Intent(this, ScanMenuActivity.class);
        intent.putExtra("barcode", scanId);
        intent.putExtra("foodid", itemId);
        intent.putExtra("scan from restaraunt", fromRestaurant);
        intent.putExtra("scan from cart", fromCart);
        intent.putExtra("scan from menu", fromMenu);
        intent.putExtra("is_reorder", isReorder);
        intent.putExtra("allowed restaraunt list", mViewModel.selectedIds);
        startActivityForResult(intent, 101);
    }
}
