// Stand-in for Stripe's GooglePayEnvironment (not served here): which Google Pay environment to use.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Production,
    Test
}
