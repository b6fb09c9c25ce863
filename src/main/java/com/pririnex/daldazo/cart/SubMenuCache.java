package com.pririnex.daldazo.cart;

import org.json.JSONObject;

/** The sub-menus (option groups) of restaurants by restaurant id, for the customisation screen. */
public final class SubMenuCache {
    public static final SubMenuCache instance = new SubMenuCache();
    public JSONObject subMenus = new JSONObject();

    private SubMenuCache() {
    }
}
