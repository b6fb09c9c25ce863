/*
 * Lazily created, process-wide holder of one Volley request queue, backed by a disk cache in the
 * app's cache directory and an HttpURLConnection stack.
 */
package com.pririnex.daldazo.connectionmanager;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.pririnex.daldazo.utils.AppManager;

public final class VolleyConnectionManager {
    public static VolleyConnectionManager instance;
    public final RequestQueue requestQueue;

    public VolleyConnectionManager(Context context) {
        DiskBasedCache cache = new DiskBasedCache(context.getCacheDir());
        this.requestQueue = new RequestQueue(cache, new BasicNetwork(new HurlStack()));
        // The queue is started here, so added requests begin dispatching without a separate start
        // call.
        this.requestQueue.start();
    }

    /**
     * Synchronized so two threads cannot both build a queue. The first call needs AppManager's app
     * context to be set.
     */
    public static synchronized VolleyConnectionManager getInstance() {
        if (instance == null) {
            instance = new VolleyConnectionManager(AppManager.instance.appContext);
        }
        return instance;
    }

    public final void addToRequestQueue(Request request) {
        requestQueue.add(request);
    }
}
