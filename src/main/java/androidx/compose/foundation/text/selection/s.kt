/*
 * Adapts one FlowCollector to many unrelated collection jobs: the constructor's mode picks a
 * branch in emit, and primary and secondary are cast to whatever that branch needs. Most branches
 * either pass a derived value on to another collector held in primary, or change state on the
 * objects they hold: an animatable offset, a ripple's state layer, a launcher and its view model,
 * payment button state, or an address form. Modes 7 and 8 share handleResult, which checks mode
 * again, and modes above 10 or below 0 go to launchIfPositive. The casts run on every emit, so a
 * primary or secondary of the wrong type fails with a ClassCastException only when a value
 * arrives.
 */
package androidx.compose.foundation.text.selection

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.tasks.Task
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.link.ui.inline.LinkSignupMode
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import com.stripe.android.paymentsheet.addresselement.S
import com.stripe.android.paymentsheet.addresselement.U
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.q0
import com.stripe.android.paymentsheet.r0
import com.stripe.android.paymentsheet.ui.k1
import com.stripe.android.ui.core.cbc.CardBrandChoiceEligibility
import com.stripe.android.ui.core.elements.AddressSpec
import com.stripe.android.ui.core.elements.J0
import com.stripe.android.uicore.elements.AddressType
import com.stripe.android.uicore.elements.h0
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * primary and secondary are untyped, so each mode's branch decides what they must hold; mode stays
 * fixed for the object's life.
 */
class s(
    val primary: Any?,
    val secondary: Any?,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Each call handles one upstream value; branches that call suspending code hold back the
     * upstream until they finish, unless they launch into a scope.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val newValue = value as Offset
                @Suppress("UNCHECKED_CAST")
                val channel = primary as Animatable<Offset, AnimationVector2D>
                @Suppress("UNCHECKED_CAST")
                val scope = secondary as CoroutineScope
                // A new offset only animates asynchronously when both points are specified and y
                // changes. For example, current (10, 20) and new (10, 40) launch snapTo in the
                // scope and emit returns at once, while a new (30, 20) keeps y and snaps inline.
                val current = channel.value
                if (current.isSpecified && newValue.isSpecified && current.y != newValue.y) {
                    scope.launch { channel.snapTo(newValue) }
                } else {
                    // Inline snapping suspends emit until the animatable has taken the value,
                    // which also covers an unspecified current or new offset.
                    channel.snapTo(newValue)
                }
            }
            // Mode 1 needs the ripple instance in primary and the scope in secondary.
            1 -> handleInteraction(
                interaction = value as Interaction,
                scope = secondary as CoroutineScope,
            )
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val source = primary as FlowCollector<Any?>
                // Forwards the first folding feature of the layout, if there is one.
                val first = (value as androidx.window.layout.o).a
                    .firstOrNull { it is androidx.window.layout.f_2 } as androidx.window.layout.f_2? ?: return
                // Only a match is emitted; a layout with no element of type f_2 in its list a
                // produces no downstream value at all.
                source.emit(first)
            }
            // Mode 3 emits nothing downstream and hands the value, with secondary, straight to d
            // on primary.
            3 -> (primary as androidx.work.impl.constraints.e_2).d(
                secondary as androidx.work.impl.model.q,
                value as androidx.work.impl.constraints.c_2,
            )
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val source = primary as FlowCollector<Any?>
                val preferences = value as Preferences
                // The entry for key G.a is read as a nullable String, so a missing key passes null
                // into v, and a session value is still emitted.
                val updatedSession = com.google.firebase.sessions.v(
                    preferences[com.google.firebase.sessions.G.a] as String?
                )
                source.emit(updatedSession)
            }
            // A null Task is ignored, so neither the launch nor the view model updates happen.
            5 -> {
                (value as Task<*>?)?.let { task ->
                    @Suppress("UNCHECKED_CAST")
                    (primary as ActivityResultLauncher<Task<*>>).launch(task, null)
                    // These updates run only after launch has been called, so "has_launched" is
                    // recorded for a task that was actually handed to the launcher.
                    val viewModel = (secondary as GooglePayLauncherActivity).m0()
                    viewModel.h.e(true, "has_launched")
                    viewModel.L.d(null)
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val source = primary as FlowCollector<Any?>
                // Mode 6 maps each value through b on the object in secondary and emits the result
                // through primary.
                val nextResult = (secondary as com.stripe.android.link.account.k_2)
                    .b(value as com.stripe.android.link.model.b_2)
                source.emit(nextResult)
            }
            // Modes 7 and 8 both expect a Pair; handleResult reads mode again to decide how to
            // read its two halves.
            7 -> handleResult(result = value as Pair<*, *>)
            8 -> handleResult(result = value as Pair<*, *>)
            // Mode 9 applies a plain function synchronously before emitting its result.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = secondary as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                (primary as FlowCollector<Any?>).emit(transform(value))
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val nestedTransform = secondary as suspend (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val latest = primary as FlowCollector<Any?>
                // Runs the action first, then passes the original value on.
                nestedTransform(value)
                // The suspending action's return value is dropped, so downstream always sees the
                // input unchanged.
                latest.emit(value)
            }
            else -> launchIfPositive(count = (value as Number).toInt())
        }
    }

    /**
     * Press and release events go to the ripple's e and g, and everything else updates the state
     * layer's list of active interactions.
     */
    private fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        val rippleInstance = primary as androidx.compose.material.ripple.s
        when (interaction) {
            is androidx.compose.foundation.interaction.m -> rippleInstance.e(interaction, scope)
            is androidx.compose.foundation.interaction.n -> rippleInstance.g(interaction.a)
            is androidx.compose.foundation.interaction.l_2 -> rippleInstance.g(interaction.a)
            else -> {
                // Hover, focus and drag interactions drive the state layer.
                val stateLayer = rippleInstance.a
                @Suppress("UNCHECKED_CAST")
                val interactions = stateLayer.e as MutableList<Interaction>
                // Computed once because it is used both to pick the list change and later to pick
                // the target alpha.
                val isHover = interaction is HoverInteraction.Enter
                // Start events are appended and end or cancel events remove the start they carry
                // in a, so the list stays ordered by arrival. A removal whose start is not in the
                // list leaves the list unchanged.
                when {
                    isHover -> interactions.add(interaction)
                    interaction is androidx.compose.foundation.interaction.f_2 -> interactions.remove(interaction.a)
                    interaction is FocusInteraction.Focus -> interactions.add(interaction)
                    interaction is androidx.compose.foundation.interaction.c_2 -> interactions.remove(interaction.a)
                    interaction is DragInteraction.Start -> interactions.add(interaction)
                    interaction is androidx.compose.foundation.interaction.b_2 -> interactions.remove(interaction.a)
                    interaction is androidx.compose.foundation.interaction.a_2 -> interactions.remove(interaction.a)
                    else -> return
                }

                // The most recent interaction still active wins. For example, hover enter then
                // focus gives [hover, focus] and focus drives the layer; removing focus leaves
                // hover on top.
                val newInteraction = interactions.lastOrNull()
                // Animation runs only when the top of the list changes, and f records which
                // interaction is shown now.
                if (stateLayer.f != newInteraction) {
                    if (newInteraction != null) {
                        val rippleAlpha = (stateLayer.c as State<*>).value as androidx.compose.material.ripple.g_2
                        // The alpha comes from the type of the event just received: c for hover
                        // enter, b for focus, a for drag start, and 0.0f for any removal event.
                        val targetAlpha = when {
                            isHover -> rippleAlpha.c
                            interaction is FocusInteraction.Focus -> rippleAlpha.b
                            interaction is DragInteraction.Start -> rippleAlpha.a
                            else -> 0.0f
                        }
                        // The spec, unlike the alpha, follows the interaction now on top: focus
                        // and drag start use a 45 ms linear tween, and hover or anything else uses
                        // t.a.
                        val spec = when (newInteraction) {
                            is HoverInteraction.Enter -> androidx.compose.material.ripple.t.a
                            is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                            is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                            else -> androidx.compose.material.ripple.t.a
                        }
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(
                            block = androidx.compose.material.ripple.x(stateLayer, targetAlpha, spec, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        // With the list empty the layer animates out; leaving a drag start uses a
                        // slower 150 ms linear tween and anything else uses t.a.
                        val previous = stateLayer.f
                        val spec = if (previous is DragInteraction.Start) {
                            TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                        } else {
                            androidx.compose.material.ripple.t.a
                        }
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(
                            block = androidx.compose.material.ripple.y(stateLayer, spec, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // Set after launching so the next event compares against the interaction shown
                    // now.
                    stateLayer.f = newInteraction
                }
            }
        }
    }

    // Sends START once, on the first positive count.
    suspend fun launchIfPositive(count: Int) {
        // Counts of zero or below do nothing. The first positive count sets the shared flag and
        // emits START; later positive counts find the flag set and emit nothing, and this code
        // never clears it.
        if (count > 0) {
            val helperState = primary as Ref.BooleanRef

            if (!helperState.element) {
                helperState.element = true
                @Suppress("UNCHECKED_CAST")
                (secondary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Mode 7 reads a payment selection and an inline signup state; mode 8, or any other mode
     * reaching here, reads address details and a Boolean.
     */
    fun handleResult(result: Pair<*, *>) {
        when (mode) {
            7 -> {
                val event = result.first as PaymentSelection?
                val inlineState = result.second as com.stripe.android.link.ui.inline.r?
                val flag = primary as Ref.BooleanRef
                when (event) {
                    is PaymentSelection.New.Card -> {
                        // The flag remembers that the last selection was a new card, so a later
                        // non-card selection knows to clear the button state.
                        flag.element = true

                        // Without an inline state or a button text, d is not invoked at all, but
                        // the flag is still set.
                        if (inlineState != null) {
                            val viewModel = secondary as r0
                            val buttonText = viewModel.e.value as ResolvableString?
                            if (buttonText != null) {
                                // Insteadof mode needs user input a present and g false; alongside
                                // mode needs f true and g false; a null mode disables the button.
                                val enabled = when (inlineState.c) {
                                    null -> false
                                    LinkSignupMode.InsteadOfSaveForFutureUse -> inlineState.a != null && !inlineState.g
                                    LinkSignupMode.AlongsideSaveForFutureUse -> inlineState.f && !inlineState.g
                                }
                                // When the button is disabled, d receives null rather than a
                                // disabled k1.
                                val buttonState: k1? = if (enabled) {
                                    val userInput = inlineState.a
                                    val selection = viewModel.c.value as PaymentSelection?
                                    if (userInput != null && selection != null) {
                                        // Only with both user input and a current selection does
                                        // the button get an H action and true; otherwise it gets
                                        // q0.a and false.
                                        k1(
                                            buttonText,
                                            androidx.compose.foundation.lazy.layout.H(viewModel, userInput, 22),
                                            true,
                                            viewModel.f,
                                        )
                                    } else {
                                        k1(buttonText, q0.a, false, viewModel.f)
                                    }
                                } else {
                                    null
                                }
                                viewModel.d.invoke(buttonState)
                            }
                        }
                    }

                    else -> {
                        // Clearing happens once per switch away from a card. A US bank account
                        // selection resets the flag but keeps the current button state.
                        if (flag.element) {
                            if (event !is PaymentSelection.New.USBankAccount) {
                                (secondary as r0).d.invoke(null)
                            }

                            flag.element = false
                        }
                    }
                }
            }
            else -> {
                val event = result.first as AddressDetails?
                val isPlacesAvailable = result.second as Boolean?

                val googlePlacesAvailable = isPlacesAvailable ?: false

                // With no details there are no initial values, so countryMap is empty rather than
                // null.
                val countryMap: Map<*, *> = if (event != null) {
                    com.stripe.android.paymentsheet.addresselement.a_2.b(event, null)
                } else {
                    emptyMap<Any?, Any?>()
                }

                val viewModel = primary as U
                val formFlow = viewModel.h
                val builder = (secondary as Provider<*>).get() as com.stripe.android.paymentsheet.addresselement.G
                val scope = com.google.firebase.crashlytics.internal.model.x0.W(viewModel)
                val componentBuilder = builder as com.stripe.android.paymentsheet.injection.h_2
                // These builder fields, plus b and c below, must be set before s checks them and u
                // reads them.
                componentBuilder.e = scope
                componentBuilder.f = ""
                componentBuilder.d = null

                // The condensed form is used when autocomplete is off and no first line is known yet.
                val condensed = !googlePlacesAvailable && event?.b?.c == null
                val config = viewModel.a.b
                val onNavigation = S(
                    0,
                    viewModel,
                    U::class.java,
                    "navigateToAutocompleteScreen",
                    "navigateToAutocompleteScreen()V",
                    0,
                )
                // A null config, null e or null field setting all fall back to OPTIONAL phone
                // number entry.
                val phoneNumberState = when (config?.e?.a) {
                    null -> h0.OPTIONAL
                    AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.HIDDEN -> h0.HIDDEN
                    AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.OPTIONAL -> h0.OPTIONAL
                    AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.REQUIRED -> h0.REQUIRED
                }
                // For example, no address details and Places unavailable give condensed; Places
                // available always gives expanded, whatever the details hold.
                val spec = if (condensed) {
                    AddressSpec(
                        showLabel = false,
                        type = AddressType.ShippingCondensed(config?.g, config?.h, phoneNumberState, onNavigation),
                    )
                } else {
                    AddressSpec(
                        showLabel = false,
                        type = AddressType.ShippingExpanded(config?.g, config?.h, phoneNumberState, onNavigation),
                    )
                }
                val allowedCountries = config?.c
                // A non-null config.c replaces the spec's second field and keeps its other fields;
                // otherwise the unmodified spec is used.
                val restrictedSpec = if (allowedCountries != null) {
                    AddressSpec(spec.a, allowedCountries, spec.c, spec.d, spec.e, spec.f)
                } else {
                    null
                }
                componentBuilder.b = J0(listOf(restrictedSpec ?: spec))
                componentBuilder.c = countryMap
                // Run after e and f are filled in, and before u receives the builder's fields.
                com.google.android.gms.dynamite.f_2.s(CoroutineScope::class.java, componentBuilder.e)
                com.google.android.gms.dynamite.f_2.s(String::class.java, componentBuilder.f)

                val component = androidx.appcompat.widget.u(
                    componentBuilder.a,
                    componentBuilder.b,
                    componentBuilder.c,
                    componentBuilder.d,
                    componentBuilder.f,
                )
                // The component's fields are read by position: b is the layout, f supplies the
                // context, c the merchant name, d the initial values and e the shipping values.
                val layoutSpec = component.b as J0
                val context = (component.f as com.stripe.android.paymentsheet.injection.f_2).b
                val merchantName = component.c as String
                val initialValues = component.d as Map<*, *>
                val shippingValues = component.e as Map<*, *>?
                val applicationContext = context.applicationContext
                // Card brand choice is fixed to Ineligible and billing collection uses default
                // settings.
                val metadata = com.stripe.android.lpmfoundations.paymentmethod.p(
                    com.stripe.android.cards.s(applicationContext),
                    null,
                    initialValues,
                    shippingValues,
                    merchantName,
                    CardBrandChoiceEligibility.Ineligible,
                    PaymentSheet.BillingDetailsCollectionConfiguration(),
                    false,
                    com.stripe.android.paymentsheet.addresselement.f_2.B,
                )
                // The new form state built from the layout and metadata replaces what viewModel.h
                // holds, so each emission rebuilds the whole form.
                formFlow.l(
                    com.stripe.android.paymentsheet.addresselement.F(
                        layoutSpec,
                        com.stripe.android.lpmfoundations.luxe.h_2(metadata),
                    )
                )
            }
        }
    }
}
