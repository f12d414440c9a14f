/*
 * Returns the view-model store of the lazily held owner; reading the Lazy may first trigger that
 * owner's resolution.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer28 (
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
