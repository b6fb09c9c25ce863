/*
 * Supplies the ViewModelProvider.Factory for a lazily obtained view model store owner. It uses
 * that owner's default factory if the owner provides one, and otherwise the fragment's default
 * factory. Every kind value takes the same path, so kind never changes the result.
 */
package com.pririnex.daldazo.flutter_communication

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy : Lazy<ViewModelStoreOwner>,
    private val kind:Int
) : Function0<ViewModelProvider.Factory> {
    fun getDefaultFactory(): ViewModelProvider.Factory {
        return when(kind){

             // Reading viewModelLazy.value creates the lazy owner at this point if it does not
             // exist yet.
             0 -> ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)
                 ?.defaultViewModelProviderFactory
                 ?: fragment.defaultViewModelProviderFactory)
             1 -> ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)
                 ?.defaultViewModelProviderFactory
                 ?: fragment.defaultViewModelProviderFactory)

            else -> ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
        }
    }

    /**
     * As a Function0, an instance can be passed wherever a () -> ViewModelProvider.Factory is
     * expected.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return when(kind){

             0 -> getDefaultFactory()
             1 -> getDefaultFactory()

            else -> getDefaultFactory()
        }
    }
}
