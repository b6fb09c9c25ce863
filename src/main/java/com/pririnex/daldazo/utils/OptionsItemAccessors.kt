package com.pririnex.daldazo.utils

import com.pririnex.daldazo.models.menu.OptionExtras
import com.pririnex.daldazo.models.menu.OptionsItem

// The getter names the cart options provider uses for the option model's properties
fun OptionsItem.getId(): String = id

fun OptionsItem.getLabel(): String = label

fun OptionsItem.getMandatory(): Boolean = mandatory

fun OptionsItem.getMessage(): String? = message

fun OptionsItem.getPlaceholder(): String? = placeholder

// an option without a parent has an empty mapping path
fun OptionsItem.getMapping_path(): ArrayList<String> = mapping_path ?: ArrayList()

fun OptionsItem.getMapping(): HashMap<String, ArrayList<String>>? = mapping

fun OptionsItem.getExtras(): OptionExtras? = extras

fun OptionsItem.getValidator(): Map<String, String>? = validator

fun OptionsItem.getShowError(): Boolean? = showError

fun OptionExtras.getHide_label(): Boolean? = hide_label
