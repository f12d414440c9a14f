/*
 * Returns the owner's ViewModelStore; the lazy owner is resolved on the first call and reused
 * afterwards.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentNextOfKinStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
