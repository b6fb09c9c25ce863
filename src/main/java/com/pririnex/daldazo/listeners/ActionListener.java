/*
 * Callback contract with two no-argument hooks, a primary and a secondary action.
 */
package com.pririnex.daldazo.listeners;

public interface ActionListener {

    void onPrimaryAction();

    void onSecondaryAction();
}
