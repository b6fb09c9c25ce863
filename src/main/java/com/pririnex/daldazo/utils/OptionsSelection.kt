package com.pririnex.daldazo.utils

import android.text.TextWatcher
import com.pririnex.daldazo.databinding.OptionItemBindingBase
import com.pririnex.daldazo.models.menu.OptionsItem
import kotlin.jvm.internal.Ref

// A cart option row the user is filling in (e.g. a phone number whose country is picked on another screen):
// the option, its row's views and text watcher, the provider that draws the rows and the values configured so far.
class OptionsSelection(
    @JvmField val option: OptionsItem,
    @JvmField val binding: OptionItemBindingBase,
    @JvmField val watcherRef: Ref.ObjectRef<TextWatcher?>,
    @JvmField val provider: CartOptionsProvider,
    @JvmField val values: ArrayList<*>?
)
