/*
 * Gson type token that captures the generic type HashMap<String, HashMap<String, String>>.
 */
package com.pririnex.daldazo.database;

import java.util.HashMap;

public final class NestedMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, HashMap<String, String>>> {
}
