/*
 * Passes the front and back images of an ID document, given as Uris, to the repository in one
 * upload call, and exposes its response message, error and loading holders.
 */
package com.belvonor.lokash.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.UploadIDsRepository
import javax.inject.Inject

class UploadIDsViewModel @Inject constructor(
    private val repository: UploadIDsRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun uploadIdDocument(idFront: Uri, idBack: Uri) {
        repository.uploadIdDocument(idFront, idBack)
    }
}
