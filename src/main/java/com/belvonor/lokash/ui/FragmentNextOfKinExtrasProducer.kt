/*
 * Supplies CreationExtras for a view model lookup, asking the optional producer first and the
 * owner only afterwards.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, else the owner's defaults, else empty extras.
public class FragmentNextOfKinExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      extrasProducer()?.let {
        return it
      }
    }
    // The lazy owner is read only here, so it is never resolved when the producer already supplied
    // extras.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else
        CreationExtras.Empty
  }
}
