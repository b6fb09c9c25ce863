/*
 * Routes the choose-location screen's observer callbacks through one Function1 class, where the
 * branch number given to the constructor picks the handler that invoke runs. Branch 0 passes a
 * Boolean to the activity's progress display. Branch 1 sets layout visibility from a location list
 * and loads that list into the location adapter. Branch 2 does the same for the food court list
 * and its adapter. Any other branch shows a non-empty String as a snackbar. Branches 1, 2 and the
 * default read the activity's mBinding, so they must only run after the binding is assigned.
 */
package com.pririnex.daldazo.login;

import android.view.View;

import androidx.core.view.g0;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.LocationAdapter;
import com.pririnex.daldazo.databinding.FoodMenuBinding;
import com.pririnex.daldazo.home.foodcourt.FoodCourtAdapter2;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so that one class can serve as several callbacks; each instance is bound to
 * one handler by branch and to one activity.
 */
public final class ChooseLocationCallback implements Function1 {
    // Selects which observer callback this instance runs.
    public final int branch;
    /**
     * The screen whose binding and adapters the handlers update; if it is null, each handler's
     * this$0 check throws.
     */
    public final ChooseLocationActivity activity;

    public ChooseLocationCallback(ChooseLocationActivity chooseLocationActivity, int i) {
        this.branch = i;
        this.activity = chooseLocationActivity;
    }

    /**
     * Casts the argument to the type its branch expects, so a String sent to branch 1 fails with
     * ClassCastException before any view changes; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        ChooseLocationActivity activity = this.activity;
        switch (i) {
            case 0: {
                Boolean it2 = (Boolean) it;
                int flag = ChooseLocationActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(it2);
                activity.setProgressVisible(it2);
                return unit;
            }
            case 1: {
                List locations = (List) it;
                int flag = ChooseLocationActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean isEmpty = locations.isEmpty();
                FoodMenuBinding binding = activity.mBinding;
                // Reading views before mBinding is assigned throws
                // UninitializedPropertyAccessException, and the throw after it is never reached;
                // the same guard repeats before each binding access.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the action row shows only when at least
                // one location arrived.
                binding.actionsLayout.setVisibility(isEmpty ? 8 : 0);
                boolean isEmpty2 = locations.isEmpty();
                FoodMenuBinding binding2 = activity.mBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // These empty-list hints appear only for the daldazo flavor; an empty list on any
                // other flavor hides this text, the subtitle and the bottom layout together.
                binding2.actionTextView.setVisibility((isEmpty2 && Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo")) ? 0 : 8);
                boolean isEmpty3 = locations.isEmpty();
                FoodMenuBinding binding3 = activity.mBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.subtitleTextView.setVisibility((isEmpty3 && Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo")) ? 0 : 8);
                boolean isEmpty4 = locations.isEmpty();
                FoodMenuBinding binding4 = activity.mBinding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The same condition in negated form: an empty list with the daldazo flavor makes
                // the bottom layout visible, and any other case hides it.
                binding4.bottomLayout.setVisibility((!isEmpty4 || !Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo")) ? 8 : 0);
                LocationAdapter locationAdapter = activity.adapter;
                // With no adapter yet, the list is not kept anywhere; otherwise the adapter's
                // contents are replaced, not appended, and the whole list is redrawn.
                if (locationAdapter != null) {
                    g0.A("Set Data ", locations.size(), "testong");
                    locationAdapter.locations.clear();
                    if (!locations.isEmpty()) {
                        locationAdapter.locations.addAll(locations);
                    }
                    locationAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) it;
                int flag = ChooseLocationActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty list hides the food court list; any other list shows it.
                if (arrayList == null || arrayList.isEmpty()) {
                    FoodMenuBinding binding5 = activity.mBinding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding5.itemsRecyclerView.setVisibility(8);
                } else {
                    FoodMenuBinding binding6 = activity.mBinding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding6.itemsRecyclerView.setVisibility(0);
                }
                FoodCourtAdapter2 foodCourtAdapter = activity.foodCourtAdapter;
                // When the adapter exists, the check below rejects a null list; any non-null list,
                // even an empty one, becomes the adapter's items by assignment.
                if (foodCourtAdapter != null) {
                    Intrinsics.checkNotNull(arrayList);
                    foodCourtAdapter.items = arrayList;
                    foodCourtAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                String str = (String) it;
                int flag = ChooseLocationActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null or empty messages show nothing; any other text appears as a snackbar on the
                // screen's root view, coloured with app_red.
                if (str != null && str.length() != 0) {
                    Map sharedMap = AppUtils.valueMap;
                    ViewDataBinding rootBinding = activity.mBinding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    View rootView = rootBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                    AppUtils.showSnackbar(rootView, str, 300000, R.color.app_red, 3136, null, null, null,
                            new androidx.activity.e_2(activity, 17), 224);
                }
                return unit;
            }
        }
    }
}
