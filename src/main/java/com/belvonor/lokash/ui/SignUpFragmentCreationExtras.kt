package com.belvonor.lokash.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SignUpFragmentCreationExtras(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // Falls back to the owner's defaults when no producer is given or it yields null
    return extrasProducer?.invoke() ?: run {
      // The owner is read only on this fallback path; an owner without default extras yields
      // CreationExtras.Empty.
      val owner = ownerDelegate.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
    }
  }
}
