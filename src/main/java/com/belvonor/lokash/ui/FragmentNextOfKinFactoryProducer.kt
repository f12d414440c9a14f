/*
 * Supplies the ViewModelProvider.Factory for a view model lookup, reading the lazily held owner on
 * each call.
 */
package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's own.
public class FragmentNextOfKinFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else
        null)?.let {
      return it
    }
    // This line is reached when the owner does not implement HasDefaultViewModelProviderFactory,
    // so the factory comes from the fragment passed in.
    return fragment.defaultViewModelProviderFactory
  }
}
