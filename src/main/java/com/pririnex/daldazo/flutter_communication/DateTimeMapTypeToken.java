/*
 * Gives Gson the full generic type HashMap<String, Object> for deserialization.
 */
package com.pririnex.daldazo.flutter_communication;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class DateTimeMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
