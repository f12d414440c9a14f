/*
 * Forwards each call to the wrapped owner producer, without caching its result between calls.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStoreOwner

public class FragmentNextOfKinOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
