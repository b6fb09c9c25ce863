package com.pririnex.daldazo.flutter_communication;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import kotlin.jvm.internal.Intrinsics;


public final class FlutterCommunicationActivity extends BaseAppActivity {
    public FlutterViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_flutter_communication);
        this.viewModel = (FlutterViewModel) new ViewModelProvider(this).get(FlutterViewModel.class);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.f();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FlutterCommunicationFragment flutterCommunicationFragment = new FlutterCommunicationFragment();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.c(null);
        transaction.h(false);
    }

    @Override
    public void onBackPressed() {
        FlutterViewModel flutterViewModel = this.viewModel;
        if (flutterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        io.flutter.plugin.common.q reply = (io.flutter.plugin.common.q) flutterViewModel.channel.getValue();
        if (reply != null) {
            reply.a("on_native_back_press", Boolean.TRUE, null);
        }
    }
}
