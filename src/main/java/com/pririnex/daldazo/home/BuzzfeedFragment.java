/*
 * Shows a pull-to-refresh list of buzzfeed entries and starts loading them as soon as its view is
 * inflated. loadBuzzfeed shows the progress bar and registers a callback with the shared
 * UserService. It then sends an empty BaseRequest, serialised as JSON, with the v2/app/buzzfeed
 * path and the BUZZFEED tag; the same callback object goes to both trackRequest and the
 * dispatcher. The adapter starts with an empty list. The fragment also observes AppManager's
 * shared observable state from onCreate, and it registers an activity-result launcher in its
 * constructor.
 */
package com.pririnex.daldazo.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.j_2;
import com.google.gson.Gson;
import com.daldazo.calendarview.DispatchingLambda;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.BuzzfeedAdapter;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.RefreshableListBaseBinding;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.buzzfeed.BuzzfeedDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.Objects;

public final class BuzzfeedFragment extends Fragment {

    public RefreshableListBaseBinding binding;

    public BuzzfeedAdapter adapter;

    public BuzzfeedDTO buzzfeed;

    public final ActivityResultLauncher launcher;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Requires binding to be inflated, because the first thing it reads is the progress bar. A
     * postDelayed with 0 ms queues its task to run on a later pass of the view's message queue,
     * not inside this call.
     */
    public final void loadBuzzfeed() {
        var progressBar = binding.progressBar;
        binding.progressBar.setVisibility(View.VISIBLE);
        progressBar.postDelayed(new com.google.android.gms.stats.b_2(progressBar, 9), 0L);
        UserService userService = AppManager.holder.getInstance().userService;
        // Throws NullPointerException if the shared UserService is not set, before any callback or
        // request is built.
        Objects.requireNonNull(userService);
        y callback = new y(this, 4);
        userService.trackRequest(callback);
        BaseRequest request = new BaseRequest();
        new x(new ResponseDispatcher(userService, callback, 28), callback, "BUZZFEED", userService.errorListener)
                .c(0, "v2/app/buzzfeed", new Gson().toJson(request));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing any observers already tied to this fragment first means that only the observer
        // added below stays attached to it.
        AppManager.holder.getInstance().observableState.removeObservers(this);
        AppManager.holder.getInstance().observableState.observe(this,
                new androidx.navigation.fragment.k_2(13, new DispatchingLambda(this, 8)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buzzfeed, container, false);
        (new ViewTextChanger()).changeTexts(binding.getRoot());
        // Must be called after inflation, because loadBuzzfeed reads binding.progressBar; note
        // that it runs before the adapter is attached to the list.
        this.loadBuzzfeed();
        var layoutManager = new LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(layoutManager);
        var activity = requireActivity();
        this.adapter = new BuzzfeedAdapter(activity, new ArrayList<>());
        binding.list.setAdapter(this.adapter);
        binding.refreshLayout.setOnRefreshListener(new j_2(this, 14));
        return binding.getRoot();
    }

    /**
     * Registration is done in the constructor because the Activity Result API requires launchers
     * to be registered before the fragment is created.
     */
    public BuzzfeedFragment() {
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new androidx.activity.compose.a_2(this, 9));
        this.launcher = launcher;
    }
}
