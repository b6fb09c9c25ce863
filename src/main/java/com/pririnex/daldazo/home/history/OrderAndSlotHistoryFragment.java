/*
 * Shows order and slot history in a tabbed pager. onCreate reads the arguments and subscribes to
 * the session's observableState. onCreateView inflates the layout, labels the filter button from
 * the multi-date preorder setting, and wires the pager and tabs. onActivityCreated takes the
 * activity-scoped view model, observes history, loading state and selected day, then loads
 * history. History reloads on resume only while the session's isReady is TRUE, and
 * onOrderNotification sets isReady and reloads at once.
 */
package com.pririnex.daldazo.home.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.tabs.TabLayoutMediator;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.TagClickListener;
import com.pririnex.daldazo.databinding.TabbedPagerBindingBase;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.fcm.NotifyOrder;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.ordersandslots.OrderHistoryRequest;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.Objects;

public final class OrderAndSlotHistoryFragment extends Fragment {
    public static final int REQUEST_CODE;
    public TabbedPagerBindingBase mBinding;
    public boolean isFromAccount;
    public OrderAndSlotHistoryViewModel viewModel;
    /**
     * Overwritten from the SHOW_TITLE argument; false hides the title view in onCreateView.
     */
    public boolean showTitle = true;
    /**
     * Cleared by onOrderNotification when a push of type "order" arrives.
     */
    public boolean reloadOnResume = true;
    public final ActivityResultLauncher resultLauncher;

    static {
        REQUEST_CODE = 0;
    }

    public OrderAndSlotHistoryFragment() {
        // The launcher is registered in the constructor because AndroidX requires
        // registerForActivityResult to be called before the fragment is created.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new androidx.activity.compose.a_2(this, 13));
        this.resultLauncher = registerForActivityResult;
    }

    public final void loadOrderHistory() {
        // Both dates are empty strings, so every load sends the same unfiltered range.
        OrderHistoryRequest request = new OrderHistoryRequest();
        request.setStartDate("");
        request.setEndDate("");
        this.viewModel.loadHistory(request);
    }

    public final void onOrderNotification(NotifyOrder notifyOrder) {
        try {
            // Objects.equals lets a null push type fall through without an exception.
            if (Objects.equals(notifyOrder.getPushtype(), "order")) {
                this.reloadOnResume = false;
            }
            // Marking the session ready means each later onResume also reloads. Any failure, such
            // as a null notification, is swallowed.
            AppManager.holder.getInstance().isReady = Boolean.TRUE;
            loadOrderHistory();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = requireActivity();
        // Scoped to the activity, so fragments of the same activity share this view model and its
        // LiveData.
        this.viewModel = (OrderAndSlotHistoryViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) activity)
                .get(OrderAndSlotHistoryViewModel.class);
        // The observers are tied to the view lifecycle, so they detach when the view is destroyed
        // even though the view model lives on.
        this.viewModel.history.observe(getViewLifecycleOwner(), new HistoryObserver(this, 0));
        this.viewModel.loadingState.observe(getViewLifecycleOwner(), new HistoryObserver(this, 1));
        if (this.viewModel.selectedDay.getValue() == null) {
            // 8 is View.GONE; the tabs stay hidden while no day is selected.
            this.mBinding.tabLayout.setVisibility(8);
        }
        // The load starts after the observers are attached, so its result reaches them.
        loadOrderHistory();
        LiveData selectedDay = this.viewModel.selectedDay;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        selectedDay.observe(viewLifecycleOwner,
                new androidx.navigation.fragment.k_2(23, new HistoryUpdateHandler(this, 1)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showTitle = arguments.getBoolean("SHOW_TITLE");
            this.isFromAccount = arguments.getBoolean("isFromAccount");
        }
        AppSession session = AppManager.holder;
        // Existing observers owned by this fragment are removed first, so that repeated creation
        // does not stack duplicate handlers.
        session.getInstance().observableState.removeObservers(this);
        LiveData observableState = session.getInstance().observableState;
        FragmentActivity activity = requireActivity();
        observableState.observe(this, new androidx.navigation.fragment.k_2(23, new HistoryUpdateHandler(this, 0)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.mBinding = (TabbedPagerBindingBase) DataBindingUtil.inflate(layoutInflater,
                R.layout.order_and_slot_history_fragment, viewGroup, false);
        new ViewTextChanger().changeTexts(this.mBinding.getRoot());
        try {
            LocationDTO location = AppManager.holder.getInstance().location;
            GeneralSettings generalsettings;
            FrontendExtras frontendExtras;
            // The chain stops at the first null; only an explicit TRUE for enableMultiDatePreorder
            // gives the date-range label and calendar icon. Both the bound button and any view
            // with id filterButton found in the activity get the same text and icon, and a missing
            // activity or view is skipped.
            if (location != null && (generalsettings = location.getGeneralsettings()) != null
                    && (frontendExtras = generalsettings.getFrontendExtras()) != null
                    && Objects.equals(frontendExtras.getEnableMultiDatePreorder(), Boolean.TRUE)) {
                this.mBinding.filterButton.setText(androidx.core.view.s.M(getResources().getString(R.string.date_range)));
                this.mBinding.filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.calender, 0, 0, 0);
                Activity activity = getActivity();
                TextView textView;
                if (activity != null) {
                    textView = (TextView) activity.findViewById(R.id.filterButton);
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText(androidx.core.view.s.M(getResources().getString(R.string.date_range)));
                }
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.calender, 0, 0, 0);
                }
            } else {
                this.mBinding.filterButton.setText(androidx.core.view.s.M(getResources().getString(R.string.order_history_filter)));
                this.mBinding.filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_filter_list_24, 0, 0, 0);
                Activity activity2 = getActivity();
                TextView textView2;
                if (activity2 != null) {
                    textView2 = (TextView) activity2.findViewById(R.id.filterButton);
                } else {
                    textView2 = null;
                }
                if (textView2 != null) {
                    textView2.setText(androidx.core.view.s.M(getResources().getString(R.string.order_history_filter)));
                }
                if (textView2 != null) {
                    textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_filter_list_24, 0, 0, 0);
                }
            }
        } catch (Exception ignored) {
        }
        View view = this.mBinding.progressBar;
        // A zero delay still defers the runnable to a later turn of the main looper, after the
        // current setup finishes.
        view.postDelayed(new com.google.android.gms.stats.b_2(view, 9), 0L);
        this.mBinding.progressBar.setOnClickListener(new TagClickListener(6));
        OrdersAndSlotsTabFragmentAdapter ordersAndSlotsTabFragmentAdapter = new OrdersAndSlotsTabFragmentAdapter(this);
        this.mBinding.viewPager.setAdapter(ordersAndSlotsTabFragmentAdapter);
        this.mBinding.tabLayout.addOnTabSelectedListener(new HistoryTabSelectedListener(this));
        // The mediator is attached after the pager has its adapter, since TabLayoutMediator.attach
        // fails when the pager has no adapter.
        new TabLayoutMediator(this.mBinding.tabLayout, this.mBinding.viewPager,
                new com.google.android.material.textfield.j_2(this, 18)).attach();
        if (!this.showTitle) {
            this.mBinding.titleTextView.setVisibility(8);
        }
        return this.mBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null or FALSE isReady skips the reload.
        if (Objects.equals(AppManager.holder.getInstance().isReady, Boolean.TRUE)) {
            loadOrderHistory();
        }
    }
}
