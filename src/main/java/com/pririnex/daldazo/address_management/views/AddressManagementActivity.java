/*
 * Shows the user's saved addresses in a list and lets them be edited or deleted. The list view
 * model is created lazily. onCreate binds the layout, builds the adapter, starts a fetch and
 * observes four of the view model's LiveData fields, each through an AddressObserver with its own
 * action. Editing opens AddAddressMapsActivity for a result. A successful result makes this screen
 * refetch and pass success back to its own caller.
 */
package com.pririnex.daldazo.address_management.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.ClearCartClickListener;
import com.pririnex.daldazo.address_management.viewmodel.AddressListViewModel;
import com.pririnex.daldazo.databinding.AbstractProgressListBinding;
import com.pririnex.daldazo.listeners.ItemLongClickListener;
import com.pririnex.daldazo.models.Address;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddressManagementActivity extends BaseAppActivity implements ItemLongClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Created on the first getViewModel call, not when the activity is constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new androidx.activity.e_2(this, 2));
    public AbstractProgressListBinding mBinding;
    public AddressAdapter adapter;
    /**
     * Read from the address_is_editable extra; it stays true when there is no intent or no such
     * extra.
     */
    public boolean isEditable = true;

    public final AbstractProgressListBinding getBinding() {
        return mBinding;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            // Any child result of RESULT_OK lands here, whatever the request code; true asks the
            // fetch to select the first address.
            getViewModel().fetchAddresses(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AbstractProgressListBinding binding = (AbstractProgressListBinding) DataBindingUtil.setContentView(this, R.layout.activity_address_management);
        mBinding = binding;

        String string = getString(R.string.please_select_an_address);
        setTitle(s.M(string));

        if (getIntent() != null) {
            isEditable = getIntent().getBooleanExtra("address_is_editable", true);
        }

        setupBackActionBar();

        // The adapter starts with an empty list, and this activity is passed both as its context
        // and as its long-click listener.
        adapter = new AddressAdapter(this, new ArrayList<>(), this, isEditable);
        getBinding().recyclerView.setAdapter(adapter);
        // isEditable doubles as the select-first flag of the first fetch.
        getViewModel().fetchAddresses(isEditable);
        getViewModel().refreshing.observe(this, new androidx.navigation.fragment.k_2(4, new AddressObserver(this, 0)));
        getViewModel().fetchError.observe(this, new androidx.navigation.fragment.k_2(4, new AddressObserver(this, 1)));
        getViewModel().addresses.observe(this, new androidx.navigation.fragment.k_2(4, new AddressObserver(this, 2)));
        getViewModel().loading.observe(this, new androidx.navigation.fragment.k_2(4, new AddressObserver(this, 3)));
    }


    public final AddressListViewModel getViewModel() {
        return (AddressListViewModel) viewModel.getValue();
    }

    public final void showDeleteDialog(final Address address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage("Are you sure you want to delete this address?");
        // Back presses and outside taps do not close it, so it ends only through one of its two
        // buttons.
        builder.setCancelable(false);
        String string = getString(R.string.no);
        builder.setNegativeButton(s.M(string), new com.stripe.android.view.u(10));
        // Yes hands this activity and the address to ClearCartClickListener with action 1.
        builder.setPositiveButton(R.string.yes, new ClearCartClickListener(this, address, 1));
        builder.create().show();
    }

    public final void openAddressEditor(Address address) {
        Intent intent = new Intent(this, AddAddressMapsActivity.class);
        intent.putExtra("selected_address", new Gson().toJson(address));

        boolean isDefaultEnabled = false;

        final ArrayList list = (ArrayList) getViewModel().fetchError.getValue();
        if (list != null) {
            // The default option is enabled only when the list held in fetchError has more than
            // one entry: 2 entries give true, while 1 entry or null give false.
            isDefaultEnabled = list.size() > 1;
        }
        intent.putExtra("ADDRESS_DEFAULT_ENABLED", isDefaultEnabled);
        intent.putExtra("address_list", new Gson().toJson(getViewModel().fetchError.getValue()));

        // The result comes back through onActivityResult.
        startActivityForResult(intent, 1647);
    }
}
