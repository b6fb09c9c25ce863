/*
 * Retries stored POST requests as JobIntentService work. For the RELPUSH action it reads a row of
 * the reliablepush table into pendingItems, each item holding the parsed post JSON, the URL and
 * the row timestamp, and then starts a request. onResponse receives the server reply: it deletes
 * the current item's row on success and, on success or fail, moves currentIndex forward, stopping
 * the service once every item has been handled. The row timestamp is the key used for deletion.
 */
package com.pririnex.daldazo.services;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.core.app.JobIntentService;

import com.pririnex.daldazo.connectionmanager.ResponseCallback;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReliablePush extends JobIntentService implements ResponseCallback {


    /**
     * Filled by onHandleWork; currentIndex selects the item whose reply onResponse is handling.
     */
    public ArrayList pendingItems = new ArrayList();
    public int currentIndex = 0;

    public ReliablePush() {

    }

    // Reliable Push Service

    @Override
    public final void onHandleWork(Intent intent) {

        if ("com.pririnex.daldazo.action.RELPUSH".equals(intent.getAction())) {
            try {
                // One-second delay before the table is read; an interrupt only prints the trace
                // and continues.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            AppManager manager = AppManager.getInstance();
            // When no AppManager instance is returned yet, init is called with the application
            // context before dbHelper is read.
            if (manager == null) {
                Context applicationContext = getApplicationContext();
                AppManager.instance.init(applicationContext);
                manager = AppManager.getInstance();
            }

            SQLiteOpenHelper dbHelper = manager.dbHelper;

            // only the newest stored push is read
            ArrayList<JSONObject> itemArray = new ArrayList<>();
            Cursor cursor = dbHelper.getReadableDatabase()
                    .query("reliablepush", null, null, null, null, null, "timestamp DESC", "1");
            if (cursor.moveToFirst()) {
                do {
                    try {
                        JSONObject item = new JSONObject();
                        // A postjson value that is not valid JSON throws JSONException, which
                        // drops that row and leaves itemArray without it.
                        JSONObject postJson = new JSONObject(cursor.getString(cursor.getColumnIndex("postjson")));
                        String postUrl = cursor.getString(cursor.getColumnIndex("posturl"));
                        item.put("postjson", postJson);
                        item.put("posturl", postUrl);
                        item.put("RELPUSHTIMESTAMP", cursor.getString(cursor.getColumnIndex("timestamp")));
                        itemArray.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            pendingItems = itemArray;

            // With no readable row the service stops without making a request.
            if (itemArray.size() <= 0) {
                stopSelf();
                return;
            }

            currentIndex = 0;

            try {
                makeRequest(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void makeRequest(String authToken) throws Exception {


    }

    @Override
    public final void onResponse(ResponseListener requester, int requestCode, JSONObject response, String onFailAction) {

        try {
            String responseStatus = response.getString("result");

            if (responseStatus.equals("success")) {

                SQLiteOpenHelper dbHelper = AppManager.getInstance().dbHelper;
                // The timestamp stored in the item is the delete key, so every row with that
                // timestamp is removed.
                String timestamp = ((JSONObject) pendingItems.get(currentIndex)).getString("RELPUSHTIMESTAMP");
                dbHelper.getWritableDatabase().delete("reliablepush", "timestamp = ?", new String[]{timestamp});

            }
            // Any other result string leaves currentIndex unchanged and the service running.
            if (responseStatus.equals("success") || responseStatus.equals("fail")) {
                if (pendingItems != null && pendingItems.size() > 0) {
                    currentIndex++;
                    // Example: with one pending item, currentIndex goes from 0 to 1, which equals
                    // the size of 1, so the service stops.
                    if (currentIndex >= pendingItems.size()) {
                        stopSelf();
                    } else {
                        try {
                            makeRequest(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A null response, a missing result key or an index out of range ends here and stops
            // the service.
            e.printStackTrace();
            stopSelf();
        }
    }
}
