/*
 * Keeps the full type ArrayList<SubscribedOption> at runtime, so Gson can deserialize a JSON array
 * into a typed list of SubscribedOption.
 */
package com.pririnex.daldazo.connectionmanager;

import com.google.gson.reflect.TypeToken;
import com.pririnex.daldazo.models.subscription.SubscribedOption;

import java.util.ArrayList;

public final class SubscribedOptionListToken extends TypeToken<ArrayList<SubscribedOption>> {
}
