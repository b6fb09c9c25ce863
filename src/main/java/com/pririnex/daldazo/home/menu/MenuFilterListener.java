/*
 * Hands a MenuFragment to the filter adapter as its MenuFilterAdapterListener; it declares no
 * methods of its own.
 */
package com.pririnex.daldazo.home.menu;

import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterAdapterListener;

public final class MenuFilterListener implements MenuFilterAdapterListener {
    public final MenuFragment fragment;

    public MenuFilterListener(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
