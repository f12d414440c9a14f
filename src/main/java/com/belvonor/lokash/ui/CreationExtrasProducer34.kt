/*
 * Supplies view-model creation extras as a callback, resolving the owner only when no extras
 * producer was given.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer34(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// A non-null producer wins; otherwise the owner's default extras, then Empty when the
		// owner has no default factory.
		return extrasProducer?.invoke() ?: return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
