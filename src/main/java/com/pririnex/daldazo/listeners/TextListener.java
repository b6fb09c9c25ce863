/*
 * Single callback that passes one text value to its implementer.
 */
package com.pririnex.daldazo.listeners;

public interface TextListener {

    void onText(String text);
}
