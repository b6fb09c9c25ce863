/*
 * Wraps one final reference to a MenuFragment, set once in the constructor.
 */
package com.pririnex.daldazo.home.menu;

public final class MenuFragmentRef {
    public final MenuFragment fragment;

    public MenuFragmentRef(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
