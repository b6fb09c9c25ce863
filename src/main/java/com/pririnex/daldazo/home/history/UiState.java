/*
 * Empty abstract base that the screen state classes extend; it has no members.
 */
package com.pririnex.daldazo.home.history;

public abstract class UiState {
}
