/*
 * Holds three nullable lists: banner ads and two lists of Flow.
 */
package com.pririnex.daldazo.models.dynamiclanding

data class DynamicLanding(
    val bannerads: List<BannerAd>?,
    val vflows: List<Flow>?,
    val hflows: List<Flow>?
)
