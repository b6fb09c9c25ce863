/*
 * Wraps a single non-null URL string for passing between layers.
 */
package com.pririnex.daldazo.models

data class WebURLDTO(val url: String)
