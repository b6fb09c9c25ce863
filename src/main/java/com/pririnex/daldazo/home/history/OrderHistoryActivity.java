/*
 * Hosts the order and slot history in an activity whose toolbar navigation icon finishes it. On
 * first creation it puts an OrderAndSlotHistoryFragment into the container with SHOW_TITLE set to
 * false.
 */
package com.pririnex.daldazo.home.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.databinding.ToolbarBaseBinding;
import com.pririnex.daldazo.ota.ViewTextChanger;

// The order and slot history on its own screen (opened from the app shortcut).
public final class OrderHistoryActivity extends BaseAppActivity {
    public ToolbarBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ToolbarBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_order_history);
        new ViewTextChanger().changeTexts(this.binding.getRoot());
        setSupportActionBar(this.binding.toolbar);
        // The support action bar can be absent, so the up arrow is turned on only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.binding.toolbar.setNavigationOnClickListener(view -> finish());
        // After recreation the fragment manager restores the fragment already added. Adding it
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("SHOW_TITLE", false);
            OrderAndSlotHistoryFragment fragment = new OrderAndSlotHistoryFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.OrderAndSlotHistoryFragment, fragment)
                    .commit();
        }
    }
}
