/*
 * Calls the wrapped producer on every invocation and returns its owner, caching nothing.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
