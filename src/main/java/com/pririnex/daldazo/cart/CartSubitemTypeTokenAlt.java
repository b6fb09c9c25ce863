/*
 * Gson type token for a map whose values are lists of strings, keyed by strings.
 */
package com.pririnex.daldazo.cart;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartSubitemTypeTokenAlt extends TypeToken<HashMap<String, ArrayList<String>>> {
}
