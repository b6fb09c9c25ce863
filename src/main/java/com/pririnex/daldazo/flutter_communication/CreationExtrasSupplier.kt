/*
 * Supplies ViewModel creation extras from a lazily resolved owner, giving its default extras when
 * it has them and empty extras otherwise.
 */
package com.pririnex.daldazo.flutter_communication

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val variant: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
