/*
 * Returns the view-model store of the lazily resolved owner, resolving that owner on first use.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SignUpFragmentViewModelStore(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override operator fun invoke() = ownerDelegate.value.viewModelStore
}
