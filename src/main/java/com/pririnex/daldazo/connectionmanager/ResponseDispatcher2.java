/*
 * Turns a status code and JSON body into a delivery on the user service. A 200 becomes code 0
 * carrying the body parsed as OtaStringResponse. A 400 or 503 becomes code 2 carrying a value from
 * the parsed ResponseBaseDTO. Every other status becomes code 1 with a fixed message.
 */
package com.pririnex.daldazo.connectionmanager;

import com.google.gson.Gson;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.ota.worker.OtaStringResponse;

import org.json.JSONObject;

public final class ResponseDispatcher2 implements ResponseCallback {
    public final UserService userService;

    public ResponseDispatcher2(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final void onResponse(ResponseListener responseListener, int statusCode, JSONObject jsonObject, String requestType) {
        UserService userService = this.userService;
        // For example, a 503 with a parseable body calls deliverResult with 2 and the DTO's
        // component2 value. If the body is null or will not parse, the catch sends 1 with "Sorry
        // Please try again".
        if (statusCode != 200) {
            if (statusCode == 400 || statusCode == 503) {
                try {
                    String json = jsonObject.toString();
                    userService.deliverResult(responseListener, requestType, 2, ((ResponseBaseDTO) new Gson().fromJson(json, ResponseBaseDTO.class)).component2());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, requestType, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, requestType, 1, "Oops something went wrong, Please try again");
                return;
            } catch (Exception e) {
                e.printStackTrace();
                userService.deliverResult(responseListener, requestType, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            String json = jsonObject.toString();
            // A null body or a parse error falls to the catch below and is reported as code 1
            // instead of a success.
            Object parsed = new Gson().fromJson(json, OtaStringResponse.class);
            OtaStringResponse otaStringResponse = (OtaStringResponse) parsed;
            Response response = new Response();
            response.data = otaStringResponse;
            otaStringResponse.toString();
            userService.deliverResponse(responseListener, requestType, 0, response);
        } catch (Exception e2) {
            e2.printStackTrace();
            userService.deliverResult(responseListener, requestType, 1, "Sorry Please try again");
        }
    }
}
