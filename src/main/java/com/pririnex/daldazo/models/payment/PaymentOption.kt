/*
 * Abstract base class with no members; it only names a common type.
 */
package com.pririnex.daldazo.models.payment

abstract class PaymentOption
