/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.pririnex.daldazo.listeners;

public interface TouchListener {
}
