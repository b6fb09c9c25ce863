package com.pririnex.daldazo.global_search.views

import android.widget.TextView
import com.pririnex.daldazo.models.global_search.Dish
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A search result's rating arrived: its rating text and description are set again.
class RatingTextUpdater(
    private val dish: Dish,
    private val ratingView: TextView,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RatingLabelUpdater(dish, ratingView).update()
    }
}
