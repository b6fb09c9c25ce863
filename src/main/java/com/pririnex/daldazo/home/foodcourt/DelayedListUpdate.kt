package com.pririnex.daldazo.home.foodcourt

import com.pririnex.daldazo.models.dynamiclanding.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Shows the child flows of the chosen flow in the home list.
class DelayedListUpdate(
    private val viewModel: FoodCourtViewModel,
    private val flows: List<Flow>,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.childFlows.postValue(flows)
        return Unit
    }
}
