/*
 * Two text callbacks, one for each change and one for submission.
 */
package com.pririnex.daldazo.listeners;

public interface InputListener {

    void onInputChanged(String text);

    void onInputSubmitted(String text);
}
