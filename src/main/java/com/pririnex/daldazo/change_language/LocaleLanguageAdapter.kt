package com.pririnex.daldazo.change_language

// The language screen's name for its list adapter.
typealias LocaleLanguageAdapter = LanguageAdapter
