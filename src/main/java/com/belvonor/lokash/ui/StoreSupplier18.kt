/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner when invoked rather
 * than at construction.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier18(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
