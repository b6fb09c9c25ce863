package com.pririnex.daldazo.utils

import android.text.TextWatcher
import com.pririnex.daldazo.databinding.OptionItemBindingBase
import com.pririnex.daldazo.models.menu.OptionsItem
import kotlin.jvm.internal.Ref

// An option row whose country is being picked: the option, its views, the number watcher on its input,
// the provider that keeps the option values and the configured items of the row
class OptionsSelection(
    val option: OptionsItem,
    val binding: OptionItemBindingBase,
    val watcherRef: Ref.ObjectRef<TextWatcher?>,
    val provider: CartOptionsProvider,
    val values: ArrayList<*>?
)
