/*
 * Holds one feed entry: text, image and web links, plus a share flag.
 */
package com.pririnex.daldazo.models.buzzfeed

data class Buzzfeed(
    val description: String,
    val imageurl: String,
    val title: String,
    val weburl: String,
    val shareable: Boolean
)
