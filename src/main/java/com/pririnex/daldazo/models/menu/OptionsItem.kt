/*
 * Holds one configurable option as a data class, with a label, a type, a value map with an
 * optional key order, mapping data, and flags for mandatory, readonly and error display.
 */
package com.pririnex.daldazo.models.menu

import java.io.Serializable

/**
 * Implements Serializable, so an instance can be passed as a serialized extra; default, country,
 * code, validator and showError stay mutable after construction, and showError is true unless a
 * value is given.
 */
data class OptionsItem(val id:String,
                       val label: String,
                       val options: HashMap<String, Any>,
                       val order: ArrayList<String>?,
                       val type: String,
                       val mandatory: Boolean,
                       var default: String?,
                       val message: String?,
                       val placeholder: String?,
                       val readonly: Boolean?,
                       val value: String?,
                       val mapping_path: ArrayList<String>?,
                       val mapping: HashMap<String, ArrayList<String>>?,
                       val extras: OptionExtras?,
                       val webpage: String?,
                       var country: String?,
                       var code: String?,
                       var validator: Map<String, String>?,
                       var showError: Boolean? = true) : Serializable
