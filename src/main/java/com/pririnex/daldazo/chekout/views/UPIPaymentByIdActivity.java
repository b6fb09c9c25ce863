/*
 * Activity that only inflates the activity_upipayment_by_id layout when it is created and has no
 * other logic.
 */
package com.pririnex.daldazo.chekout.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pririnex.compass.foodbook.R;

public final class UPIPaymentByIdActivity extends AppCompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upipayment_by_id);
    }
}
