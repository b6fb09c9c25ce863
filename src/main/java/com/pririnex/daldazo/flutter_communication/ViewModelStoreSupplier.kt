/*
 * Returns the lazily resolved owner's ViewModelStore on each call; the owner is first resolved
 * when invoke runs.
 */
package com.pririnex.daldazo.flutter_communication

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val variant: Int
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
