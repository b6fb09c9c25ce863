package com.pririnex.daldazo.global_search.data

// A header row in the search results
data class GlobalSearchKey(
    @JvmField val title: String?,
    @JvmField val subtitle: String?
)
