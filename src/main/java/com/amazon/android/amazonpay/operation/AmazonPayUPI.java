/*
 * Declares an empty final class with no members or behaviour.
 */
package com.amazon.android.amazonpay.operation;

public final class AmazonPayUPI {
}
