package com.pririnex.daldazo.utils

import java.util.Locale

// Small text helpers the menu, filter and food-stamp screens call as extensions.

// a filter entry's key ("gluten_free") as a label ("Gluten free")
fun String.toDisplayText(): String =
    replace('_', ' ').lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
