/*
 * Empty interface that declares no members.
 */
package com.pririnex.daldazo.chekout;

public interface PaymentMarker {
}
