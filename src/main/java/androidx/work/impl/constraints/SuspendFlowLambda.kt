/*
 * Implements several three-argument suspend lambdas in one class, with caseId choosing the
 * behaviour and each run working as a small resumable state machine. invoke builds a fresh
 * instance for its case, stores the first two arguments in firstArg and secondArg, and runs
 * invokeSuspend once. If the inner call suspends, COROUTINE_SUSPENDED is returned, and a later
 * resume re-enters invokeSuspend with label 1. Most cases combine an array of values and emit the
 * result to a flow collector. Other cases log an error and emit empty preferences, return a pair,
 * forward a whole flow, or pass a stored value to a stored suspend function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.work.impl.constraints

import android.util.Log
import androidx.compose.material.s
import androidx.datastore.preferences.core.emptyPreferences
import com.stripe.android.link.ui.inline.r
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.elements.C
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.FlowCalls

class SuspendFlowLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the behaviour of both invoke and invokeSuspend; it is fixed at construction, and the
     * function-invoking constructor sets it to 21.
     */
    @JvmField
    val caseId: Int

    /**
     * Resume point: 0 before the first run and 1 once the suspending call has started; any other
     * value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * firstArg and secondArg hold the per-run arguments, set just before invokeSuspend runs; their
     * expected types depend on caseId.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    // Constructor for the lambda that invokes a function with the state's value
    constructor(argument: s, function: Function2<*, *, *>, completion: Continuation<Any?>?) : super(
        arity = 3, completion = completion
    ) {
        // 21 lies outside 0..20, so invokeSuspend sends this instance to the stored-function
        // branch.
        caseId = 21
        this.firstArg = argument
        this.secondArg = function
    }

    // Constructors for concrete suspend lambdas
    constructor(caseId: Int, completion: Continuation<Any?>?) : super(
        arity = 3,
        completion = completion,
    ) {
        this.caseId = caseId
    }

    // Starts a fresh lambda of the same case (unknown cases map to 20) with the given arguments.
    fun create(collector: FlowCollector<Any?>, values: Array<Any?>, completion: Continuation<Any?>?): Any? {
        // Cases 1, 2 and 8 would map to 20 here and get the default flatten, but invoke never
        // routes those cases through create.
        val suspendLambda = SuspendFlowLambda(
            when (caseId) {
                0, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> caseId
                else -> 20
            },
            completion
        )
        suspendLambda.firstArg = collector
        suspendLambda.secondArg = values
        // Returns Unit when the emit finished at once, or COROUTINE_SUSPENDED when it suspended.
        return suspendLambda.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // CASE 1: LOG ERROR AND EMIT DEFAULT
        if (caseId == 1) {
            when (label) {
                0 -> {
                    // On a first run the result is Unit, so this rethrows only when a failure is
                    // passed in.
                    throwOnFailure(result)

                    val collector: FlowCollector<Any?> = (firstArg as FlowCollector<Any?>)
                    val cause: Throwable = secondArg as Throwable

                    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause)
                    val preferences = emptyPreferences()
                    firstArg = null
                    // label is set before emitting so that a resume after suspension lands in
                    // branch 1, which only checks for a failure.
                    label = 1
                    val emitResult = emitTo(collector, preferences)
                    return if (emitResult === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }

                1 -> {
                    throwOnFailure(result)
                    return Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Case 2
        if (caseId == 2) {
            if (label != 0) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
            val paymentSelection: PaymentSelection =
                firstArg as PaymentSelection
            val screenState: r = secondArg as r
            // Nothing suspends in this case; the pair is returned directly as the lambda's result.
            return Pair(paymentSelection, screenState)
        }

        // Case 8: emit everything from the stored flow
        if (caseId == 8) {
            when (label) {
                0 -> {
                    throwOnFailure(result)
                    val collector = firstArg as FlowCollector<Any?>
                    val flow = secondArg as Flow<Any?>
                    label = 1
                    // emitAll receives this lambda as its continuation, so after a suspension it
                    // resumes here with label 1.
                    if (FlowCalls.emitAll(this, flow, collector) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> {
                    throwOnFailure(result)
                }

                else ->
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            return Unit
        }

        // Any other case: invoke the stored function with the state's value
        if (caseId !in 0..20) {
            when (label) {
                0 -> {
                    throwOnFailure(result)
                    // Reads property a from firstArg and passes it to the stored function, with
                    // this lambda as the continuation.
                    val value = (firstArg as s).a
                    val function = secondArg as Function2<Any?, Any?, Any?>
                    label = 1
                    if (function.invoke(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> {
                    throwOnFailure(result)
                }

                else ->
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            return Unit
        }

        // COMMON CASE: EMIT A VALUE COMBINED FROM THE ARRAY
        when (label) {
            0 -> {
                throwOnFailure(result)
                val collector: FlowCollector<Any?> = (firstArg as FlowCollector<Any?>)
                val array = secondArg as Array<Any?>
                // Cases 5, 7, 12–14, 17, 19 and 20 take the else branch, which flattens each
                // element as an Iterable; for example [[1,2],[3]] gives [1,2,3].
                val value: Any? = when (caseId) {
                    // Yields the first state that is not ConstraintsMet, or ConstraintsMet when
                    // the array is empty or all met; for example [Met, X, Y] gives X.
                    0 -> (array as Array<ConstraintsState>)
                        .firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet

                    // Each element is a list of pairs merged into one map, where later keys win;
                    // for example [[a to 1],[b to 2, a to 3]] gives {a=3, b=2}.
                    3, 4 -> (array.asList().toList() as List<Iterable<Pair<Any?, Any?>>>).flatten().toMap()
                    6 -> (array as Array<List<Any?>>).asList().flatten()
                    // Yields the first non-null element, or null when every element is null or the
                    // array is empty; for example [null, c1, c2] gives c1.
                    9, 11, 16 -> array.asList().filterNotNull().firstOrNull() as C?
                    10 -> array.asList().toList()
                    // Concatenates each element's string form with no separator; for example ["a",
                    // 1, null] gives "a1null".
                    15 -> array.asList().joinToString("")
                    18 -> (array.asList() as List<C?>).firstOrNull { it != null }
                    else -> (array.asList().toList() as List<Iterable<Any?>>).flatten()
                }
                label = 1
                if (emitTo(collector, value) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // Calls the suspending emit directly with this lambda as its continuation.
    @Suppress("UNCHECKED_CAST")
    private fun emitTo(collector: FlowCollector<Any?>, value: Any?): Any? =
        (FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector, value, this)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        // These cases expect a collector and an array, and they share the create path.
        0, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 ->
            create(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>?)

        1 -> {
            val collector: Any? = p1
            val cause = p2 as Throwable
            val create = SuspendFlowLambda(1, p3 as Continuation<Any?>?)
            create.firstArg = collector
            create.secondArg = cause
            create.invokeSuspend(Unit)
        }

        2 -> {
            val first: Any? = p1
            val paymentSelection0: PaymentSelection = first as PaymentSelection
            val second: Any? = p2
            val screenState = second as r
            val completion = p3 as Continuation<Any?>?
            val create = SuspendFlowLambda(2, completion)
            create.firstArg = paymentSelection0
            create.secondArg = screenState
            create.invokeSuspend(Unit)
        }

        8 -> {
            val first: Any? = p1
            val collector = first as FlowCollector<*>

            val flow: Any? = p2
            val completion = p3
            val create = SuspendFlowLambda(8, completion as Continuation<Any?>?)
            create.firstArg = collector
            create.secondArg = flow
            create.invokeSuspend(Unit)
        }

        // Final case
        else -> {
            // Copies this instance's own firstArg and secondArg, so only p3, the continuation, is
            // taken from the call's arguments.
            SuspendFlowLambda(
                firstArg as s,
                secondArg as Function2<*, *, *>,
                p3 as Continuation<Any?>?,
            ).invokeSuspend(Unit)
        }
    }

    private inline fun throwOnFailure(result: Any?) {
        // A resume with a failed Result rethrows its exception here, so the error appears at the
        // point where the lambda resumed.
        if (result is Result.Failure) {
            throw result.exception
        }
    }
}
