/*
 * UI state with no fields, used through the one static INSTANCE.
 */
package com.pririnex.daldazo.home.history;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
