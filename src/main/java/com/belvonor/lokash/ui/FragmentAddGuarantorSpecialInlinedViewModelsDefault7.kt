/*
 * Adapts an owner-producing lambda to Function0. Each invoke calls the lambda again, with no
 * caching here.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStoreOwner

class FragmentAddGuarantorSpecialInlinedViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
