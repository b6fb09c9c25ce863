/*
 * A closed result type: subclasses must share its package and module.
 */
package com.pririnex.daldazo.models.wallet.link

sealed class LinkResult
