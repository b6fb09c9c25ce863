package com.pririnex.daldazo.accesscode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.PaymentFormBinding;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.LocationArray;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

// Onboarding by access code: the user picks the country and types the code of the location (venue); the backend
// (v2/app/location_by_security) answers with the location, which becomes the app's location before sign-in.
// The layout's views carry the names of the binding class it shares (PaymentFormBinding): cardNumberEditText is the
// code field, paymentButton "get started", total2TextView help, cardview and paymentFormLayout the country buttons,
// paymentStatusLayout the language button, summaryLayout the "session expired" note, closeButton back.
public final class AccessCodeActivity extends BaseAppActivity {
    public static final int DEFAULT_CODE = 0;
    public PaymentFormBinding binding;
    public Country country;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_access_code);
        new ViewTextChanger().changeTexts(binding.getRoot());
        binding.cardview.setOnClickListener(new AccessCodeClickListener(this, 0));
        binding.cvvImageView.setOnClickListener(new AccessCodeClickListener(this, 1));
        binding.total2TextView.setOnClickListener(new AccessCodeClickListener(this, 2));
        binding.paymentButton.setOnClickListener(new AccessCodeClickListener(this, 3));
        binding.paymentFormLayout.setOnClickListener(new AccessCodeClickListener(this, 4));
        binding.paymentStatusLayout.setOnClickListener(new AccessCodeClickListener(this, 5));
        binding.closeButton.setOnClickListener(new AccessCodeClickListener(this, 6));
        binding.closeButton.setVisibility(isTaskRoot() ? View.GONE : View.VISIBLE);
        binding.cardNumberEditText.setOnEditorActionListener(new AccessCodeEditorActionListener(this, 0));
        // nothing in the app asks for the "session expired" note
        binding.summaryLayout.setVisibility(View.GONE);
        showLoading(false);
        new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        country = PreferenceStore.getCountryCode(this);
        String code = country != null ? country.getCode() : null;
        String flag = AppUtils.getCountryFlag(code != null ? code.toUpperCase(Locale.getDefault()) : null);
        binding.paymentStatusMessageTextView.setText(flag);
        binding.paymentHeaderTextView.setText(country != null ? country.getName() : getString(R.string.select_your_country));
        binding.amountTextView.setText(flag);
        binding.feeTextView.setText(code);
        binding.totalTextView.setText(AppUtils.getLanguage(this).toUpperCase(Locale.getDefault()));
    }

    public final void showLoading(boolean loading) {
        binding.cardinputView.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.paymentButton.setEnabled(!loading);
    }

    public final void setLoading(boolean loading) {
        showLoading(loading);
    }

    // The answer to the access code: the location it opens becomes the app's location and sign-in follows.
    public final void handleLocationResponse(int status, String message, Response response) {
        showLoading(false);
        binding.cardNumberEditText.setEnabled(true);
        ArrayList<LocationDTO> locations = null;
        if (status == 0 && response != null && response.data instanceof LocationArray) {
            locations = ((LocationArray) response.data).getResult();
        }
        if (locations == null || locations.isEmpty()) {
            // a refused code comes back as the server's message (status 2), as the app's other screens read it
            if ((message == null || message.isEmpty()) && response != null && response.data instanceof ResponseBaseDTO) {
                message = ((ResponseBaseDTO) response.data).getMessage();
            }
            String error = message != null && !message.isEmpty() ? message : getString(R.string.something_went_wrong);
            binding.cardNumberEditText.setError(error);
            binding.cardNumberEditText.requestFocus();
            return;
        }
        LocationDTO location = locations.get(0);
        AppManager.getInstance().location = location;
        PreferenceStore.setLocationDto(this, location);
        Intent intent = new Intent(this, LoginOrSignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
