/*
 * Wraps an owner-producing lambda as a Function0, calling the lambda anew on each invoke.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer37 (private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
