/*
 * Supplies the factory for view models: the owner's default factory when that owner provides one,
 * otherwise the fragment's own default factory. Reading the owner forces the lazy delegate to
 * resolve.
 */
package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SignUpFragmentDefaultFactory(
  private val thisRef: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
    thisRef.defaultViewModelProviderFactory
  }
}
