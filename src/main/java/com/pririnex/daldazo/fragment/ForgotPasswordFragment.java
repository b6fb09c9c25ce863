/*
 * Hosts the forgot password form and receives the answer to its password change request.
 * onCreateView inflates the binding and gives each view a listener object built with this fragment
 * and a mode, and those listeners read the public binding field. Request results arrive through
 * responseHandler, and onStop unregisters the fragment from the shared UserService.
 */
package com.pririnex.daldazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.databinding.FormBindingBase;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

public class ForgotPasswordFragment extends Fragment implements ResponseListener {

    /**
     * Set in onCreateView; the listeners and responseHandler use it, so they depend on the view
     * having been created.
     */
    public FormBindingBase binding;


    public static final int DEFAULT_CODE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FormBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.fragment_forgot_password, container, false);

        // The mode number picks the behaviour inside each listener class: 0 goes with the address
        // field and the submit button, 1 with the password field and the cancel button.
        binding.addressAutoCompleteTextView.setOnEditorActionListener(
                new ForgotPasswordEditorActionListener(this, 0)
        );

        binding.addressAutoCompleteTextView.setOnFocusChangeListener(
                new ForgotPasswordFocusChangeListener(this, 0)
        );

        binding.submitButton.setOnClickListener(
                new ForgotPasswordClickListener(this, 0)
        );

        binding.passwordEditText.setOnFocusChangeListener(
                new ForgotPasswordFocusChangeListener(this, 1)
        );

        binding.cancelButton.setOnClickListener(
                new ForgotPasswordClickListener(this, 1)
        );

        binding.passwordEditText.setOnEditorActionListener(
                new ForgotPasswordEditorActionListener(this, 1)
        );

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void responseHandler(String serviceid, int responsecode, String message, Response data) {
        // Progress is hidden for every response before the code is checked.
        AppUtils.showProgress(binding.progressLayout, false, "");
        // Codes 1 and 2 show the server message in an alert; other nonzero codes only hide the
        // progress.
        if (responsecode != 0) {
            if (responsecode == 1 || responsecode == 2) {
                AppUtils.showAlertDialog(getContext(), "", message, false);
            }
        } else if ("CHANGEPASSWORD".equals(serviceid)) {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(ForgotPasswordFragment.this);
            fragmentTransaction.commit();

            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops callbacks once the fragment has stopped, undoing the trackRequest registration
        // made before the request.
        AppManager.getInstance().userService.removeListener(ForgotPasswordFragment.this);
    }
}
