package com.pririnex.daldazo.global_search

import com.pririnex.daldazo.global_search.data.GlobalSearchUnavailableReason

// The tab the search looks through; the plain filter looks through dishes
open class GlobalSearchFilter(val reason: GlobalSearchUnavailableReason? = null)
