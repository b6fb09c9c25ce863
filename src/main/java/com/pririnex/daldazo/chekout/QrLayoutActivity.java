/*
 * Builds its layout in code: a centred vertical column with a date text above a square QR image.
 * Everything comes from the intent extras "slot", "foodcourtName" and "date".
 */
package com.pririnex.daldazo.chekout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Date;

// The cafe pass's QR code on its own screen, large enough for the gate's scanner, with the food court,
// the date and the entry time of the slot.
public final class QrLayoutActivity extends BaseAppActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        setContentView(layout);
        setupBackActionBar();

        Slot slot = (Slot) getIntent().getSerializableExtra("slot");
        String foodcourtName = getIntent().getStringExtra("foodcourtName");
        // With no date extra, the current time is used.
        long date = getIntent().getLongExtra("date", System.currentTimeMillis());
        setTitle(foodcourtName != null ? foodcourtName : "");

        TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        // The entry time is added on a second line only when a slot was passed.
        titleView.setText(AppUtils.formatDate(new Date(date)) + (slot != null ? "\n" + slot.getEntryTime() : ""));
        layout.addView(titleView);

        ImageView qrView = new ImageView(this);
        // The side is the screen's shorter dimension minus 90 px, so 1080×2340 gives a 990 px
        // square.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) - 90;
        layout.addView(qrView, new LinearLayout.LayoutParams(size, size));
        String qrcode = slot != null ? slot.getQrcode() : null;
        // With no slot or an empty code, the image stays blank.
        if (qrcode != null && !qrcode.isEmpty()) {
            qrView.setImageBitmap(AppUtils.generateQrBitmap(qrcode, Color.BLACK, Color.WHITE));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
