/*
 * Hands one statement file Uri and its accompanying code string to the repository in a single
 * upload call, and exposes the repository's response message, error and loading holders for the
 * screen to observe.
 */
package com.belvonor.lokash.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.UploadMpesaStatementsRepository
import javax.inject.Inject

class UploadMpesaStatementViewModel @Inject constructor(
    private val repository: UploadMpesaStatementsRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun uploadMpesaStatement(mpesaStatements: Uri, mpesaStatementCode: String) {
        repository.uploadMpesaStatement(mpesaStatements, mpesaStatementCode)
    }
}
