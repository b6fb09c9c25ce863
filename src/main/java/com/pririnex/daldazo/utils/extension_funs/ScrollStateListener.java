/*
 * Forwards each scroll-state change of a RecyclerView to a two-argument callback, passing the new
 * state first and the view second; scroll offsets are not reported.
 */
package com.pririnex.daldazo.utils.extension_funs;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.webutils.WebAppCallback2;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    /**
     * The WebAppCallback2 is held only through its Function2 type and invoked on every state
     * change.
     */
    public final Function2 callback;

    public ScrollStateListener(WebAppCallback2 callback) {
        this.callback = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.callback.invoke(Integer.valueOf(newState), recyclerView);
    }
}
