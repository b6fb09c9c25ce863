/*
 * A CancellationToken that never reports cancellation. Registering a listener ignores it and
 * returns a fresh token from a new source.
 */
package com.pririnex.daldazo.location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class NeverCancelledToken extends CancellationToken {
    @Override
    public final CancellationToken onCanceledRequested(OnTokenCanceledListener p0) {
        CancellationToken token = new CancellationTokenSource().getToken();
        return token;
    }

    @Override
    public final boolean isCancellationRequested() {
        return false;
    }
}
