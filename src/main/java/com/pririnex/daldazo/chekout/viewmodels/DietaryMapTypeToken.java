package com.pririnex.daldazo.chekout.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.pririnex.daldazo.models.menu.Dietarymap;

import java.util.HashMap;

// custom type reference class cz HashMap is embedded type
public final class DietaryMapTypeToken extends TypeToken<HashMap<String, Dietarymap>> {
}
