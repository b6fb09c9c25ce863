/*
 * Implements a Kotlin Function1 for ScanAndGoActivity whose action code picks how it reacts to a
 * value. The branches refresh scan views, replace the search results in the list adapter, switch
 * the torch, refresh the cart summary, show progress while pausing the camera, or show or hide the
 * scanner for a query. Each branch casts its argument to the type it expects, and a null Boolean
 * throws on unboxing. Branches that reach the activity's binding or view model throw
 * UninitializedPropertyAccessException if those are not set yet.
 */
package com.pririnex.daldazo.scanandgo;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureManager;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.databinding.ScannerBindingBase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanAndGoCallback implements Function1 {
    public final int action;
    public final ScanAndGoActivity activity;

    public ScanAndGoCallback(ScanAndGoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int actionCode = this.action;
        ScanAndGoActivity activity = this.activity;
        switch (actionCode) {
            case 0: {
                // Action 0 ignores its argument.
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                activity.updateScanViews();
                return unit;
            }
            case 1: {
                ArrayList results = (ArrayList) obj;
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                // The adapter's own list is cleared and refilled in place, not replaced, and the
                // RecyclerView is told the whole set changed. With no adapter yet, the results are
                // not stored anywhere.
                CompactMenuItemAdapter itemAdapter = activity.listAdapter;
                if (itemAdapter != null) {
                    // A null result list throws here only when an adapter exists.
                    Intrinsics.checkNotNull(results);
                    ArrayList items = itemAdapter.items;
                    items.clear();
                    items.addAll(results);
                    itemAdapter.notifyDataSetChanged();
                }
                ScanMenuViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // A search that found nothing shows the empty text instead of the list.
                boolean showEmpty = false;
                CharSequence searchQuery = (CharSequence) viewModel.searchQuery.getValue();
                // For example, query "milk" with an empty result hides the list and shows the
                // empty text. An empty query with no results keeps the empty list visible.
                if (searchQuery != null && searchQuery.length() != 0 && (results == null || results.isEmpty())) {
                    showEmpty = true;
                }
                if (showEmpty) {
                    ScannerBindingBase binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.resultsRecyclerView.setVisibility(8);
                    ScannerBindingBase binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding2.emptyTextView.setVisibility(0);
                } else {
                    ScannerBindingBase binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding3.resultsRecyclerView.setVisibility(0);
                    ScannerBindingBase binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding4.emptyTextView.setVisibility(8);
                }
                return unit;
            }
            case 2: {
                Boolean paused = (Boolean) obj;
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                // TRUE turns the torch on; FALSE turns it off.
                if (paused.booleanValue()) {
                    ScannerBindingBase binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.barcodeView.setTorchOn();
                } else {
                    ScannerBindingBase binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding2.barcodeView.setTorchOff();
                }
                return unit;
            }
            case 3: {
                Boolean open = (Boolean) obj;
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                // Only TRUE refreshes anything, and the cart summary is updated before the scan
                // views.
                if (open.booleanValue()) {
                    activity.updateCartSummary();
                    activity.updateScanViews();
                }
                return unit;
            }
            case 4: {
                Boolean enabled = (Boolean) obj;
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                // TRUE shows the progress bar and pauses the camera through captureManager, if one
                // exists. FALSE hides the bar.
                if (enabled.booleanValue()) {
                    ScannerBindingBase binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(0);
                    CaptureManager captureManager = activity.captureManager;
                    if (captureManager != null) {
                        captureManager.onPause();
                    }
                } else {
                    ScannerBindingBase binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding2.progressBar.setVisibility(8);
                    ScanMenuViewModel viewModel2 = activity.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    CharSequence searchQuery2 = (CharSequence) viewModel2.searchQuery.getValue();
                    // With no search query, DeferredActionRunnable action 6 is posted to a Handler
                    // on the current thread's looper. It therefore runs after this callback
                    // returns, not inside it.
                    if (searchQuery2 == null || searchQuery2.length() == 0) {
                        new Handler().post(new DeferredActionRunnable(activity, 6));
                    }
                }
                return unit;
            }
            default: {
                // Every action code other than 0 to 4 lands here and expects a String query.
                String query = (String) obj;
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                // A null or empty query shows the scanner; any text hides it.
                if (query == null || query.length() == 0) {
                    activity.setScannerVisible(true);
                } else {
                    activity.setScannerVisible(false);
                }
                return unit;
            }
        }
    }
}
