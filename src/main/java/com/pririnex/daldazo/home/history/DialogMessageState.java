/*
 * UI state that holds a dialog title and message; unlike the error states, neither value is
 * null-checked.
 */
package com.pririnex.daldazo.home.history;

public final class DialogMessageState extends UiState {
    public final String title;
    public final String message;

    public DialogMessageState(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
