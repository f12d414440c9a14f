/*
 * Wraps a lambda that yields the view-model store owner, running it on every call.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStoreOwner

class SignUpFragmentOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
