/*
 * Wraps a list of Buzzfeed entries held in its result field.
 */
package com.pririnex.daldazo.models.buzzfeed

data class BuzzfeedDTO(
    val result: List<Buzzfeed>
)
