package com.pririnex.daldazo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Build constants of the app: the bonappetit flavour, release configuration.
public final class BuildConfig {
    public static final String FLAVOR = "bonappetit";
    public static final String CONFIG = "release";
    // locales the build ships translations for; empty lets the language screen use its own list
    public static final String[] TRANSLATION_ARRAY = new String[]{};
    // resource name -> English text and current-language text -> resource name, filled at start
    public static final HashMap<String, String> EN_MAP = new HashMap<>();
    public static final HashMap<String, String> CURRENT_LANG_MAP = new HashMap<>();
    // English text -> resource name and resource name -> English text of the strings in code
    public static final Map<String, String> stringKeys = Collections.emptyMap();
    public static final Map<String, String> stringValues = Collections.emptyMap();
}
