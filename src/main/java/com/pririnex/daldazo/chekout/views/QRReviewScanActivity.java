/*
 * `onCreate` reads the checkout extras from JSON and starts the ZXing scanner at once, with an
 * empty prompt and no beep. `onActivityResult` receives the scan and sends one request per order
 * id, all answered by one listener. That listener counts the answers down and closes the screen
 * only on the last one.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.x;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

// Scans the code at the counter for the orders of a checkout ("extras"); a scanned code marks the orders as
// served on the server, whose message is shown as the screen closes.
public final class QRReviewScanActivity extends BaseAppActivity {
    public CheckOutOrderExtras extras;
    /**
     * Number of order requests still unanswered. It is set before any request goes out.
     */
    public int pendingRequests;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras arrive as a JSON string; a missing or unparsable string leaves `extras` null,
        // and the scan result then only closes the screen.
        this.extras = new Gson().fromJson(getIntent().getStringExtra("extras"), CheckOutOrderExtras.class);
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        ArrayList<String> orderIds = this.extras != null ? this.extras.getOrderids() : null;
        UserService userService = AppManager.Companion.getInstance().userService;
        // A cancelled scan, no order ids or no user service closes the screen without sending
        // anything.
        if (result == null || result.getContents() == null || orderIds == null || orderIds.isEmpty() || userService == null) {
            finish();
            return;
        }
        ResponseListener listener = (actionId, status, message, response) -> {
            this.pendingRequests--;
            // With 3 order ids the first two answers bring the count to 2 and 1 and return. The
            // third brings it to 0 and alone decides the result, toast and finish.
            if (this.pendingRequests > 0) {
                return;
            }
            // The server's message in the parsed body is preferred; otherwise the listener's own
            // message is shown.
            ResponseBaseDTO answer = response != null && response.data instanceof ResponseBaseDTO ? (ResponseBaseDTO) response.data : null;
            String text = answer != null ? answer.getMessage() : message;
            // Status 0 of the last answer marks the screen's result OK for its caller.
            if (status == 0) {
                setResult(RESULT_OK);
            }
            if (text != null && !text.isEmpty()) {
                Toast.makeText(this, AppUtils.formatText(text), Toast.LENGTH_LONG).show();
            }
            finish();
        };
        userService.trackRequest(listener);
        // The count must equal the number of requests, or the screen closes early or never.
        this.pendingRequests = orderIds.size();
        for (String orderId : orderIds) {
            GenericAppControllerDTO request = new GenericAppControllerDTO();
            request.setOrderid(orderId);
            // Each request carries one order id and the stored session cookie.
            request.setCookie(PreferenceStore.getCookie(this));
            new x(new ServiceResponseHandler(userService, listener, 19), listener, "ORDER_SERVED", userService.errorListener)
                    .c(1, "v2/app/service/orderserved", new Gson().toJson(request));
        }
    }
}
