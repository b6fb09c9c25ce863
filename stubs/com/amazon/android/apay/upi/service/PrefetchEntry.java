// Stand-in for the Amazon Pay SDK's cached prefetch binding (not served here): the resolved Amazon service, its connection and the bound interface.
package com.amazon.android.apay.upi.service;

import android.content.pm.ResolveInfo;
import android.os.IInterface;

public final class PrefetchEntry {
    public IInterface service;
    public PrefetchConnection connection;
    public ResolveInfo resolveInfo;
}
