package com.pririnex.daldazo.fragment

import java.util.Locale

// button labels of the order success screen are shown in capitals
fun String.toCaps(): String = uppercase(Locale.getDefault())
