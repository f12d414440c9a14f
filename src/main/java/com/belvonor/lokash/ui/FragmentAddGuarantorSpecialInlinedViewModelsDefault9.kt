/*
 * Provides CreationExtras for a view model request. A caller producer wins when present, and
 * otherwise the lazy owner's default extras are used.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class FragmentAddGuarantorSpecialInlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer cannot return null, so the fallback runs only when extrasProducer itself is
        // null.
        val extras: CreationExtras? = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The owner is read from the lazy delegate only here. Owners that do not implement
            // HasDefaultViewModelProviderFactory get CreationExtras.Empty.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
