/*
 * Callback interface with one method for asking the host to reload the sub-menu.
 */
package com.pririnex.daldazo.submenu;

public interface SubMenuListener {
    void reloadSubMenu();
}
