/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models land in the store of
 * whatever owner ownerDelegate produces.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentAddGuarantorSpecialInlinedViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
