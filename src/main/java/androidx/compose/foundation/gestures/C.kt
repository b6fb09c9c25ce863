/*
 * Implements many unrelated two-argument function bodies in one class, with the constructor's id
 * choosing which body runs and receiver and callable holding the values each body casts and uses.
 * invoke handles ids 0, 1, 3, 22 and 24 directly on its two arguments. Every other id falls
 * through to content, which treats the arguments as a composer and an integer flag mask. Inside
 * content, several branches share one caching pattern: a value is rebuilt and stored only when f
 * reports a change or K returns the marker held in empty. C keeps no mutable state of its own; the
 * only writes go to captured objects such as Ref holders, the list item's index and the element's
 * m field.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material.I2
import androidx.compose.material.J2
import androidx.compose.material.M1
import androidx.compose.material.Shapes
import androidx.compose.material.X1
import androidx.compose.runtime.A
import androidx.compose.runtime.i1
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1`
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.uicore.elements.IdentifierSpec
import com.pririnex.compass.foodbook.R
import compose.NodeUpdates
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda; [id] selects which body runs, [receiver] and [callable] are its captured values.
 */
class C(
    @JvmField val receiver: Any?,
    @JvmField val callable: Any?,
    @JvmField val id: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Emits the body picked by id through the given composer and returns nothing. changed is the
     * integer that invoke's else branch converts from its second argument.
     */
    fun content(composer: androidx.compose.runtime.k_2, changed: Int) {
        // Compared with what K returns in branches 11, 12, 19 and 23; a match, or a change
        // reported by f, makes the branch build a fresh value and store it with u0.
        val empty = androidx.compose.runtime.j_2.a
        // Base modifier shared by branches 7, 16, 21 and 23.
        val modifier = androidx.compose.ui.m.c
        // Skip the group when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            // Reached only when changed masked with 0xb equals 2. For example, changed = 2 or 6
            // gives 2 and reaches this check, while 3 or 10 gives 3 or 10 and goes straight to the
            // dispatch.
            val skipping = composer as A
            if (skipping.H()) {
                skipping.b0()
                return
            }
        }
        // Each branch casts receiver and callable to the types it expects, so a C built with the
        // wrong pair for its id throws ClassCastException here.
        when (id) {
            2 -> {
                val listState = receiver as androidx.compose.foundation.lazy.layout.t
                val state = listState.b.invoke() as androidx.compose.foundation.lazy.l_2
                val item = callable as androidx.compose.foundation.lazy.layout.s
                // item.c is the index remembered from an earlier pass, and item.a is the key that
                // index should hold.
                var index = item.c
                val items = state as androidx.compose.foundation.lazy.n
                val key = item.a
                // The bounds test comes first so that d is never called with an index at or past
                // c(). For example, if item.c is 5 and only 4 items remain, the key is looked up
                // again.
                if (index >= items.c() || items.d(index) != key) {
                    index = items.d.b(key)
                    // A result of -1 leaves item.c unchanged, but isKnownItem then becomes false,
                    // so the stale index is never used to emit.
                    if (index != -1) {
                        item.c = index
                    }
                }
                val isKnownItem = index != -1
                val composerImpl = composer as A
                composerImpl.j0(isKnownItem)
                val isKnownItem0 = composerImpl.g(isKnownItem)
                if (isKnownItem) {
                    com.google.android.gms.dynamite.f_2.l(items, listState.a, index, item.a, composer, 0)
                } else {
                    composerImpl.p(isKnownItem0)
                }
                composerImpl.z()
                // Runs for found and missing items alike, keyed on the item's key.
                androidx.compose.runtime.U.b(key, androidx.camera.lifecycle.g_2(item, 12), composer)
            }
            4 -> {
                val painter = callable as VectorPainter
                (receiver as kotlin.jvm.functions.o).I(painter.h.g, painter.h.h, composer, 0)
            }
            5 -> {
                kotlin.jvm.internal.j_2.h(receiver as VectorGroup, callable as Map<*, *>, composer, 64, 0)
            }
            6 -> {
                // The boolean is read from e.value on each run, so a change to it moves the branch
                // between its two paths.
                val value = (receiver as androidx.compose.ui.layout.C).e.value as Boolean
                val innerContent = callable as Function2<Any?, Any?, Any?>
                val composerImpl = composer as A
                composerImpl.j0(value)
                val changedGroup = composerImpl.g(value)
                if (value) {
                    innerContent.invoke(composer, 0)
                } else {
                    composerImpl.p(changedGroup)
                }
                composerImpl.z()
            }
            7 -> {
                val layoutDirection = androidx.compose.ui.semantics.j_2.a(modifier, false, androidx.compose.ui.window.b_2.d)
                val popupPositionProvider = receiver as androidx.compose.ui.window.t
                // The float is 1.0 when canCalculatePosition is true and 0.0 otherwise; everything
                // else in the modifier chain is the same in both cases.
                val popupModifier = androidx.compose.ui.draw.f_2.a(
                    androidx.compose.ui.layout.v.p(layoutDirection, androidx.compose.ui.window.i_2(popupPositionProvider, 1)),
                    if (popupPositionProvider.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = callable as i1
                val composableLambda = androidx.compose.foundation.text.m0.e(
                    composer, 606497925,
                    androidx.compose.ui.window.c_2(contentState, 2)
                )
                val composerImpl = composer as A
                composerImpl.h0(1406149896)
                composerImpl.h0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = androidx.compose.ui.node.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.v.n(popupModifier)
                // The applier held in composerImpl.a is checked before any node work begins.
                if (composerImpl.a !is androidx.compose.runtime.e_2) {
                    androidx.camera.core.impl.utils.r.P()
                }
                composerImpl.k0()
                // When M is true, n creates a node from constructor; otherwise w0 is called. Both
                // paths then reach the same NodeUpdates.set calls.
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                NodeUpdates.set(composer, `AndroidPopup_androidKt$SimpleStack$1`.a, androidx.compose.ui.node.l_2.f)
                NodeUpdates.set(composer, localMap, androidx.compose.ui.node.l_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.i
                // The hash is written when M is true or when the value read back by K differs from
                // N; otherwise the write is skipped.
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    androidx.camera.core.d_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Runs after the node's fields are set, with N0 wrapping the same composer.
                skippableUpdate.v(androidx.compose.runtime.N0(composer), composer, 0)
                composerImpl.h0(2058660585)
                composableLambda.invoke(composer, 6)
                // Called once after the content with the flags false, true, false, false; branch
                // 16 ends with the same call.
                androidx.camera.core.d_2.z(composerImpl, false, true, false, false)
            }
            8 -> {
                (receiver as androidx.navigation.compose.j_2).H.v(callable as androidx.navigation.k_2, composer, 8)
            }
            9 -> {
                val d_ = receiver as androidx.navigation.k_2
                // The entry's b field must be an f_2, whose C member is then called with the
                // animation scope and the entry.
                val dr_ = d_.b as androidx.navigation.compose.f_2
                dr_.C.I(callable as androidx.compose.animation.r, d_, composer, 72)
            }
            10 -> {
                val state = (callable as i1).value as com.stripe.android.customersheet.q0
                val activity = receiver as CustomerSheetActivity
                // Both callbacks come from the same m0() result, told apart by the selectors 0 and
                // 1.
                val onAction = com.stripe.android.customersheet.e_2(activity.m0(), 0)
                // state is read from the holder's value, so this call sees the current state each
                // time it runs.
                androidx.core.view.s.g(
                    state, false, null, onAction,
                    com.stripe.android.customersheet.e_2(activity.m0(), 1), composer, 0, 6
                )
            }
            11 -> {
                val state = receiver as com.stripe.android.customersheet.m0
                val isLiveMode = state.j_3
                val composerImpl = composer as A
                // Each callback lives in its own group, 936309203 and then 936318912, each closed
                // with u(false). On the first run K returns the empty marker, so S builds the
                // callback and u0 stores it. On later runs with the same onAction, f returns false
                // and the stored callback is reused.
                composerImpl.h0(936309203)
                val onAction = callable as Function1<Any?, Any?>
                val changedFirst = composerImpl.f(onAction)
                var firstCached = composerImpl.K()
                if (changedFirst || firstCached == empty) {
                    firstCached = androidx.compose.animation.S(10, onAction)
                    composerImpl.u0(firstCached)
                }
                val firstAction = firstCached as Function1<Any?, Any?>
                composerImpl.u(false)
                composerImpl.h0(936318912)
                val changedSecond = composerImpl.f(onAction)
                var secondCached = composerImpl.K()
                if (changedSecond || secondCached == empty) {
                    secondCached = androidx.compose.animation.S(11, onAction)
                    composerImpl.u0(secondCached)
                }
                val secondAction = secondCached as Function1<Any?, Any?>
                composerImpl.u(false)
                // The flag values 2363456 and 768 go with this exact argument order; reordering
                // the arguments would leave the flags out of step with them.
                com.stripe.android.paymentsheet.ui.z0.b(
                    isLiveMode, state.d, state.c, state.f, firstAction, state.g, state.h, secondAction,
                    null, null, composerImpl, 2363456, 768
                )
            }
            12 -> {
                val state = receiver as com.stripe.android.customersheet.q0
                val composerImpl = composer as A
                // Same pattern as branch 11, using d0 with selectors 4 and 5 under groups
                // -1288187598 and -1288181568.
                composerImpl.h0(-1288187598)
                val onAction = callable as Function1<Any?, Any?>
                val changedFirst = composerImpl.f(onAction)
                var firstCached = composerImpl.K()
                if (changedFirst || firstCached == empty) {
                    firstCached = androidx.compose.ui.node.d0(4, onAction)
                    composerImpl.u0(firstCached)
                }
                val firstAction = firstCached as kotlin.jvm.functions.a_2
                composerImpl.u(false)
                // firstAction must be settled before this call, because state.c takes it to
                // produce the button state.
                val buttonState = state.c(firstAction)
                // enabled is the inverse of state.a(), so a true result there disables the button.
                val enabled = !state.a()
                composerImpl.h0(-1288181568)
                val changedSecond = composerImpl.f(onAction)
                var secondCached = composerImpl.K()
                if (changedSecond || secondCached == empty) {
                    secondCached = androidx.compose.ui.node.d0(5, onAction)
                    composerImpl.u0(secondCached)
                }
                val secondAction = secondCached as kotlin.jvm.functions.a_2
                composerImpl.u(false)
                kotlin.collections.o.f(buttonState, enabled, secondAction, 0.0f, composerImpl, 0, 8)
            }
            13 -> {
                val colors = (receiver as com.stripe.android.link.theme.b_2).e
                val typography: J2 = com.stripe.android.link.theme.f_2.a
                // Shapes are read from the composer with l(M1.a), while colors come from the
                // receiver and typography is fixed.
                val localShapes = M1.a
                androidx.compose.material.L.h(
                    colors, typography, (composer as A).l(localShapes) as Shapes,
                    callable as Function2<Any?, Any?, Any?>, composer, 48, 0
                )
            }
            14 -> {
                val focusManager = receiver as androidx.compose.ui.focus.h_2
                val onFocusDirectionChangeRequested = callable as kotlin.jvm.functions.a_2
                // The first argument is fixed as true. H pairs the focus manager with the callback
                // using selector 0.
                androidx.work.impl.model.f_2.a(
                    true,
                    com.stripe.android.paymentsheet.addresselement.H(focusManager, onFocusDirectionChangeRequested, 0),
                    composer, 6
                )
            }
            15 -> {
                val state = receiver as i1
                // The state value is read and cast again for each of its fields a, b and c, so
                // each read sees the holder's current value.
                val lastFour = (state.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C).a
                val isTestMode = (state.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C).b
                val cvcState = (state.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C).c
                // The view model comes from the activity's c.value and is wrapped by j_2 with
                // selector 0 as the callback.
                val viewModel = (callable as CvcRecollectionActivity).c.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.B
                com.google.firebase.crashlytics.internal.model.x0.f(
                    lastFour, isTestMode, cvcState,
                    com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2(viewModel, 0), composer, 0
                )
            }
            16 -> {
                // p.d combines the base modifier with the color from i.f() and v.a. b_2.s then
                // takes 20f, 0f and the mask 2.
                val columnModifier = androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.foundation.p.d(
                        modifier,
                        com.stripe.android.uicore.k_2.i(composer).i.f(), androidx.compose.ui.graphics.v.a
                    ),
                    20f, 0.0f, 2
                )
                val metadata = receiver as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.o
                val state = callable as i1
                val composerImpl = composer as A
                // Follows the same node sequence as branch 7, except that the measure policy comes
                // from D.a with l_2.c and a_2.C instead of the popup stack.
                composerImpl.h0(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.D.a(
                    androidx.compose.foundation.layout.l_2.c,
                    androidx.compose.ui.a_2.C, composer
                )
                composerImpl.h0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = androidx.compose.ui.node.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.v.n(columnModifier)
                if (composerImpl.a !is androidx.compose.runtime.e_2) {
                    androidx.camera.core.impl.utils.r.P()
                }
                composerImpl.k0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                NodeUpdates.set(composer, measurePolicy, androidx.compose.ui.node.l_2.f)
                NodeUpdates.set(composer, localMap, androidx.compose.ui.node.l_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.i
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    androidx.camera.core.d_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.v(androidx.compose.runtime.N0(composer), composer, 0)
                composerImpl.h0(2058660585)
                // Emits x0.q before the state-driven content, so it appears first inside the node.
                com.google.firebase.crashlytics.internal.model.x0.q(composer, 0)
                // Fields a, d and c of the state value are passed, with j_2 selector 1 wrapping
                // the metadata as the callback.
                com.google.firebase.crashlytics.internal.model.x0.d(
                    (state.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C).a,
                    (state.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C).d,
                    (state.value as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C).c,
                    com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2(metadata, 1), composer, 0
                )
                androidx.camera.core.d_2.z(composerImpl, false, true, false, false)
            }
            17 -> {
                kotlin.collections.o.r(
                    receiver as com.stripe.android.paymentsheet.ui.e0,
                    callable as Function1<Any?, Any?>, composer, 8
                )
            }
            18 -> {
                // I0.Custom is fixed here; the null argument and mask 4 go together with it.
                androidx.work.impl.model.f_2.s(
                    receiver as com.stripe.android.paymentsheet.j1,
                    com.stripe.android.paymentsheet.ui.I0.Custom, null,
                    callable as androidx.compose.foundation.T0, composer, 56, 4
                )
            }
            19 -> {
                val viewModel = receiver as com.stripe.android.paymentsheet.viewmodels.f_2
                // Reads screen state from viewModel.B_2.e through the composer, so later reads of
                // screenState.value reflect its current value.
                val screenState = com.google.android.gms.dynamite.f_2.w(viewModel.B_2.e, composer)
                val screen = screenState.value as com.stripe.android.paymentsheet.navigation.w
                val composerImpl = composer as A
                composerImpl.h0(-1096690289)
                // The flow is keyed on the current screen. When f reports a new screen, l() is
                // called again and the new flow is stored; otherwise the stored flow is reused
                // across runs.
                val changedScreen = composerImpl.f(screen)
                var cached = composerImpl.K()
                if (changedScreen || cached == empty) {
                    cached = (screenState.value as com.stripe.android.paymentsheet.navigation.w).l()
                    composerImpl.u0(cached)
                }
                val buttonFlow = cached as kotlinx.coroutines.flow.x0
                composerImpl.u(false)
                // enabled is the negation of the boolean in callable, so a true value there
                // disables the button.
                kotlin.collections.o.f(
                    com.google.android.gms.dynamite.f_2.w(buttonFlow, composerImpl).value as com.stripe.android.paymentsheet.ui.f1,
                    !((callable as i1).value as Boolean),
                    com.stripe.android.paymentsheet.ui.u(viewModel, 2), 0.0f, composerImpl, 0, 8
                )
            }
            20 -> {
                // The resolvable string is turned into a value through T with the composer before
                // it is passed along with the button's e field.
                androidx.camera.core.e_2.q(
                    androidx.camera.core.impl.utils.executor.h_2.T(receiver as ResolvableString, composer),
                    (callable as PrimaryButton).e, composer, 0
                )
            }
            21 -> {
                // A null receiver selects the fixed color o.i; any Int is converted with v.b.
                val colorValue = receiver as Int?
                val color = if (colorValue != null) {
                    androidx.compose.ui.graphics.v.b(colorValue)
                } else {
                    androidx.compose.ui.graphics.o.i
                }
                val textStyle = com.stripe.android.uicore.k_2.g(com.stripe.android.uicore.g_2.e, composer)
                val padding = 4f
                // The same 4f is passed in three positions, and the mask 5 accompanies them.
                val textModifier = androidx.compose.foundation.layout.b_2.t(modifier, padding, padding, padding, 5)
                // Mask 65016 accompanies the many default arguments; the text comes from callable
                // and the style from k_2.g.
                I2.b(
                    callable as String, textModifier, color, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.l_2(3),
                    0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016
                )
            }
            23 -> {
                // Tags the base modifier with the string "simple_dialog_dismiss_button".
                val alertDialogButtons = androidx.compose.ui.platform.l0.C(modifier, "simple_dialog_dismiss_button")
                val composerImpl = composer as A
                composerImpl.h0(-1803919448)
                val onDismiss = receiver as kotlin.jvm.functions.a_2
                // onClick is cached in group -1803919448 and rebuilt with selector 17 only when
                // onDismiss changes per f or the slot holds the empty marker.
                val changedDismiss = composerImpl.f(onDismiss)
                var cached = composerImpl.K()
                if (changedDismiss || cached == empty) {
                    cached = androidx.compose.foundation.text.p(onDismiss, 17)
                    composerImpl.u0(cached)
                }
                val onClick = cached as kotlin.jvm.functions.a_2
                composerImpl.u(false)
                val text = callable as String
                // The button label is a lambda with key 180812490 that wraps the text with
                // selector 4.
                androidx.compose.material.L.m(
                    onClick, alertDialogButtons, false, null, null, null,
                    androidx.compose.foundation.text.m0.e(composerImpl, 180812490, X1(text, 4)),
                    composerImpl, 805306416, 508
                )
            }
            else -> {
                val label: String
                // When the receiver's b is true, the label is the optional-label resource
                // formatted with the plain label. Otherwise it is the plain label alone. Each path
                // has its own group, closed before label is used.
                if ((receiver as com.stripe.android.uicore.elements.S).b) {
                    val formatArgs = arrayOfNulls<Any>(1)
                    val composerImpl = composer as A
                    composerImpl.h0(-99929277)
                    // The integer in callable's value is turned into a string with d0, and that
                    // string is the single format argument.
                    formatArgs[0] = androidx.work.impl.E.d0(((callable as i1).value as Number).toInt(), composerImpl)
                    label = androidx.work.impl.E.e0(R.string.stripe_form_label_optional, formatArgs, composerImpl)
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as A
                    composerImpl.h0(-99744610)
                    label = androidx.work.impl.E.d0(((callable as i1).value as Number).toInt(), composerImpl)
                    composerImpl.u(false)
                }
                // Both paths lead here, so label is assigned exactly once before use.
                androidx.camera.core.e_2.g(label, null, false, composer, 0, 6)
            }
        }
    }

    /**
     * Returns Unit for ids 0, 1 and the fallback, a layout result for 3, and for 22 and 24 a value
     * or null, as each branch shows.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?
    ): Any? {

        return when (id) {
            0 -> {
                val event = p0 as androidx.compose.ui.input.pointer.v
                val position = (p1 as androidx.compose.ui.geometry.c_2).a
                // The event is handed to the tracker before event.a() runs, and the position is
                // stored after both.
                androidx.work.impl.model.f_2.D(receiver as VelocityTracker, event)
                event.a()
                (callable as Ref.LongRef).element = position
                Unit
            }
            1 -> {
                val value = (p0 as Number).toFloat()
                val previous = receiver as Ref.FloatRef
                val last = previous.element
                // Applies m0.a to the change since the last value and adds the last value back.
                // For example, with last = 10 and value = 15, the delta 5 goes to a; if a returns
                // 3, the element becomes 13.
                previous.element = (callable as m0).a(value - last) + last
                Unit
            }
            3 -> {
                val scope = p0 as androidx.compose.ui.layout.k0
                val constraints = (p1 as androidx.compose.ui.unit.a_2).a
                // Wraps the captured receiver and the measure scope in an item scope, then calls
                // the content with constraints wrapped again in a_2.
                val itemScope = androidx.compose.foundation.lazy.layout.z(
                    receiver as androidx.compose.foundation.lazy.layout.t,
                    scope
                )
                (callable as Function2<Any?, Any?, Any?>)
                    .invoke(itemScope, androidx.compose.ui.unit.a_2(constraints)) as androidx.compose.ui.layout.L
            }
            22 -> {
                val paymentMethods = p0 as List<*>
                var method = p1 as PaymentMethod?
                val interactor = receiver as com.stripe.android.paymentsheet.verticalmode.w
                val metadata = callable as PaymentMethodMetadata
                // A null p1 falls back to p.t applied to the list. If that is also null, the
                // branch returns null without calling m0.a.
                if (method == null) {
                    method = kotlin.collections.p.t(paymentMethods) as PaymentMethod?
                }
                if (method != null) {
                    com.stripe.android.paymentsheet.verticalmode.m0.a(method, interactor.i, metadata)
                } else {
                    null
                }
            }
            24 -> {
                val paramFields = p0 as List<*>
                var paramHiddenIdentifiers = p1 as Boolean?
                val element = receiver as com.stripe.android.uicore.elements.d_2
                // Work runs only when p1 differs from the stored m, and the new value is stored
                // first. For example, m = null and p1 = false stores false and updates the fields;
                // a second call with false returns null without changes.
                if (paramHiddenIdentifiers != element.m) {
                    element.m = paramHiddenIdentifiers
                } else {
                    // Clearing the flag makes the branch return null. A null p1 therefore never
                    // updates the fields, though it still resets m when m was non-null.
                    paramHiddenIdentifiers = null
                }
                // element.g is passed to H only when element.e is false; otherwise H receives
                // null.
                val combinedFields = kotlin.collections.p.L(
                    paramFields,
                    kotlin.collections.p.H(if (!element.e) element.g else null)
                ) as Iterable<*>
                if (paramHiddenIdentifiers != null) {
                    var values = callable as Map<*, *>?
                    if (paramHiddenIdentifiers) {
                        if (values == null) {
                            // When the flag is true and callable holds no map, s.a is used in its
                            // place.
                            values = kotlin.collections.s.a as Map<*, *>
                        }
                    } else {
                        val source = element.k as Map<*, *>
                        val mapped = LinkedHashMap<Any?, Any?>(kotlin.collections.w.h(source.size))
                        for (entry in source.entries) {
                            val key = entry.key
                            // Keys equal to IdentifierSpec.R2 keep their value from element.k.
                            // Other keys take their value from element.b, or "" when that lookup
                            // gives null.
                            val value: String? = if (entry.key == IdentifierSpec.R2) {
                                entry.value as String?
                            } else {
                                (element.b as Map<*, *>)[entry.key] as String? ?: ""
                            }
                            mapped.put(key, value)
                        }
                        values = mapped
                    }
                    // Each field must be a z0, and every field receives the same map.
                    for (field in combinedFields) {
                        (field as com.stripe.android.uicore.elements.z0).g(values)
                    }
                    Unit
                } else {
                    null
                }
            }
            else -> {
                // Every id not handled above goes to content, with p1 converted through toInt.
                content(p0 as androidx.compose.runtime.k_2, (p1 as Number).toInt())
                Unit
            }
        }
    }
}
