/*
 * Activity hosting the Flutter communication screen: it hides the action bar, keeps an
 * activity-scoped FlutterViewModel, and turns system back presses into an "on_native_back_press"
 * call to Dart instead of closing itself.
 */
package com.pririnex.daldazo.flutter_communication;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodChannel;


public final class FlutterCommunicationActivity extends BaseAppActivity {
    public FlutterViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_flutter_communication);
        // Scoped to this activity, so any lookup of FlutterViewModel through this same owner
        // returns this instance.
        this.viewModel = (FlutterViewModel) new ViewModelProvider(this).get(FlutterViewModel.class);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FlutterCommunicationFragment flutterCommunicationFragment = new FlutterCommunicationFragment();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Not calling super means back never finishes the activity here; Dart decides. A press before
     * onCreate assigns viewModel throws the uninitialized-property exception.
     */
    @Override
    public void onBackPressed() {
        FlutterViewModel flutterViewModel = this.viewModel;
        if (flutterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // When the channel value is null the press is simply dropped.
        MethodChannel reply = (MethodChannel) flutterViewModel.channel.getValue();
        if (reply != null) {
            reply.invokeMethod("on_native_back_press", Boolean.TRUE, null);
        }
    }
}
