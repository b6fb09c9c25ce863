/*
 * Gson type token for a map of string keys to string lists; CartManager.updateItem parses subitems
 * with it.
 */
package com.pririnex.daldazo.cart;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SubitemsTypeToken extends TypeToken<HashMap<String, ArrayList<String>>> {
    public SubitemsTypeToken() {
    }
}
